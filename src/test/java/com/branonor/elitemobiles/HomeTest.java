/*
 * Robolectric tests of the home screen against the data behind Shop. Each test starts from a
 * MainActivity whose four lists have bound at least their first row. The tests cover list contents
 * and slides, the details opened from offer and available cards, the booking dialogs of new and
 * used models, the navigation buttons, and the toast of a failed request. Rows are read through
 * view holders, so only positions the RecyclerView has laid out can be inspected.
 */
package com.branonor.elitemobiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.branonor.elitemobiles.Orders.Orders;
import com.branonor.elitemobiles.Product_listing.New_Adapter;
import com.branonor.elitemobiles.Product_listing.Product;
import com.branonor.elitemobiles.Product_listing.Today_Adapter;
import com.branonor.elitemobiles.Product_listing.Used;
import com.branonor.elitemobiles.Product_listing.Used_adapter;
import com.branonor.elitemobiles.Url.Config_Url;
import com.branonor.elitemobiles.helper.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import ss.com.bannerslider.Slider;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        Shop.start();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for row 0 of every list ensures all four separate replies have arrived and been
        // bound, whatever order they finished in.
        Shop.waitUntil(() -> row(R.id.main_today, 0) != null && row(R.id.main_available, 0) != null
                && row(R.id.main_coming, 0) != null && row(R.id.main_used, 0) != null);
    }

    private View row(int list, int position) {
        // findViewHolderForAdapterPosition gives null for a position not yet laid out, and row
        // passes that on, which the setup wait relies on.
        RecyclerView.ViewHolder holder = ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void listsComeFromTheShopAndTheThreeSlidesLoad() throws Exception {
        assertEquals(2, count((RecyclerView) home.findViewById(R.id.main_today)));
        assertEquals("Nova X1", text(row(R.id.main_today, 0), R.id.td_pdt));
        assertEquals("10% off", text(row(R.id.main_today, 0), R.id.td_dis));
        assertEquals("Nova X2", text(row(R.id.main_available, 0), R.id.mob_pdt));
        assertEquals("Pulse 5", text(row(R.id.main_available, 1), R.id.mob_pdt));
        assertEquals("Orbit 9 Pro", text(row(R.id.main_coming, 0), R.id.new_pdt));
        assertEquals("Nova X1 (used)", text(row(R.id.main_used, 0), R.id.u_pdtname));
        assertEquals("7500", text(row(R.id.main_used, 0), R.id.u_des));

        final Slider slider = home.findViewById(R.id.banner_slider);
        // One child per slide; the wait below passes only once Picasso has set a drawable on each
        // of the three.
        assertEquals(3, slider.getChildCount());
        // Each slide's image arrives from the stand-in's Slider/sliderN.png.
        Shop.waitUntil(() -> ((ImageView) slider.getChildAt(0)).getDrawable() != null
                && ((ImageView) slider.getChildAt(1)).getDrawable() != null
                && ((ImageView) slider.getChildAt(2)).getDrawable() != null);
    }

    @Test
    public void offerAndAvailableModelOpenTheirDetails() {
        row(R.id.main_today, 1).performClick();
        Intent offer = shadowOf(home).getNextStartedActivity();
        assertEquals(Product_Details.class.getName(), offer.getComponent().getClassName());
        // The "td" extra differs by source card: "1" from the today card here, "0" from the
        // available card below.
        assertEquals("1", offer.getStringExtra("td"));
        Product_Details details = Robolectric.buildActivity(Product_Details.class, offer).setup().get();
        assertEquals("Orbit 7", text(details.getWindow().getDecorView(), R.id.details_name));
        TextView old = details.findViewById(R.id.details_old);
        assertEquals("11999", old.getText().toString());
        assertTrue((old.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // The RAM line goes through show's string resource format, so the expected text includes
        // its "RAM: " label.
        assertEquals("RAM: 3 GB", text(details.getWindow().getDecorView(), R.id.details_ram));

        row(R.id.main_available, 1).findViewById(R.id.mob_pdt_img).performClick();
        Intent model = shadowOf(home).getNextStartedActivity();
        assertEquals("0", model.getStringExtra("td"));
        details = Robolectric.buildActivity(Product_Details.class, model).setup().get();
        View shown = details.getWindow().getDecorView();
        assertEquals("Pulse 5", text(shown, R.id.details_name));
        assertEquals("5% off", text(shown, R.id.details_dis));
        assertEquals("22790", text(shown, R.id.details_offer));
        assertEquals("Colours: Green, Purple", text(shown, R.id.details_color));
        assertEquals("Free: Flip cover", text(shown, R.id.details_free));
        assertEquals("Storage: 128 GB", text(shown, R.id.details_storage));
        assertEquals("Pop-up selfie camera", text(shown, R.id.details_des));
    }

    /** Opens the card's booking dialog and checks it is refused empty, then sent. */
    private void book(View bookButton, String product) throws Exception {
        // Name is checked before phone: each refused OK sets "Empty field" on the first empty
        // field and keeps the dialog open. Only with both filled does OK close it and lead to the
        // booking toast.
        bookButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(product, text(dialog.getWindow().getDecorView(), R.id.stockimgname));
        EditText name = dialog.findViewById(R.id.b_name);
        EditText phone = dialog.findViewById(R.id.b_phones);

        dialog.findViewById(R.id.btnok).performClick();
        assertEquals("Empty field", name.getError());
        name.setText("Asha");
        dialog.findViewById(R.id.btnok).performClick();
        assertEquals("Empty field", phone.getError());
        assertTrue(dialog.isShowing());

        phone.setText("9000000001");
        dialog.findViewById(R.id.btnok).performClick();
        assertFalse(dialog.isShowing());
        // The toast appears only after the booking POST returns, so the test waits for it. Only
        // its prefix is compared, because the booking number varies.
        Shop.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(),
                ShadowToast.getTextOfLatestToast().startsWith(product + " booked for Asha, booking number "));
    }

    @Test
    public void newModelIsBooked() throws Exception {
        book(row(R.id.main_coming, 0).findViewById(R.id.new_book), "Orbit 9 Pro");
    }

    @Test
    public void usedMobileIsBookedAndCloseDismisses() throws Exception {
        // The close button is checked first on its own dialog, then book reopens the same card's
        // dialog.
        row(R.id.main_used, 1).findViewById(R.id.new_books).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close5).performClick();
        assertFalse(dialog.isShowing());

        book(row(R.id.main_used, 1).findViewById(R.id.new_books), "Orbit 5 (used)");
    }

    /** A card of the adapter's first item, as the list binds it. */
    private static <H extends RecyclerView.ViewHolder> View card(RecyclerView.Adapter<H> adapter, RecyclerView list) {
        // card creates and binds position 0 directly through the adapter, outside any layout, so
        // cards can be tested for items that never came from the shop.
        H holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void cardsWithoutAnImageStillOpenTheirDetailsAndBooking() {
        // The empty image strings in both the Product and the Used item check that cards and the
        // details screen still work without an image, relying on show turning an empty image into
        // null.
        List<Product> bare = Collections.singletonList(new Product("107", "Bare", "100", "5% off", "95", "3", "Red",
                "32 GB", "2 GB", "A phone", "Cover", "", "m"));
        RecyclerView list = home.findViewById(R.id.main_today);
        card(new Today_Adapter(home, bare, null), list).performClick();
        Product_Details details = Robolectric.buildActivity(Product_Details.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Bare", text(details.getWindow().getDecorView(), R.id.details_name));

        card(new New_Adapter(home, bare), list).findViewById(R.id.new_book).performClick();
        assertEquals("Bare", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.stockimgname));
        card(new Used_adapter(home, Collections.singletonList(new Used("303", "Bare", "90", "", "Old", "Available"))), list)
                .findViewById(R.id.new_books).performClick();
        assertEquals("Bare", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.stockimgname));
    }

    @Test
    public void buttonsOpenAccessoriesSearchAndLoginBeforeOrders() {
        home.findViewById(R.id.main_accessories).performClick();
        assertEquals(acc_cat.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.main_search).performClick();
        assertEquals(Search.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // With a fresh session the orders button opens Login. After setLogin(true) the same button
        // opens Orders, because MainActivity reads the session on every click.
        home.findViewById(R.id.main_orders).performClick();
        assertEquals(Login.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        new SessionManager(home).setLogin(true);
        home.findViewById(R.id.main_orders).performClick();
        assertEquals(Orders.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedRequestShowsItsError() throws Exception {
        // Config_Url.URL_VIEWUSED is a mutable static field. The test points it at a page the
        // server lacks, and the finally block restores it so later tests in the same process get
        // the real list.
        String used = Config_Url.URL_VIEWUSED;
        Config_Url.URL_VIEWUSED = Config_Url.USER_URL + "No_such_page.php";
        try {
            // Only the used request fails here. Requests.post toasts the VolleyError's toString,
            // which names ClientError for a 4xx answer.
            Robolectric.buildActivity(MainActivity.class).setup();
            Shop.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("ClientError"));
        } finally {
            Config_Url.URL_VIEWUSED = used;
        }
    }
}
