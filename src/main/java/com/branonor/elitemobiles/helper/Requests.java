package com.branonor.elitemobiles.helper;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.branonor.elitemobiles.Product_listing.Product;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Posts form fields to one of the Config_Url endpoints the way the adapters' bookings do, and
 * reads the shop's JSON into Products. A failed request, or an answer that is not the JSON
 * expected, is shown as a toast.
 */
public class Requests {

    private static RequestQueue queue;

    public interface Reply {
        void onReply(String response) throws JSONException;
    }

    /**
     * params may be null, for a page that takes no fields.
     */
    public static void post(final Context context, String url, final Map<String, String> params, final Reply reply) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    reply.onReply(response);
                } catch (JSONException e) {
                    Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        stringRequest.setShouldCache(false);
        queue(context).add(stringRequest);
    }

    /**
     * The app's one request queue: each new queue starts worker threads that run until stopped.
     */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public static List<Product> products(String response) throws JSONException {
        JSONArray array = new JSONArray(response);
        List<Product> products = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            products.add(product(array.getJSONObject(i)));
        }
        return products;
    }

    public static Product product(JSONObject o) throws JSONException {
        return new Product(o.getString("pdt_id"), o.getString("pdt_name"), o.getString("pdt_old"),
                o.getString("dis"), o.getString("newprice"), o.getString("save"), o.getString("colors"),
                o.getString("storage"), o.getString("ram"), o.getString("des"), o.getString("freeaccess"),
                o.getString("image"), o.getString("m_or_a"));
    }
}
