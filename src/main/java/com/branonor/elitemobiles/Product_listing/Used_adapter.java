/*
 * Shows a list of Used entries as RecyclerView cards and lets the user book one. onBindViewHolder
 * fills each card from the list entry at its position and wires the card's book button to a popup
 * dialog. The popup's OK button checks the name and phone fields, then calls BookNow, which posts
 * them with the product name to the booking endpoint through the queue from Requests. The list is
 * kept by reference, so the caller must notify the adapter after changing it. The name and phone
 * fields hold whatever was last submitted from any popup.
 */
package com.branonor.elitemobiles.Product_listing;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.branonor.elitemobiles.R;
import com.branonor.elitemobiles.Url.Config_Url;
import com.branonor.elitemobiles.helper.Requests;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Used_adapter extends RecyclerView.Adapter<Used_adapter.ViewHolder> {

    private Context context;
    private List<Used> usedList;
    /**
     * Overwritten on each OK tap in a booking popup and shared by all cards, not kept per row.
     */
    String name,phone;

    public Used_adapter(Context context, List<Used> usedList) {
        this.context = context;
        this.usedList = usedList;
    }

    @Override
    @NonNull
    public Used_adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the card itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.card_used,parent,false);
        return new Used_adapter.ViewHolder(view,this);
    }

    @Override
    public void onBindViewHolder(@NonNull Used_adapter.ViewHolder holder, final int position) {
        // Any exception while filling the card, such as an index past the end of the list, is only
        // printed. A recycled card then keeps its previous content, but the book button below is
        // still wired.
        try {
            holder.tdpdt.setText(usedList.get(position).getPdtname());
            // The price goes into u_price, which is bound to R.id.u_des. The description goes into
            // u_des, which is bound to R.id.u_pdtdes.
            holder.u_price.setText(usedList.get(position).getPrices());
            holder.u_des.setText(usedList.get(position).getDes());
            // Memory and disk caches are both bypassed, so the image is fetched from the network
            // on every bind. Picasso refuses an empty path; null clears the image instead.
            Picasso.with(context)
                    .load(TextUtils.isEmpty(usedList.get(position).getImg()) ? null : usedList.get(position).getImg())
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(holder.Tdimage);
        }catch (Exception e)
        {e.printStackTrace(); }

        // The listener captures position as it was at bind time, so the popup shows that entry's
        // image and name.
        holder.Booknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                View view1 = LayoutInflater.from(view.getContext()).inflate(R.layout.popup_booknow, null);
                builder.setView(view1);
                builder.setCancelable(true);
                // The dialog is cancelable, so a back press closes the popup without booking
                // anything.
                final AlertDialog dialog = builder.create();
                dialog.setCancelable(true);
                Button btnok=view1.findViewById(R.id.btnok);
                ImageView stockimg=view1.findViewById(R.id.b_pdt);
                AppCompatImageButton close=view1.findViewById(R.id.close5);
                TextView stock_name=view1.findViewById(R.id.stockimgname);
                final EditText custname=view1.findViewById(R.id.b_name);
                final EditText custphone=view1.findViewById(R.id.b_phones);
                Picasso.with(context)
                        .load(TextUtils.isEmpty(usedList.get(position).getImg()) ? null : usedList.get(position).getImg())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(stockimg);
                stock_name.setText(usedList.get(position).getPdtname());

                btnok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        name=custname.getText().toString();
                        phone=custphone.getText().toString();
                        // Name is checked first. If both fields are empty, only the name field
                        // shows an error, and the phone error appears on the next tap. The popup
                        // closes only once both fields are non-empty and the request has been
                        // queued.
                        if(TextUtils.isEmpty(name)){
                            custname.setError("Empty field");
                        }
                        else if(TextUtils.isEmpty(phone)){
                            custphone.setError("Empty field");
                        }
                        else {
                            BookNow(name, phone,usedList.get(position).getPdtname());
                            dialog.cancel();
                        }

                    }
                });
                dialog.show();
                close.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();

                    }
                });

            }
        });
    }

    private void BookNow(final String name, final String phone, final String pdt_name) {
        // The spinner is indeterminate and cancelable. The user can dismiss it while the request
        // is still running, and the reply will still produce a toast.
        final ProgressDialog progressDialog = ProgressDialog.show(context, "Booking.......", "Please wait.....", true, true);
        progressDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Config_Url.URL_BOOKING,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        progressDialog.cancel();
                        // Whatever text the server returns is shown as it is. The code does not
                        // parse it for success or failure.
                        Toast.makeText(context, response, Toast.LENGTH_SHORT).show();

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressDialog.cancel();
                        // Shows the error's string form, which covers timeouts and HTTP failures
                        // alike.
                        Toast.makeText(context, String.valueOf(error), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("phone", phone);
                params.put("pdt", pdt_name);

                return params;
            }

        };
        RequestQueue requestQueue = Requests.queue(context);
        stringRequest.setShouldCache(false);
        // Uses the default timeout with a negative retry count, so Volley makes one attempt and
        // does not resend the booking after a timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, -1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if(usedList==null){
            return 0;
        }
        return usedList.size();
    }

    /**
     * Looks up the card's views once per card, so binding does not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        ImageView Tdimage;
        TextView tdpdt,u_price,u_des;
        Button Booknow;
        LinearLayout lin1,lin2;

        ViewHolder(View itemView, Used_adapter usedAdapter) {
            super(itemView);
            Tdimage = itemView.findViewById(R.id.used_image);
            tdpdt = itemView.findViewById(R.id.u_pdtname);
            u_price=itemView.findViewById(R.id.u_des);
            lin1=itemView.findViewById(R.id.lin1);
            lin2=itemView.findViewById(R.id.lin2);
            u_des=itemView.findViewById(R.id.u_pdtdes);
            Booknow=itemView.findViewById(R.id.new_books);

        }
    }
}
