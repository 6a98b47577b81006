/*
 * Builds the home screen: sets up the banner slider, sends four separate POSTs with no form fields
 * to fill the today, available, coming and used lists, and links three buttons to other screens.
 * The replies may arrive in any order, and each one touches only its own RecyclerView, so one
 * failed request leaves just that list empty, with a toast. Three lists share the Product parsing
 * in Requests; the used list is parsed here into Used objects with its own keys.
 */
package com.branonor.elitemobiles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branonor.elitemobiles.Orders.Orders;
import com.branonor.elitemobiles.Product_listing.Mobiles_Adapter;
import com.branonor.elitemobiles.Product_listing.New_Adapter;
import com.branonor.elitemobiles.Product_listing.Today_Adapter;
import com.branonor.elitemobiles.Product_listing.Used;
import com.branonor.elitemobiles.Product_listing.Used_adapter;
import com.branonor.elitemobiles.Slider.MainSliderAdapter;
import com.branonor.elitemobiles.Slider.PicassoImageLoadingService;
import com.branonor.elitemobiles.Url.Config_Url;
import com.branonor.elitemobiles.helper.Requests;
import com.branonor.elitemobiles.helper.SessionManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.Slider;

/**
 * Home: the banner slider, today's offers, available, new and used models, and the ways to
 * Accessories, Search and My orders.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.main_bar));

        // The Picasso-backed loading service is registered with Slider before the slider gets its
        // adapter, and the slide images are loaded through it.
        Slider.init(new PicassoImageLoadingService(this));
        ((Slider) findViewById(R.id.banner_slider)).setAdapter(new MainSliderAdapter());

        // These are final so the anonymous reply callbacks below can still reach them when their
        // responses arrive.
        final RecyclerView today = findViewById(R.id.main_today);
        final RecyclerView available = findViewById(R.id.main_available);
        final RecyclerView coming = findViewById(R.id.main_coming);
        final RecyclerView used = findViewById(R.id.main_used);

        // Nothing listens for Today_Adapter's product clicks: its cards start Product_Details
        // themselves.
        Requests.post(this, Config_Url.URL_VIEW_TODAYS_OFFERS, null, new Requests.Reply() {
            @Override
            public void onReply(String response) throws JSONException {
                today.setAdapter(new Today_Adapter(MainActivity.this, Requests.products(response), null));
            }
        });
        // Null params means the request posts no form fields.
        Requests.post(this, Config_Url.URL_AVAILABLE, null, new Requests.Reply() {
            @Override
            public void onReply(String response) throws JSONException {
                available.setAdapter(new Mobiles_Adapter(MainActivity.this, Requests.products(response)));
            }
        });
        Requests.post(this, Config_Url.URL_COMING, null, new Requests.Reply() {
            @Override
            public void onReply(String response) throws JSONException {
                coming.setAdapter(new New_Adapter(MainActivity.this, Requests.products(response)));
            }
        });
        Requests.post(this, Config_Url.URL_VIEWUSED, null, new Requests.Reply() {
            @Override
            public void onReply(String response) throws JSONException {
                // Each used item must carry "ids", "pdtname", "prices", "img", "des" and
                // "statuss". A missing key throws before setAdapter runs, so one bad item leaves
                // the whole used list empty.
                JSONArray array = new JSONArray(response);
                List<Used> usedList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    usedList.add(new Used(o.getString("ids"), o.getString("pdtname"), o.getString("prices"),
                            o.getString("img"), o.getString("des"), o.getString("statuss")));
                }
                used.setAdapter(new Used_adapter(MainActivity.this, usedList));
            }
        });

        findViewById(R.id.main_accessories).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(acc_cat.class);
            }
        });
        findViewById(R.id.main_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(Search.class);
            }
        });
        findViewById(R.id.main_orders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is chosen again from the stored session on every click: Login while
                // isUserLoggedIn is false, Orders once it is true.
                open(new SessionManager(MainActivity.this).isUserLoggedIn() ? Orders.class : Login.class);
            }
        });
    }

    /**
     * Shared by the three buttons. overridePendingTransition is called straight after
     * startActivity so the push-left animation applies to that launch.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
