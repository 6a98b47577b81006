/*
 * Downloads the full product list once into all. After that load, and on every text change, it
 * rebuilds found, the list Search_Adapter displays, from the products whose lowercased name
 * contains the lowercased typed text.
 */
package com.branonor.elitemobiles;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.branonor.elitemobiles.Product_listing.Product;
import com.branonor.elitemobiles.Product_listing.Search_Adapter;
import com.branonor.elitemobiles.Url.Config_Url;
import com.branonor.elitemobiles.helper.Requests;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Loads every product once, then lists those whose name holds the typed text, in any case.
 */
public class Search extends AppCompatActivity {

    private final List<Product> all = new ArrayList<>();
    /**
     * found is handed to the adapter once in onCreate; after that filter only clears and refills
     * it in place and then calls notifyDataSetChanged.
     */
    private final List<Product> found = new ArrayList<>();
    private EditText text;
    private Search_Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setSupportActionBar(findViewById(R.id.search_bar));

        text = findViewById(R.id.search_text);
        adapter = new Search_Adapter(this, found);
        ((RecyclerView) findViewById(R.id.search_list)).setAdapter(adapter);

        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        });
        Requests.post(this, Config_Url.URL_VIEW_ALL_IMG, null, new Requests.Reply() {
            @Override
            public void onReply(String response) throws JSONException {
                all.addAll(Requests.products(response));
                // Filtering again after the load brings in matches for anything typed before the
                // reply arrived. While the box is still empty, every product is shown.
                filter();
            }
        });
    }

    private void filter() {
        // Locale.ROOT keeps case folding independent of the device language; for example, "NOVA"
        // and "nova" both match Nova X1.
        String typed = text.getText().toString().toLowerCase(Locale.ROOT);
        found.clear();
        for (Product product : all) {
            if (product.getPdt_name().toLowerCase(Locale.ROOT).contains(typed)) {
                found.add(product);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
