/*
 * Posts the "pdtid" extra to the product info endpoint. If the reply object has no "error" key, it
 * is parsed with Requests.product and drawn into the shared details layout through
 * Product_Details.show; otherwise the error text is toasted and the layout stays blank.
 */
package com.branonor.elitemobiles;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.branonor.elitemobiles.Url.Config_Url;
import com.branonor.elitemobiles.helper.Requests;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the product of an order: Order_Adapter and Delivered_Adapter send only its id, "pdtid",
 * so the product is asked of the shop.
 */
public class Product_info extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        setSupportActionBar(findViewById(R.id.details_bar));

        Map<String, String> params = new HashMap<>();
        params.put("pdtid", getIntent().getStringExtra("pdtid"));
        Requests.post(this, Config_Url.URL_PDT_INFO, params, new Requests.Reply() {
            @Override
            public void onReply(String response) throws JSONException {
                JSONObject answer = new JSONObject(response);
                // The reply is a single JSON object, not an array, so it goes to Requests.product.
                // A missing product key throws, and Requests.post toasts that.
                if (answer.has("error")) {
                    Toast.makeText(Product_info.this, answer.getString("error"), Toast.LENGTH_SHORT).show();
                } else {
                    Product_Details.show(Product_info.this, Requests.product(answer));
                }
            }
        });
    }
}
