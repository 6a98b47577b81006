/*
 * Shows a list of accessory products as cards in a RecyclerView and opens a details screen when a
 * card is tapped. onCreateViewHolder inflates card_acce, and ViewHolder looks up the card's views
 * once. onBindViewHolder fills in the name, prices and discount text, starts the image load with
 * Picasso, and then attaches click handlers. Each handler builds the same Intent to
 * Accessories_details from the Product at the bound position, with seven string extras, and starts
 * it with a slide animation. The context given to the constructor is used both for Picasso and as
 * the Activity that starts the details screen, so it must be an Activity.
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
import com.branonor.elitemobiles.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Acce_Adapter extends RecyclerView.Adapter<Acce_Adapter.ViewHolder>{

    /**
     * Used for Picasso loads and cast to Activity in every click handler, so a non-Activity
     * context makes any tap throw ClassCastException.
     */
    private Context context;

    /**
     * Kept by reference, so binds and clicks read whatever the caller's list holds at that moment;
     * a null list gives zero rows.
     */
    private List<Product> products;

    /**
     * Stores both arguments as given with no checks; only getItemCount copes with a null list.
     */
    public Acce_Adapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Runs once per new holder, and RecyclerView reuses that holder for other positions, so
     * anything that depends on the item is set in onBindViewHolder instead.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the card's XML layout params apply.
        View view = inflater.inflate(R.layout.card_acce, viewGroup, false);
        return new ViewHolder(view, this);

    }

    /**
     * Holds the card's views so that binding on scroll does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tddis,tdpdt,tdoriginal,tdoffer;
        ImageView Tdimage;
        LinearLayout Li1,Li2,Li3,Li4;

        ViewHolder(View itemView, final Acce_Adapter adapter) {
            super(itemView);
            tddis = itemView.findViewById(R.id.acc_dis);
            tdpdt = itemView.findViewById(R.id.acc_pdt);
            tdoriginal = itemView.findViewById(R.id.acc_actual);
            tdoffer = itemView.findViewById(R.id.acc_off_price);
            Tdimage = itemView.findViewById(R.id.acc_pdt_img);
            // The four LinearLayouts are looked up only so each can get the same click handler as
            // the whole card.
            Li1 = itemView.findViewById(R.id.a_li1);
            Li2 = itemView.findViewById(R.id.a_li2);
            Li3 = itemView.findViewById(R.id.a_li3);
            Li4 = itemView.findViewById(R.id.a_li4);
            // Strike through the original price
            tdoriginal.setPaintFlags(tdoriginal.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * Sets text and image first, then replaces every click listener on the row, so a recycled
     * holder keeps no handler from its previous position.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // An exception while filling text or starting the image load is printed and swallowed.
        // Fields after the failing one keep what the recycled row last showed, and the click
        // handlers below are still attached.
        try
        {
            // Values are shown as given. For example, old price "999" and new price "799" show
            // "999" struck through next to "799", with the getDis text beside them.
            viewHolder.tdpdt.setText(products.get(position).getPdt_name());
            viewHolder.tdoriginal.setText(products.get(position).getPdt_old());
            viewHolder.tddis.setText(products.get(position).getDis());
            viewHolder.tdoffer.setText(products.get(position).getNewprice());
            // Both NO_CACHE policies skip Picasso's memory cache and the HTTP cache, so the image
            // is downloaded again every time the row is bound, including on scroll-back.
            // Picasso refuses an empty path; null clears the image instead.
            Picasso.with(context)
                    .load(TextUtils.isEmpty(products.get(position).getImage()) ? null : products.get(position).getImage())
                    .memoryPolicy(MemoryPolicy.NO_CACHE )
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(viewHolder.Tdimage);

        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Captures the position passed to this bind and looks the Product up again when tapped, so
        // it sends whatever sits at that index at click time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                // No try block covers the click handlers, so a failed cast here ends with an
                // uncaught exception.
                Activity activity = (Activity) context;

                // All seven values come from the same list index; a getter that returns null is
                // stored as a null extra, not skipped.
                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                // The receiving screen finds these values by key name: pdtoriginal carries the old
                // price, pdtdis the getDis value, pdtoffer the new price and pdtdes the getDes
                // text. Renaming a key here loses that value there.
                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                // overridePendingTransition has to follow startActivity directly so that the
                // push-left animations replace the default transition.
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        // A child view with its own click listener handles the tap itself and does not pass it to
        // the card. Each region of the card therefore repeats the card handler so that it opens
        // the same details screen.
        viewHolder.Li1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                Activity activity = (Activity) context;

                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        // Same Intent and extras as the card handler. A change to the extras must be made in every
        // copy in this method, or taps on different parts of the card will send different data.
        viewHolder.Li2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                Activity activity = (Activity) context;

                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        // Third layout region; it behaves the same as the card tap.
        viewHolder.Li3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                Activity activity = (Activity) context;

                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        // Fourth layout region; it behaves the same as the card tap.
        viewHolder.Li4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                Activity activity = (Activity) context;

                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        // Tapping the product name opens the details screen just as a tap on the card does.
        viewHolder.tdpdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                Activity activity = (Activity) context;

                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        // The struck-through old price can be tapped too, with the same result.
        viewHolder.tdoriginal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                Activity activity = (Activity) context;

                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        // Tapping the offer price sends the same seven extras.
        viewHolder.tdoffer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                Activity activity = (Activity) context;

                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        // Tapping the discount text opens the same details screen.
        viewHolder.tddis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                Activity activity = (Activity) context;

                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        // Tapping the image opens the details screen, whether or not the image has loaded.
        viewHolder.Tdimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Accessories_details.class);
                Activity activity = (Activity) context;

                String pdtid = products.get(position).getPdt_id();
                String pdtname = products.get(position).getPdt_name();
                String pdtold = products.get(position).getPdt_old();
                String paytm = products.get(position).getDis();
                String newprice = products.get(position).getNewprice();
                String offer = products.get(position).getDes();
                String img = products.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal",pdtold);
                intent.putExtra("pdtdis",paytm);
                intent.putExtra("pdtoffer",newprice);
                intent.putExtra("pdtdes",offer);
                intent.putExtra("img", img);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });
    }

    /**
     * Returns 0 for a null list so that RecyclerView shows an empty list instead of throwing;
     * otherwise it returns one row per Product.
     */
    @Override
    public int getItemCount() {
        if (products == null){
            return 0 ;
        }else{
            return products.size();
        }
    }

}
