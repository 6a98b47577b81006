/*
 * Shows a list of phone products as cards in a RecyclerView and opens a product detail screen when
 * any part of a card is tapped. The adapter keeps the list and a Context that it is given.
 * onCreateViewHolder inflates one card layout per holder. ViewHolder looks up the card's text,
 * image and layout views once. onBindViewHolder copies one Product's fields into those views,
 * loads its image with Glide, and attaches twelve click listeners that each build the same Intent
 * for Product_Details, start it and set a slide animation. The Context must be an Activity,
 * because every click handler casts it to one.
 */
package com.branonor.elitemobiles.Product_listing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branonor.elitemobiles.Product_Details;
import com.branonor.elitemobiles.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * RecyclerView reuses holders as rows scroll, so each bind must overwrite every text, the image
 * and every listener. Otherwise a reused card would still show or open the product it was bound to
 * before.
 */
public class Mobiles_Adapter extends RecyclerView.Adapter<Mobiles_Adapter.ViewHolder>{

    /**
     * The constructor keeps the reference it is given, and binds and clicks read from that list by
     * index. If the caller changes the list, it must notify the adapter so that positions and the
     * item count stay in step with it.
     */
    private List<Product> products;

    /**
     * Used three ways: as the Glide request owner, as the Intent source, and cast to Activity in
     * every click handler. Passing a non-Activity Context lets binding work but throws
     * ClassCastException on the first tap.
     */
    private Context context;

