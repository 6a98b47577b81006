/*
 * Shows a list of Product objects as cards in a RecyclerView and opens Product_Details for the
 * card that is tapped. onCreateViewHolder inflates card_td_pdt, and the ViewHolder looks up its
 * views once and strikes through the old price. onBindViewHolder fills in the text and image for
 * one position, then sets nine click listeners that all build the same intent for that product.
 * Every row shares the constructor's list and context, and the context must be an Activity because
 * each tap casts it to one.
 */
package com.branonor.elitemobiles.Product_listing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branonor.elitemobiles.Product_Details;
import com.branonor.elitemobiles.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Today_Adapter extends RecyclerView.Adapter<Today_Adapter.ViewHolder> {

    /**
     * Handed on to every ViewHolder when it is created.
     */
    private OnproductListner mclick;  //-------click listener interface
    /**
     * Holds the caller's own list, not a copy, so changes the caller makes later show up on the
     * next bind or tap.
     */
    private List<Product> productList;   //----variable for product pojo class
    /**
     * Used for Picasso and for building intents, and cast to Activity on every tap, so it must be
     * an Activity.
     */
    private Context context;   //----------variable for context

    public Today_Adapter(Context context, List<Product> productList, OnproductListner mclick) {
        this.context = context;
        this.productList = productList;
        this.mclick = mclick;
    }

    @NonNull
    @Override
    public Today_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent gives the card the right layout params. attachToRoot is false because
        // RecyclerView adds the view to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_td_pdt, parent, false);
        // The adapter passes itself and the listener, so each holder has them from the start.
        return new ViewHolder(view, this, mclick);
    }

    @Override
    public void onBindViewHolder(@NonNull Today_Adapter.ViewHolder holder, final int position) {
        // Only the text and image setup is inside this try. An exception here is printed, and the
        // click listeners below are still set, so a row can stay tappable even when its content
        // fails to bind.
        try {
            // The name, old price, discount and new price are shown exactly as stored, with no
            // formatting. A null value shows as empty text.
            holder.tdpdt.setText(productList.get(position).getPdt_name());
            holder.tdoriginal.setText(productList.get(position).getPdt_old());
            holder.tddis.setText(productList.get(position).getDis());
            holder.tdoffer.setText(productList.get(position).getNewprice());

            // Both cache policies are turned off, so the image is fetched again on every bind,
            // including when a recycled row scrolls back into view.
            // Picasso refuses an empty path; null clears the image instead.
            Picasso.with(context)
                    .load(TextUtils.isEmpty(productList.get(position).getImage()) ? null : productList.get(position).getImage())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(holder.Tdimage);

        } catch (Exception e) {
            // The error is only printed, and the row keeps whatever text the recycled holder
            // showed before.
            e.printStackTrace();
        }

        // ............Click on the item view...............//
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // This listener covers the whole card. A child view that has its own click listener
            // becomes clickable and takes the tap for itself, so taps on it never reach this
            // listener. That is why the same intent code is set again on each of those children
            // below.
            @Override
            public void onClick(View v) {


                // A new intent is built on every tap, so extras from one tap never carry over into
                // the next.
                Intent intent = new Intent(context, Product_Details.class);
                // This cast throws ClassCastException when the tap happens if the adapter was
                // built with a context that is not an Activity, such as the application context.
                Activity activity = (Activity) context;
                // These values are read when the tap happens, using the position this row was
                // bound with. Edits to that Product after binding are therefore sent, not the
                // values shown at bind time.
                String pdtid = productList.get(position).getPdt_id();
                String pdtname = productList.get(position).getPdt_name();
                String pdtoriginal = productList.get(position).getPdt_old();
                String pdtdis = productList.get(position).getDis();
                String pdtoffer = productList.get(position).getNewprice();
                String pdtcolor = productList.get(position).getColors();
                String pdtfree = productList.get(position).getFreeaccess();
                String pdtram = productList.get(position).getRam();
                String pdtstorage = productList.get(position).getStorage();
                String pdtdes = productList.get(position).getDes();
                // The image path is passed as stored, even when empty. Binding turns an empty path
                // into null only for Picasso.
                String img = productList.get(position).getImage();

                // Key mapping: the old price goes under pdtoriginal and the new price under
                // pdtoffer. The saving field is not sent in any of the nine listeners.
                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal", pdtoriginal);
                intent.putExtra("pdtdis", pdtdis);
                intent.putExtra("pdtoffer", pdtoffer);
                intent.putExtra("pdtcolor", pdtcolor);
                intent.putExtra("pdtfree", pdtfree);
                intent.putExtra("pdtram", pdtram);
                intent.putExtra("pdtstorage", pdtstorage);
                intent.putExtra("pdtdes", pdtdes);
                intent.putExtra("img", img);
                // td is always the string 1 when sent from this adapter. td_cat carries the
                // product's m_or_a value.
                intent.putExtra("td", "1");
                intent.putExtra("td_cat", productList.get(position).getM_or_a());

                // overridePendingTransition has to run right after startActivity, so the push-left
                // animation replaces the default transition for this launch.
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        //.............Click on the Product name............//
        holder.tdpdt.setOnClickListener(new View.OnClickListener() {
            // This listener is for the product name. It sends the same thirteen extras under the
            // same keys as the card listener, so adding or renaming a key means changing all nine
            // listeners.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Product_Details.class);
                Activity activity = (Activity) context;
                // This reads from productList at the bound position, the same way the card
                // listener does.
                String pdtid = productList.get(position).getPdt_id();
                String pdtname = productList.get(position).getPdt_name();
                String pdtoriginal = productList.get(position).getPdt_old();
                String pdtdis = productList.get(position).getDis();
                String pdtoffer = productList.get(position).getNewprice();
                String pdtcolor = productList.get(position).getColors();
                String pdtfree = productList.get(position).getFreeaccess();
                String pdtram = productList.get(position).getRam();
                String pdtstorage = productList.get(position).getStorage();
                String pdtdes = productList.get(position).getDes();
                String img = productList.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal", pdtoriginal);
                intent.putExtra("pdtdis", pdtdis);
                intent.putExtra("pdtoffer", pdtoffer);
                intent.putExtra("pdtcolor", pdtcolor);
                intent.putExtra("pdtfree", pdtfree);
                intent.putExtra("pdtram", pdtram);
                intent.putExtra("pdtstorage", pdtstorage);
                intent.putExtra("pdtdes", pdtdes);
                intent.putExtra("img", img);
                intent.putExtra("td", "1");
                intent.putExtra("td_cat", productList.get(position).getM_or_a());

                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        //.............Click on the original price............//
        holder.tdoriginal.setOnClickListener(new View.OnClickListener() {
            // This listener is for the old price text, which the ViewHolder struck through.
            // Without it, taps on that text would not open the details screen.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Product_Details.class);
                Activity activity = (Activity) context;
                String pdtid = productList.get(position).getPdt_id();
                String pdtname = productList.get(position).getPdt_name();
                String pdtoriginal = productList.get(position).getPdt_old();
                String pdtdis = productList.get(position).getDis();
                String pdtoffer = productList.get(position).getNewprice();
                String pdtcolor = productList.get(position).getColors();
                String pdtfree = productList.get(position).getFreeaccess();
                String pdtram = productList.get(position).getRam();
                String pdtstorage = productList.get(position).getStorage();
                String pdtdes = productList.get(position).getDes();
                String img = productList.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal", pdtoriginal);
                intent.putExtra("pdtdis", pdtdis);
                intent.putExtra("pdtoffer", pdtoffer);
                intent.putExtra("pdtcolor", pdtcolor);
                intent.putExtra("pdtfree", pdtfree);
                intent.putExtra("pdtram", pdtram);
                intent.putExtra("pdtstorage", pdtstorage);
                intent.putExtra("pdtdes", pdtdes);
                intent.putExtra("img", img);
                intent.putExtra("td", "1");
                intent.putExtra("td_cat", productList.get(position).getM_or_a());

                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //.............Click on the Discount............//
        holder.tddis.setOnClickListener(new View.OnClickListener() {
            // This listener is for the discount text. It opens the same screen with the same
            // extras as the card tap.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Product_Details.class);
                Activity activity = (Activity) context;
                String pdtid = productList.get(position).getPdt_id();
                String pdtname = productList.get(position).getPdt_name();
                String pdtoriginal = productList.get(position).getPdt_old();
                String pdtdis = productList.get(position).getDis();
                String pdtoffer = productList.get(position).getNewprice();
                String pdtcolor = productList.get(position).getColors();
                String pdtfree = productList.get(position).getFreeaccess();
                String pdtram = productList.get(position).getRam();
                String pdtstorage = productList.get(position).getStorage();
                String pdtdes = productList.get(position).getDes();
                String img = productList.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal", pdtoriginal);
                intent.putExtra("pdtdis", pdtdis);
                intent.putExtra("pdtoffer", pdtoffer);
                intent.putExtra("pdtcolor", pdtcolor);
                intent.putExtra("pdtfree", pdtfree);
                intent.putExtra("pdtram", pdtram);
                intent.putExtra("pdtstorage", pdtstorage);
                intent.putExtra("pdtdes", pdtdes);
                intent.putExtra("img", img);
                intent.putExtra("td", "1");
                intent.putExtra("td_cat", productList.get(position).getM_or_a());

                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //.............Click on the New Price............//
        holder.tdoffer.setOnClickListener(new View.OnClickListener() {
            // This listener is for the new price text. It must match the others so that every part
            // of the card behaves the same when tapped.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Product_Details.class);
                Activity activity = (Activity) context;
                String pdtid = productList.get(position).getPdt_id();
                String pdtname = productList.get(position).getPdt_name();
                String pdtoriginal = productList.get(position).getPdt_old();
                String pdtdis = productList.get(position).getDis();
                String pdtoffer = productList.get(position).getNewprice();
                String pdtcolor = productList.get(position).getColors();
                String pdtfree = productList.get(position).getFreeaccess();
                String pdtram = productList.get(position).getRam();
                String pdtstorage = productList.get(position).getStorage();
                String pdtdes = productList.get(position).getDes();
                String img = productList.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal", pdtoriginal);
                intent.putExtra("pdtdis", pdtdis);
                intent.putExtra("pdtoffer", pdtoffer);
                intent.putExtra("pdtcolor", pdtcolor);
                intent.putExtra("pdtfree", pdtfree);
                intent.putExtra("pdtram", pdtram);
                intent.putExtra("pdtstorage", pdtstorage);
                intent.putExtra("pdtdes", pdtdes);
                intent.putExtra("img", img);
                intent.putExtra("td", "1");
                intent.putExtra("td_cat", productList.get(position).getM_or_a());

                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //.............Click on the image............//
        holder.Tdimage.setOnClickListener(new View.OnClickListener() {
            // This listener is for the product image. Picasso loads the image in the background,
            // so the image can be tapped before it has appeared, and that still opens the details
            // screen.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Product_Details.class);
                Activity activity = (Activity) context;
                String pdtid = productList.get(position).getPdt_id();
                String pdtname = productList.get(position).getPdt_name();
                String pdtoriginal = productList.get(position).getPdt_old();
                String pdtdis = productList.get(position).getDis();
                String pdtoffer = productList.get(position).getNewprice();
                String pdtcolor = productList.get(position).getColors();
                String pdtfree = productList.get(position).getFreeaccess();
                String pdtram = productList.get(position).getRam();
                String pdtstorage = productList.get(position).getStorage();
                String pdtdes = productList.get(position).getDes();
                String img = productList.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal", pdtoriginal);
                intent.putExtra("pdtdis", pdtdis);
                intent.putExtra("pdtoffer", pdtoffer);
                intent.putExtra("pdtcolor", pdtcolor);
                intent.putExtra("pdtfree", pdtfree);
                intent.putExtra("pdtram", pdtram);
                intent.putExtra("pdtstorage", pdtstorage);
                intent.putExtra("pdtdes", pdtdes);
                intent.putExtra("img", img);
                intent.putExtra("td", "1");
                intent.putExtra("td_cat", productList.get(position).getM_or_a());

                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //.................Click on second row............//
        holder.Li02.setOnClickListener(new View.OnClickListener() {
            // Li02 is set up outside the try. If card_td_pdt had no li02, it would be null and
            // binding would throw here, not be caught and printed.
            @Override
            public void onClick(View v) {

                // Li02, Li03 and Li04 each wrap part of the card, so a tap on them needs its own
                // listener just like the text views.
                Intent intent = new Intent(context, Product_Details.class);
                Activity activity = (Activity) context;
                String pdtid = productList.get(position).getPdt_id();
                String pdtname = productList.get(position).getPdt_name();
                String pdtoriginal = productList.get(position).getPdt_old();
                String pdtdis = productList.get(position).getDis();
                String pdtoffer = productList.get(position).getNewprice();
                String pdtcolor = productList.get(position).getColors();
                String pdtfree = productList.get(position).getFreeaccess();
                String pdtram = productList.get(position).getRam();
                String pdtstorage = productList.get(position).getStorage();
                String pdtdes = productList.get(position).getDes();
                String img = productList.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal", pdtoriginal);
                intent.putExtra("pdtdis", pdtdis);
                intent.putExtra("pdtoffer", pdtoffer);
                intent.putExtra("pdtcolor", pdtcolor);
                intent.putExtra("pdtfree", pdtfree);
                intent.putExtra("pdtram", pdtram);
                intent.putExtra("pdtstorage", pdtstorage);
                intent.putExtra("pdtdes", pdtdes);
                intent.putExtra("img", img);
                intent.putExtra("td", "1");
                intent.putExtra("td_cat", productList.get(position).getM_or_a());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

            }
        });

        //.................Click on third row............//
        holder.Li03.setOnClickListener(new View.OnClickListener() {
            // This listener is for Li03. It follows the same rule as Li02: the view has to exist
            // in the layout.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Product_Details.class);
                Activity activity = (Activity) context;
                String pdtid = productList.get(position).getPdt_id();
                String pdtname = productList.get(position).getPdt_name();
                String pdtoriginal = productList.get(position).getPdt_old();
                String pdtdis = productList.get(position).getDis();
                String pdtoffer = productList.get(position).getNewprice();
                String pdtcolor = productList.get(position).getColors();
                String pdtfree = productList.get(position).getFreeaccess();
                String pdtram = productList.get(position).getRam();
                String pdtstorage = productList.get(position).getStorage();
                String pdtdes = productList.get(position).getDes();
                String img = productList.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal", pdtoriginal);
                intent.putExtra("pdtdis", pdtdis);
                intent.putExtra("pdtoffer", pdtoffer);
                intent.putExtra("pdtcolor", pdtcolor);
                intent.putExtra("pdtfree", pdtfree);
                intent.putExtra("pdtram", pdtram);
                intent.putExtra("pdtstorage", pdtstorage);
                intent.putExtra("pdtdes", pdtdes);
                intent.putExtra("img", img);
                intent.putExtra("td", "1");
                intent.putExtra("td_cat", productList.get(position).getM_or_a());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        //.................Click on fourth row............//
        holder.Li04.setOnClickListener(new View.OnClickListener() {
            // This listener is for Li04, the last of the nine. It ends the set of listeners that
            // each bind replaces.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Product_Details.class);
                Activity activity = (Activity) context;
                String pdtid = productList.get(position).getPdt_id();
                String pdtname = productList.get(position).getPdt_name();
                String pdtoriginal = productList.get(position).getPdt_old();
                String pdtdis = productList.get(position).getDis();
                String pdtoffer = productList.get(position).getNewprice();
                String pdtcolor = productList.get(position).getColors();
                String pdtfree = productList.get(position).getFreeaccess();
                String pdtram = productList.get(position).getRam();
                String pdtstorage = productList.get(position).getStorage();
                String pdtdes = productList.get(position).getDes();
                String img = productList.get(position).getImage();

                intent.putExtra("pdtid", pdtid);
                intent.putExtra("pdtname", pdtname);
                intent.putExtra("pdtoriginal", pdtoriginal);
                intent.putExtra("pdtdis", pdtdis);
                intent.putExtra("pdtoffer", pdtoffer);
                intent.putExtra("pdtcolor", pdtcolor);
                intent.putExtra("pdtfree", pdtfree);
                intent.putExtra("pdtram", pdtram);
                intent.putExtra("pdtstorage", pdtstorage);
                intent.putExtra("pdtdes", pdtdes);
                intent.putExtra("img", img);
                intent.putExtra("td", "1");
                intent.putExtra("td_cat", productList.get(position).getM_or_a());
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing, and with zero rows onBindViewHolder
        // is never called.
        if (productList == null) {
            return 0;
        } else {
            return productList.size();   //-----------Returns the size of the list
        }
    }

    //.................................interface....................................//
    public interface OnproductListner {
        /**
         * Implementations receive a row index. Inside this adapter, taps start Product_Details
         * directly through the listeners set in onBindViewHolder.
         */
        void onproductclick(int position);
    }

    //............................inner classes...............................//
    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageButton Delete, Edit;
        LinearLayout Li02, Li03, Li04, Li01, Li05;
        /**
         * tdpdt, tdoriginal, tddis and tdoffer are looked up in the constructor and filled in by
         * onBindViewHolder. The adapter reads them directly because they are package-private.
         */
        TextView tdpdt, tdoriginal, tddis, tdoffer, tdcolor, tdfree;
        ImageView Tdimage;
        OnproductListner onproductListner;

        /**
         * This runs once for each inflated card. Doing the lookups here means binding and
         * rebinding a recycled holder reuse the same view references.
         */
        ViewHolder(View itemView, Today_Adapter inner, OnproductListner onproductListner) {
            super(itemView);

            // Each id must exist in card_td_pdt. If it is missing, findViewById returns null and
            // the first setText or setPaintFlags on that view throws.
            tddis = itemView.findViewById(R.id.td_dis);
            tdpdt = itemView.findViewById(R.id.td_pdt);
            tdoriginal = itemView.findViewById(R.id.td_actual);
            tdoffer = itemView.findViewById(R.id.td_off_price);
            Tdimage = itemView.findViewById(R.id.td_pdt_img);

            this.onproductListner = onproductListner;
            // The OR keeps flags the TextView already had and adds strike-through. It is done once
            // per holder because every row shows its old price the same way.
            tdoriginal.setPaintFlags(tdoriginal.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            // These three rows are looked up only so onBindViewHolder can attach click listeners
            // to them.
            Li02 = itemView.findViewById(R.id.li02);
            Li03 = itemView.findViewById(R.id.li03);
            Li04 = itemView.findViewById(R.id.li04);
        }
    }
}


//---------------------RECYCLER VIEW  WITH CLICK LISTENER----------------------------//
