/*
 * Binds a list of Order records into RecyclerView cards built from the card_new_order layout,
 * labelling only orders whose delivery status is "3". onCreateViewHolder inflates a card and the
 * ViewHolder finds its views once; onBindViewHolder then fills them for each position and wires
 * three tap targets that open Product_info for that order's product. Binds, clicks and
 * getItemCount all read the one list and Context passed to the constructor.
 */
package com.branonor.elitemobiles.Orders;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branonor.elitemobiles.Product_info;
import com.branonor.elitemobiles.R;

import java.util.List;

public class Delivered_Adapter extends RecyclerView.Adapter<Delivered_Adapter.ViewHolder> {

    /**
     * Also cast to Activity inside the click listeners, so it must be an Activity or a tap throws
     * ClassCastException.
     */
    private Context context;

    private List<Order> orders;

    public Delivered_Adapter(Context c, List<Order> o){
        this.context = c;
        this.orders = o;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the card to the parent itself; passing
        // the parent still applies its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_new_order, parent,
                false);
        return new Delivered_Adapter.ViewHolder(itemView, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Any exception while filling the fields is printed here. The fields after the failing
        // call stay unset for this bind.
        try {
            holder.o_id.setText(orders.get(position).getOrder_id());
            holder.o_mode.setText(orders.get(position).getPayment_mode());
            holder.o_on.setText(orders.get(position).getO_date());
            holder.o_pdt.setText(orders.get(position).getPdt_name());
            // Only status "3" sets a label; any other value, null included, shows none.
            holder.o_sts.setText(null);
            // The label is cleared just above because holders are recycled: without it a card
            // reused for status "2" would keep an old "Order Delivered". The constant-first equals
            // lets a null status fall through without throwing.
            if ("3".equals(orders.get(position).getDelivery_status()))
                holder.o_sts.setText("Order Delivered");
            holder.o_rs.setText(orders.get(position).getNet_price());

        }catch (Exception e){
            e.printStackTrace();
        }

        // Uses the position captured at bind time; the product id travels as the "pdtid" extra,
        // and overridePendingTransition must follow startActivity to replace the default
        // animation.
        holder.o_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, Product_info.class);
                Activity ac = (Activity) context;
                i.putExtra("pdtid", orders.get(position).getProduct_id());
                ac.startActivity(i);
                ac.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Same action as tapping the product name, so the button and the row open the same screen.
        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, Product_info.class);
                Activity ac = (Activity) context;
                i.putExtra("pdtid", orders.get(position).getProduct_id());
                ac.startActivity(i);
                ac.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        holder.li.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, Product_info.class);
                Activity ac = (Activity) context;
                i.putExtra("pdtid", orders.get(position).getProduct_id());
                ac.startActivity(i);
                ac.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked to index it.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Looks up each view once per card, so each bind only sets text and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView o_id, o_mode, o_on, o_pdt, o_sts, o_rs, o_name;
        LinearLayout li;
        AppCompatImageButton btn;

        ViewHolder(View v, Delivered_Adapter orderAdapter){
            super(v);

            o_id = v.findViewById(R.id.new_o_id);
            o_mode = v.findViewById(R.id.new_o_mode);
            o_on = v.findViewById(R.id.new_o_on);
            o_pdt = v.findViewById(R.id.new_o_pdt);
            o_sts = v.findViewById(R.id.new_o_status);
            o_rs = v.findViewById(R.id.new_o_rs);
            o_name = v.findViewById(R.id.new_pdt_txt);
            btn = v.findViewById(R.id.new_pdt_btn);
            li = v.findViewById(R.id.new_li);

        }
    }
}
