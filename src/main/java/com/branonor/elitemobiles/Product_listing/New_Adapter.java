/*
 * Lists new products as cards and lets the user book one. onBindViewHolder fills in the name,
 * description and image. Tapping the Book button opens a popup that shows the same product and
 * asks for a name and phone number; once both are filled in, it calls BookNow. BookNow posts the
 * name, phone and product name to the booking URL with Volley and shows the server's reply, or the
 * error, as a toast.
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

public class New_Adapter extends RecyclerView.Adapter<New_Adapter.ViewHolder> {

    private Context context;

    private List<Product> products;

    /**
     * Set by the popup's OK handler on each tap and passed to BookNow, so they hold the last
     * values typed in any row's popup.
     */
    String name, phone;


    public New_Adapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Inflates card_new_pdt without attaching it and leaves the attach to RecyclerView.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.card_new_pdt, viewGroup, false);
        return new ViewHolder(view, this);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView newpdt,newcolor,neworiginal,newdis,newoffer,newdes;
        ImageView newimage;
        LinearLayout li1,li2,li3,li4,li5,li6;
        Button Booknow;

        /**
         * Looks up only the views this adapter uses later: name, image, description text, three
         * layouts and the Book button.
         */
        ViewHolder(View itemView, final New_Adapter adapter) {
            super(itemView);
            newpdt = itemView.findViewById(R.id.new_pdt);
            newimage = itemView.findViewById(R.id.new_pdt_img);
            newdes = itemView.findViewById(R.id.td_free_access);
            li1 = itemView.findViewById(R.id.new_li1);
            li2 = itemView.findViewById(R.id.new_li2);
            li6 = itemView.findViewById(R.id.new_li6);
            Booknow = itemView.findViewById(R.id.new_book);
        }
    }

    /**
     * A failure while filling text or starting the image load is printed and skipped. The Book
     * listener is still set, so the button works even when the card's content did not bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        try
        {
            viewHolder.newpdt.setText(products.get(position).getPdt_name());
            viewHolder.newdes.setText(products.get(position).getDes());
            // Picasso refuses an empty path; null clears the image instead.
            Picasso.with(context)
                    .load(TextUtils.isEmpty(products.get(position).getImage()) ? null : products.get(position).getImage())
                    .memoryPolicy(MemoryPolicy.NO_CACHE )
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .into(viewHolder.newimage);

        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The popup is built fresh on each tap, so nothing typed survives between openings.
        viewHolder.Booknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                LayoutInflater inflater = LayoutInflater.from(view.getContext());
                // Inflated with a null parent because the dialog supplies its own container once
                // setView is applied.
                View book_now = inflater.inflate(R.layout.popup_booknow, null);
                builder.setView(book_now);
                builder.setCancelable(true);
                final AlertDialog dialog = builder.create();
                dialog.setCancelable(true);
                Button ok = book_now.findViewById(R.id.btnok);
                final ImageView b_pdt = book_now.findViewById(R.id.b_pdt);
                AppCompatImageButton close5 = book_now.findViewById(R.id.close5);
                TextView pdt = book_now.findViewById(R.id.stockimgname);
                final EditText b_name = book_now.findViewById(R.id.b_name);
                final EditText b_phone = book_now.findViewById(R.id.b_phones);

                // The popup loads the product image uncached, as the card does, and an empty path
                // clears it.
                Picasso.with(context)
                        .load(TextUtils.isEmpty(products.get(position).getImage()) ? null : products.get(position).getImage())
                        .memoryPolicy(MemoryPolicy.NO_CACHE )
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(b_pdt);

                pdt.setText(products.get(position).getPdt_name());

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Read at tap time, so editing the fields after a failed check and tapping
                        // again uses the new text.
                        name = b_name.getText().toString();
                        phone = b_phone.getText().toString();

                        // Name is checked before phone, so when both are empty only the name field
                        // shows its error. The dialog stays open until both have text.
                        if (TextUtils.isEmpty(name)){

                            b_name.setError("Empty field");

                        }else if (TextUtils.isEmpty(phone)){

                            b_phone.setError("Empty field");

                        }else {

                            // The popup closes right away, and the progress dialog opened by
                            // BookNow stays up while the request runs.
                            BookNow(name,phone,products.get(position).getPdt_name());

                            dialog.cancel();
                        }
                    }
                });

                dialog.show();

                // Close dismisses the popup without sending anything.
                close5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                    }
                });
            }
        });

    }

    /**
     * Opens a progress dialog, then queues a POST. Each listener closes that dialog before showing
     * its toast, so it stays up until Volley responds or gives up.
     */
    private void BookNow(final String name, final String phone, final String pdt) {

        // The last two arguments make the dialog indeterminate and cancelable; dismissing it with
        // Back does not stop the queued request.
        final ProgressDialog progressDialog = ProgressDialog.show(context, "Booking.......","Please wait.....",true,true);
        progressDialog.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, Config_Url.URL_BOOKING, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                progressDialog.cancel();
                // The response body is shown verbatim, so the user reads whatever message the
                // server returns.
                Toast.makeText(context, response, Toast.LENGTH_SHORT).show();


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                progressDialog.cancel();
                Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show();

            }
        }){
            @Override
            protected Map<String, String> getParams()  {
                Map<String,String> params = new HashMap<>();
                params.put("name",name);
                params.put("phone",phone);
                params.put("pdt",pdt);
                return  params;
            }
        };
        RequestQueue requestQueue= Requests.queue(context);
        // Keeps this booking's response out of Volley's cache.
        stringRequest.setShouldCache(false);
        // With -1 as the retry count, Volley makes a single attempt, so a timeout reports an error
        // instead of resending the booking, and the backoff multiplier never applies.
        stringRequest.setRetryPolicy (new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, -1,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);

    }

    /**
     * Zero rows for a null list, otherwise one per Product.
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
