package com.branonor.elitemobiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private Search search;
    private RecyclerView results;

    @Before
    public void openSearch() throws Exception {
        Shop.start();
        search = Robolectric.buildActivity(Search.class).setup().get();
        results = search.findViewById(R.id.search_list);
        // Before anything is typed every product shows.
        Shop.waitUntil(() -> results.getAdapter().getItemCount() == 9);
    }

    private void type(String text) throws Exception {
        ((EditText) search.findViewById(R.id.search_text)).setText(text);
        Shop.waitUntil(() -> !results.isLayoutRequested());
    }

    private View row(int position) {
        return results.findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(int position) {
        return ((TextView) row(position).findViewById(R.id.srch_name)).getText().toString();
    }

    @Test
    public void typedTextListsOnlyMatchingNamesInAnyCase() throws Exception {
        type("nOVA");
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Nova X1", name(0));
        assertEquals("Nova X2", name(1));

        type("charg");
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Fast Charger 18W", name(0));
    }

    @Test
    public void phoneOpensProductDetailsAndAccessoryItsOwnDetails() throws Exception {
        type("pulse 5");
        row(0).performClick();
        Intent phone = shadowOf(search).getNextStartedActivity();
        assertEquals(Product_Details.class.getName(), phone.getComponent().getClassName());
        assertEquals("Pulse 5", phone.getStringExtra("pdtname"));

        type("earphones");
        row(0).performClick();
        Intent accessory = shadowOf(search).getNextStartedActivity();
        assertEquals(Accessories_details.class.getName(), accessory.getComponent().getClassName());
        assertEquals("Wired Earphones", accessory.getStringExtra("pdtname"));
    }
}
