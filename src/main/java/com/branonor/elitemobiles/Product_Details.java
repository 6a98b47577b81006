/*
 * Rebuilds a Product from the launching intent's string extras and draws it through the static
 * show method, which Product_info and Accessories_details also use with the same layout. show
 * writes each field into its TextView, strikes through the old price, formats colours, free
 * accessories, RAM and storage through string resources, and loads the image with Picasso.
 */
package com.branonor.elitemobiles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.branonor.elitemobiles.Product_listing.Product;
import com.squareup.picasso.Picasso;

/**
 * Shows the product its caller sends as extras: Today_Adapter, Mobiles_Adapter and
 * Search_Adapter send the same keys.
 */
public class Product_Details extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        setSupportActionBar(findViewById(R.id.details_bar));

        Intent i = getIntent();
        // No extra is read for the sixth constructor argument, which Requests.product fills from
        // "save", so it is null here; show never displays it. Any other missing extra also arrives
        // as null.
        show(this, new Product(i.getStringExtra("pdtid"), i.getStringExtra("pdtname"),
                i.getStringExtra("pdtoriginal"), i.getStringExtra("pdtdis"), i.getStringExtra("pdtoffer"),
                null, i.getStringExtra("pdtcolor"), i.getStringExtra("pdtstorage"), i.getStringExtra("pdtram"),
                i.getStringExtra("pdtdes"), i.getStringExtra("pdtfree"), i.getStringExtra("img"),
                i.getStringExtra("td_cat")));
    }

    /**
     * Fills activity_product_details, which Accessories_details and Product_info share.
     */
    static void show(Activity activity, Product product) {
        ((TextView) activity.findViewById(R.id.details_name)).setText(product.getPdt_name());
        TextView old = activity.findViewById(R.id.details_old);
        old.setText(product.getPdt_old());
        // OR-ing in the strike-through flag keeps the TextView's existing paint flags, so the old
        // price, such as 11999, shows crossed out.
        old.setPaintFlags(old.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) activity.findViewById(R.id.details_dis)).setText(product.getDis());
        ((TextView) activity.findViewById(R.id.details_offer)).setText(product.getNewprice());
        ((TextView) activity.findViewById(R.id.details_color)).setText(activity.getString(R.string.colors, product.getColors()));
        ((TextView) activity.findViewById(R.id.details_free)).setText(activity.getString(R.string.free_accessories, product.getFreeaccess()));
        ((TextView) activity.findViewById(R.id.details_ram)).setText(activity.getString(R.string.ram, product.getRam()));
        ((TextView) activity.findViewById(R.id.details_storage)).setText(activity.getString(R.string.storage, product.getStorage()));
        ((TextView) activity.findViewById(R.id.details_des)).setText(product.getDes());
        // An empty image string becomes null before load, since Picasso rejects an empty path but
        // accepts null as a request with no image. HomeTest's card without an image depends on
        // this.
        Picasso.with(activity).load(TextUtils.isEmpty(product.getImage()) ? null : product.getImage()).into((ImageView) activity.findViewById(R.id.details_img));
    }
}