    /**
     * A null list is allowed only in the sense that getItemCount then reports 0, so RecyclerView
     * never asks to bind a row and no get(position) call runs.
     */
    public Mobiles_Adapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    @NonNull
    public Mobiles_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the card's root layout params be resolved
        // against the RecyclerView without adding the view to it, because RecyclerView attaches
        // row views itself.
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_mobs,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Mobiles_Adapter.ViewHolder holder, final int position) {
        // The fills below share one try block, so the first exception skips every later fill for
        // this row. The listener setup after the catch still runs, so the card stays clickable
        // even if it is only partly filled.
        try {
            // Each line calls products.get(position) again instead of caching the Product. With
            // the list unchanged, all calls return the same item.
            holder.tdpdt.setText(products.get(position).getPdt_name());
            holder.tdoriginal.setText(products.get(position).getPdt_old());
            holder.tddis.setText(products.get(position).getDis());
            holder.tdoffer.setText(products.get(position).getNewprice());
            holder.tdcolor.setText(products.get(position).getColors());
            holder.freeacce.setText(products.get(position).getFreeaccess());

            // Glide.with(context) ties the image request to the Context's lifecycle. into() on a
            // reused ImageView replaces any load still pending for the card's earlier item.
            Glide.with(context)
                    .load(products.get(position).getImage())
                    .into(holder.Tdimage);
        } catch (Exception e) {
            // The error is only printed to the log; nothing is shown to the user and the row keeps
            // whatever values had been set before the failure.
            e.printStackTrace();
        }
        // Tapping the product name opens the detail screen. All twelve handlers in this method
        // build the same Intent; only the view they are attached to differs. Each reads the list
        // at the position captured when the row was bound, so the list must not change without a
        // rebind before the tap.
        holder.tdpdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explicit target class means the Intent goes straight to Product_Details,
                // with no intent filter matching. All data travels as String extras added below.
                Intent mproducts=new Intent(context,Product_Details.class);

                // The cast happens at click time, not at construction, so a wrong Context type
                // fails only here, when the first card is tapped.
                Activity activity= (Activity) context;

                // The values are read again at tap time instead of from the texts on screen, so
                // extras such as RAM, storage and description, which the card never shows, are
                // still sent.
                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                // The key names here are the contract with Product_Details, which must read the
                // same strings. The image is sent under "img" and the price fields under
                // "pdtoriginal", "pdtdis" and "pdtoffer", so renaming a key on one side alone
                // loses that field.
                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                // A fixed "0" is sent under "td" by every handler in this adapter.
                mproducts.putExtra("td","0");
                // The category value is read straight from the Product without a local variable,
                // unlike the other extras, and is passed under "td_cat".
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                // startActivity is called on the cast Activity rather than the Context, so no
                // new-task flag is needed and the detail screen joins the current task.
                activity.startActivity(mproducts);

                // overridePendingTransition takes effect only when called right after
                // startActivity. Moving it before the start call, or to another place, would leave
                // the default animation in use.
                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);

            }
        });
        // The struck-through original price opens the same detail screen. The strike flag set in
        // ViewHolder affects only drawing, not clicks.
        holder.tdoriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });
        // The discount text gets its own copy of the handler. Editing the extras means changing
        // all twelve blocks the same way, or cards will open with different data depending on
        // where they are tapped.
        holder.tddis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });
        // The offer price text opens the same screen with the same extras.
        holder.tdoffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });
        // The colour text opens the same screen; its handler reads the item again at tap time,
        // like every other block.
        holder.tdcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });
        // The free-accessories text launches the same detail screen.
        holder.freeacce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });
        // Tapping the product image opens the same screen. The image URL is passed as a string
        // under "img" so the detail screen can load it again itself.
        holder.Tdimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });

        // The five LinearLayouts from the card layout take taps that fall outside the text and
        // image views. Each gets its own handler, identical to the ones above.
        holder.mli1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });

        // The second layout area opens the same detail screen with the same extras.
        holder.mli2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });

        // The third layout area opens the same screen.
        holder.mli3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });

        // The fourth layout area opens the same screen.
        holder.mli4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });

        // The fifth and last layout area also opens the same screen. With the seven earlier
        // handlers, this makes twelve views per card, set again on every bind.
        holder.mli5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mproducts=new Intent(context,Product_Details.class);

                Activity activity= (Activity) context;

                String pdtid=products.get(position).getPdt_id();
                String pdtname=products.get(position).getPdt_name();
                String pdtoriginal=products.get(position).getPdt_old();
                String pdtdis=products.get(position).getDis();
                String pdtoffers=products.get(position).getNewprice();
                String pdtcolor=products.get(position).getColors();
                String freeaccess=products.get(position).getFreeaccess();
                String pdtram=products.get(position).getRam();
                String pdtrom=products.get(position).getStorage();
                String pdtdes=products.get(position).getDes();
                String img = products.get(position).getImage();

                mproducts.putExtra("pdtid",pdtid);
                mproducts.putExtra("pdtname",pdtname);
                mproducts.putExtra("pdtoriginal",pdtoriginal);
                mproducts.putExtra("pdtdis",pdtdis);
                mproducts.putExtra("pdtoffer",pdtoffers);
                mproducts.putExtra("pdtcolor",pdtcolor);
                mproducts.putExtra("pdtfree",freeaccess);
                mproducts.putExtra("pdtram",pdtram);
                mproducts.putExtra("pdtstorage",pdtrom);
                mproducts.putExtra("pdtdes",pdtdes);
                mproducts.putExtra("img",img);
                mproducts.putExtra("td","0");
                mproducts.putExtra("td_cat",products.get(position).getM_or_a());

                activity.startActivity(mproducts);

                activity.overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The null check keeps RecyclerView from calling size() on a missing list. A list that is
        // null or empty shows no cards and binds nothing.
        return products == null ? 0 : products.size();
    }

    /**
     * Declared as an inner (non-static) class, so each holder keeps a reference to its adapter,
     * although only its own view fields are used. All lookups run once per inflated card, not once
     * per bind, which is the reason to cache them in fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Accessed directly by the adapter's bind method, so these fields stay package-visible
         * instead of private.
         */
        ImageView Tdimage;

        /**
         * The ids these fields are read from must exist in card_mobs. findViewById returns null
         * for a missing id, and the setText or setOnClickListener calls in onBindViewHolder would
         * then throw.
         */
        TextView tdpdt,tddis,freeacce,tdoffer,tdcolor,tdoriginal;
        /**
         * The five layout containers carry no data; they exist only to take clicks.
         */
        LinearLayout mli1,mli2,mli3,mli4,mli5;

        ViewHolder(View itemview) {

            super(itemview);

            // Each id is looked up in the card's own view tree, so a lookup finds the view inside
            // this card, not in another row.
            tddis=itemview.findViewById(R.id.mob_dis);
            tdpdt=itemview.findViewById(R.id.mob_pdt);
            tdoriginal=itemview.findViewById(R.id.mob_actual);
            tdoffer=itemview.findViewById(R.id.mob_off_price);
            // Uses the inherited itemView field instead of the parameter. After super(itemview)
            // both refer to the same view, so the lookup gives the same result.
            Tdimage= itemView.findViewById(R.id.mob_pdt_img);
            tdcolor=itemview.findViewById(R.id.mob_color);
            freeacce=itemview.findViewById(R.id.mob_free_access);
            mli1=itemview.findViewById(R.id.m_li1);
            mli2=itemview.findViewById(R.id.m_li2);
            mli3=itemview.findViewById(R.id.m_li3);
            mli4=itemview.findViewById(R.id.m_li4);
            mli5=itemview.findViewById(R.id.m_li5);
            // OR-ing the strike-through bit into the current paint flags keeps any flags already
            // set, such as anti-aliasing. Doing it here, once per holder, means reused cards keep
            // the strike without it being set again on each bind.
            tdoriginal.setPaintFlags(tdoriginal.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    
}
