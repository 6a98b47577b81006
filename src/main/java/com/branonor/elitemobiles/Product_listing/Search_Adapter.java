/*
 * Shows search results as cards in a RecyclerView and opens a detail screen when any part of a
 * card is tapped. The adapter keeps the product list and context passed to its constructor.
 * onCreateViewHolder inflates one card layout, and ViewHolder looks up its text views, image and
 * four LinearLayouts once. onBindViewHolder fills those views from the product at the bound
 * position and then gives each of them a click listener. Every listener routes the same way: a
 * product whose save value is exactly "3" opens Product_Details with thirteen extras, and any
 * other value opens Accessories_details with seven.
 */
package com.branonor.elitemobiles.Product_listing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branonor.elitemobiles.Accessories_details;
import com.branonor.elitemobiles.Product_Details;
import com.branonor.elitemobiles.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Typing the adapter on its own inner ViewHolder lets onBindViewHolder reach the holder's view
 * fields directly, with no casts. The holder is an inner, non-static class, so each holder is tied
 * to an adapter instance.
 */
public class Search_Adapter extends RecyclerView.Adapter<Search_Adapter.ViewHolder>{
    /**
     * This context has two jobs. It is Picasso's context for loading images, and it is the screen
     * that starts the detail activities. Every click path casts it to Activity, so the caller must
     * pass an Activity and not an application context.
     */
    private Context context;
    /**
     * Read by index on every bind and again on every click. The constructor stores the caller's
     * list reference as given, so later edits by the caller show up in rows that are bound
     * afterwards. A null list is allowed and counts as empty in getItemCount.
     */
    private List<Product> products;
    public Search_Adapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public Search_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_search_result, parent, false);
        // The adapter is passed along to the holder's constructor together with the inflated card.
        return new ViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull Search_Adapter.ViewHolder holder, final int position) {
        // Only the text and image filling sits inside this try. If it throws, for example an
        // IndexOutOfBoundsException from get(position), the views not yet filled keep whatever an
        // earlier binding put there. The click listeners below are still attached after the catch.
        try {

            // Each field calls products.get(position) again instead of caching the product. A null
            // value passed to setText leaves the TextView showing empty text.
            holder.tdpdt.setText(products.get(position).getPdt_name());
            // This text shows with a line through it, because the holder's constructor adds the
            // strike-through flag to this view.
            holder.tdoriginal.setText(products.get(position).getPdt_old());
            holder.tddis.setText(products.get(position).getDis());
            holder.tdoffer.setText(products.get(position).getNewprice());
            // Both cache policies are turned off, so Picasso skips its memory cache and the HTTP
            // cache and fetches the image again on every bind, including when a row scrolls back
            // into view.
            // Picasso refuses an empty path; null clears the image instead.
            Picasso.with(context).load(TextUtils.isEmpty(products.get(position).getImage()) ? null : products.get(position).getImage()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).into(holder.Tdimage);
        } catch (Exception e) {
            // The error is only printed; the row stays on screen with whatever was filled before
            // the failure.
            e.printStackTrace();
        }

        // Listener on the whole card root. The same routing is repeated on the four layouts, the
        // four text views and the image below, so a tap on any of them leads to the same screen
        // for this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The match is exact and case-sensitive through String.equals. A save of "3" goes
                // to Product_Details, while "03", " 3" or "3.0" fall through to
                // Accessories_details. A null save makes this call throw NullPointerException
                // inside onClick.
                if(products.get(position).getSave().equals("3")){

                    // Explicit intent; Product_Details must be declared as an activity in the
                    // manifest for startActivity to succeed.
                    Intent i = new Intent(context, Product_Details.class);
                    // If the adapter was built with a context that is not an Activity, this cast
                    // throws ClassCastException and no screen opens.
                    Activity activity = (Activity)context;
                    // All values are read when the tap happens, not when the row was bound. They
                    // come from whatever product sits at the bound index at that moment.
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    // Extra keys are plain strings and must match what the receiving screen reads.
                    // This path puts thirteen: pdtid, pdtname, pdtoriginal, pdtdis, pdtoffer,
                    // pdtcolor, pdtfree, pdtram, pdtstorage, pdtdes, img, td and td_cat.
                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    // td is always the literal "0" on this path. td_cat is copied straight from
                    // the product's getM_or_a value without checking it.
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    // The animation override comes right after startActivity, which is the call it
                    // must follow to apply to this transition. The same pair is used on every
                    // click path.
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else if(products.get(position).getSave().equals("3")){

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else{
                    // Any save value other than "3" lands here, including an empty string.
                    // Accessories_details gets a reduced set of values: no colour, free accessory,
                    // RAM or storage are read.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    // Seven extras on this path: pdtid, pdtname, pdtoriginal, pdtdis, pdtoffer,
                    // pdtdes and img. The td and td_cat keys are not put here.
                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    // Uses the same cast-derived Activity and the same push-left animations as the
                    // Product_Details path.
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }

            }
        });
        // The first of the four inner layouts gets its own copy of the routing. Any change to the
        // save test, the target screens or the extra keys has to be made in all ten listeners in
        // this method alike, or taps on different parts of a card will behave differently.
        holder.Li1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same exact "3" test as the card-level listener. For example, a product with save
                // "3" tapped here sends the same thirteen extras as a tap on the card.
                if(products.get(position).getSave().equals("3")){

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    // The key names and their order match the card-level listener one for one.
                    // Keep them identical so the detail screen receives the same data whichever
                    // view was tapped.
                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else{
                    // Non-"3" products reach Accessories_details from this layout too, with the
                    // same seven extras.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        // The second inner layout gets the same routing, which captures the final position passed
        // to onBindViewHolder.
        holder.Li2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product is looked up again here at click time through the captured position.
                if(products.get(position).getSave().equals("3")){

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    // Constant "0" for td again, matching every other Product_Details path.
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else{
                    // Fallback screen for this layout, as for the card itself.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        // The third inner layout gets a further identical copy of the click routing.
        holder.Li3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same save test. For example, save "7" goes to the else branch and opens
                // Accessories_details.
                if(products.get(position).getSave().equals("3")){

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    // The Activity obtained by the cast starts the screen; an unregistered
                    // activity class would make this throw ActivityNotFoundException.
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else{
                    // Seven-extra accessories path, identical to the others.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }

            }
        });
        // The fourth inner layout gets the last layout-level copy of the routing.
        holder.Li4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exact string comparison decides the screen, as in every listener here.
                if(products.get(position).getSave().equals("3")){

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else{
                    // Accessories path for this layout.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        // The product-name text gets its own listener, so a tap on the name routes the same way as
        // a tap elsewhere on the card.
        holder.tdpdt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Exact "3" match. Any other value, including "3 " with a trailing space, opens
                // the accessories screen.
                if(products.get(position).getSave().equals("3")){

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    // td "0" and td_cat from getM_or_a are added only on the Product_Details path,
                    // as before.
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else{
                    // Fallback for the name text.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });

        // The struck-through original-price text also routes taps, with the same logic.
        holder.tdoriginal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The same save test sends a "3" product to Product_Details with the full extras.
                if(products.get(position).getSave().equals("3")){

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else{
                    // The accessories path sends only the seven shared keys.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });

        // The offer-price text has a listener as well.
        holder.tdoffer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The comparison stays exact, so any change to the accepted value must be mirrored
                // in every listener.
                if(products.get(position).getSave().equals("3")){

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else{
                    // Accessories fallback for the offer text.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        // The discount text routes taps the same way.
        holder.tddis.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same branch rule as all the other listeners.
                if(products.get(position).getSave().equals("3")){

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtcolor",td_col);
                    i.putExtra("pdtfree",td_free);
                    i.putExtra("pdtram",td_ram);
                    i.putExtra("pdtstorage",td_rom);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    i.putExtra("td","0");
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                }
                else{
                    // Fallback branch with seven extras.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity)context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis",td_dis);
                    i.putExtra("pdtoffer",td_offer);
                    i.putExtra("pdtdes",td_des);
                    i.putExtra("img",td_img);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        // The product image is the last tap target. Picasso loads into this same view, so the
        // listener stays attached while the image is still loading.
        holder.Tdimage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Exact "3" test again; the logic is unchanged, with only different spacing.
                if(products.get(position).getSave().equals("3")) {

                    Intent i = new Intent(context, Product_Details.class);
                    Activity activity = (Activity) context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_col = products.get(position).getColors();
                    String td_free = products.get(position).getFreeaccess();
                    String td_ram = products.get(position).getRam();
                    String td_rom = products.get(position).getStorage();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis", td_dis);
                    i.putExtra("pdtoffer", td_offer);
                    i.putExtra("pdtcolor", td_col);
                    i.putExtra("pdtfree", td_free);
                    i.putExtra("pdtram", td_ram);
                    i.putExtra("pdtstorage", td_rom);
                    i.putExtra("pdtdes", td_des);
                    i.putExtra("img", td_img);
                    i.putExtra("td", "0");
                    // td_cat is still taken from getM_or_a on the image path.
                    i.putExtra("td_cat",products.get(position).getM_or_a());
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
                else {
                    // Accessories screen for taps on the image.
                    Intent i = new Intent(context, Accessories_details.class);
                    Activity activity = (Activity) context;
                    String id = products.get(position).getPdt_id();
                    String name = products.get(position).getPdt_name();
                    String td_ori = products.get(position).getPdt_old();
                    String td_dis = products.get(position).getDis();
                    String td_offer = products.get(position).getNewprice();
                    String td_des = products.get(position).getDes();
                    String td_img = products.get(position).getImage();

                    i.putExtra("pdtid", id);
                    i.putExtra("pdtname", name);
                    i.putExtra("pdtoriginal", td_ori);
                    i.putExtra("pdtdis", td_dis);
                    i.putExtra("pdtoffer", td_offer);
                    i.putExtra("pdtdes", td_des);
                    i.putExtra("img", td_img);
                    activity.startActivity(i);
                    activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
    }

    /**
     * Tells RecyclerView how many rows to create. A null list gives 0 rows instead of a
     * NullPointerException. Otherwise the count is the current list size, read on each call.
     */
    @Override
    public int getItemCount () {
        if (products == null)
            return 0;

        return products.size();
    }

    /**
     * Holds the view lookups for one card so that binding does not search the view tree each time.
     * It is created once per inflated card and reused across positions.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The four text views filled from the product at bind time: discount, name, original price
         * and offer price.
         */
        TextView tddis, tdpdt, tdoriginal, tdoffer ;
        ImageView Tdimage;
        /**
         * These four layouts are never filled with data. They only serve as extra tap targets in
         * onBindViewHolder.
         */
        LinearLayout Li1,Li2,Li3,Li4;

        /**
         * Runs once per holder. If an id is missing from card_search_result, findViewById returns
         * null, and the setText or setOnClickListener call on that field later throws. The adapter
         * argument is accepted but not stored.
         */
        ViewHolder(final View view, final Search_Adapter adapter) {
            super(view);
            tddis = view.findViewById(R.id.srch_dis);
            tdpdt = view.findViewById(R.id.srch_name);
            tdoriginal = view.findViewById(R.id.srch_ori);
            tdoffer = view.findViewById(R.id.srch_off);
            Tdimage = view.findViewById(R.id.srch_img);
            Li1 = view.findViewById(R.id.s_li1);
            Li2 = view.findViewById(R.id.s_li2);
            Li3 = view.findViewById(R.id.s_li3);
            Li4 = view.findViewById(R.id.s_li4);

            // The strike-through flag is added with a bitwise OR, so the view's existing paint
            // flags are kept. It is set only here because the flag stays on the view through every
            // later rebind of this holder.
            tdoriginal.setPaintFlags(tdoriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
