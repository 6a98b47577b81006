/*
 * Posts the "brand" extra as the form field "brand" to the accessories endpoint, then fills the
 * list with an Acce_Adapter over the products parsed from the reply. The list stays empty until
 * that reply arrives. If the request fails or the reply is not the expected JSON, Requests.post
 * shows a toast and the list stays empty.
 */
package com.branonor.elitemobiles;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.branonor.elitemobiles.Product_listing.Acce_Adapter;
import com.branonor.elitemobiles.Url.Config_Url;
import com.branonor.elitemobiles.helper.Requests;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists the accessories of the brand that acc_cat sends as the String extra "brand".
 */
public class Accessories extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessories);
        setSupportActionBar(findViewById(R.id.accessories_bar));

        final RecyclerView list = findViewById(R.id.accessories_list);
        Map<String, String> params = new HashMap<>();
        params.put("brand", getIntent().getStringExtra("brand"));
        Requests.post(this, Config_Url.URL_ACCESSORIES, params, new Requests.Reply() {
            @Override
            public void onReply(String response) throws JSONException {
                // The RecyclerView is captured as a final local so this callback can set its
                // adapter once the reply comes back.
                list.setAdapter(new Acce_Adapter(Accessories.this, Requests.products(response)));
            }
        });
    }
}
