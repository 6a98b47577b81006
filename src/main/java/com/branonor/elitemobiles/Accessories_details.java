package com.branonor.elitemobiles;

import android.os.Bundle;
import android.view.View;

/**
 * Shows the seven extras Acce_Adapter and Search_Adapter send: id, name, old price, discount,
 * offer price, description and image. An accessory has no colours, free accessories, RAM or
 * storage, so those lines of the shared details layout are hidden.
 */
public class Accessories_details extends Product_Details {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (int id : new int[]{R.id.details_color, R.id.details_free, R.id.details_ram, R.id.details_storage}) {
            findViewById(id).setVisibility(View.GONE);
        }
    }
}
