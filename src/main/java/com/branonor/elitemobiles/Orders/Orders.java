/*
 * Reads the logged-in user's id from SessionManager, posts it as "user_id" to two endpoints, and
 * shows the replies as orders in progress (Order_Adapter) and delivered orders
 * (Delivered_Adapter). Both requests share one params map and the same orders parser. Both
 * endpoints must therefore return arrays of objects with the same nine keys.
 */
package com.branonor.elitemobiles.Orders;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.branonor.elitemobiles.R;
import com.branonor.elitemobiles.Url.Config_Url;
import com.branonor.elitemobiles.helper.Requests;
import com.branonor.elitemobiles.helper.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My orders: the logged-in user's orders still on their way, and those delivered. It lives beside
 * its adapters, as a class Orders beside the package Orders would not compile.
 */
public class Orders extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders);
        setSupportActionBar(findViewById(R.id.orders_bar));

        final RecyclerView inProgress = findViewById(R.id.orders_new);
        final RecyclerView delivered = findViewById(R.id.orders_delivered);
        Map<String, String> params = new HashMap<>();
        // If no id is stored, the field is posted as null. MainActivity opens this screen once the
        // session reports a login, and Login opens it after storing the id.
        params.put("user_id", new SessionManager(this).getUserDetails().get(SessionManager.KEY_USERID));
        Requests.post(this, Config_Url.URL_NEW_ORDER, params, new Requests.Reply() {
            @Override
            public void onReply(String response) throws JSONException {
                inProgress.setAdapter(new Order_Adapter(Orders.this, orders(response)));
            }
        });
        Requests.post(this, Config_Url.URL_DELI_INFO, params, new Requests.Reply() {
            @Override
            public void onReply(String response) throws JSONException {
                delivered.setAdapter(new Delivered_Adapter(Orders.this, orders(response)));
            }
        });
    }

    /**
     * Turns the JSON array into Orders, keeping array order; an empty array gives an empty list.
     * An item missing any of the nine keys throws, which discards the whole list and ends in
     * Requests.post's toast.
     */
    private static List<Order> orders(String response) throws JSONException {
        JSONArray array = new JSONArray(response);
        List<Order> orders = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            orders.add(new Order(o.getString("o_id"), o.getString("order_id"), o.getString("product_id"),
                    o.getString("pdt_name"), o.getString("net_price"), o.getString("user_id"),
                    o.getString("payment_mode"), o.getString("o_date"), o.getString("delivery_status")));
        }
        return orders;
    }
}
