/*
 * Robolectric tests of the accessories flow. Each test starts from acc_cat after Shop.start(). A
 * brand slot opens Accessories with its "brand" extra and lists that brand's accessories. An
 * accessory opens Accessories_details with the RAM line hidden. Both the toolbar and back restart
 * Home in a cleared task. The expected names and counts come from the data behind Shop.
 */
package com.branonor.elitemobiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessoriesTest {

    private acc_cat categories;

    @Before
    public void openCategories() throws Exception {
        Shop.start();
        categories = Robolectric.buildActivity(acc_cat.class).setup().get();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the slot, checks that the captured intent targets Accessories, and builds that
     * activity from the same intent so the extras carry over. It then waits until the list has a
     * child, which means the reply has been bound.
     */
    private Accessories openSlot(int label) throws Exception {
        categories.findViewById(label).performClick();
        Intent slot = shadowOf(categories).getNextStartedActivity();
        assertEquals(Accessories.class.getName(), slot.getComponent().getClassName());
        final Accessories accessories = Robolectric.buildActivity(Accessories.class, slot).setup().get();
        Shop.waitUntil(() -> ((RecyclerView) accessories.findViewById(R.id.accessories_list)).getChildCount() > 0);
        return accessories;
    }

    @Test
    public void slotListsOnlyItsBrandsAccessories() throws Exception {
        Accessories accessories = openSlot(R.id.t2);
        // Slot t2 sends brand "2", which has exactly one accessory.
        assertEquals("2", accessories.getIntent().getStringExtra("brand"));
        RecyclerView list = accessories.findViewById(R.id.accessories_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Fast Charger 18W", text(list.getChildAt(0), R.id.acc_pdt));
    }

    @Test
    public void accessoryOpensItsDetails() throws Exception {
        Accessories accessories = openSlot(R.id.i1);
        RecyclerView list = accessories.findViewById(R.id.accessories_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // In slot i1's two-item list, the second child is the power bank whose fields are checked
        // below.
        list.getChildAt(1).performClick();

        Intent chosen = shadowOf(accessories).getNextStartedActivity();
        assertEquals(Accessories_details.class.getName(), chosen.getComponent().getClassName());
        // Building from the adapter's intent runs Product_Details.onCreate and then the subclass's
        // hiding, so a GONE RAM line shows that Accessories_details ran.
        View shown = Robolectric.buildActivity(Accessories_details.class, chosen).setup().get()
                .getWindow().getDecorView();
        assertEquals("Power Bank 10000 mAh", text(shown, R.id.details_name));
        assertEquals("1499", text(shown, R.id.details_old));
        assertTrue((((TextView) shown.findViewById(R.id.details_old)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("20% off", text(shown, R.id.details_dis));
        assertEquals("1199", text(shown, R.id.details_offer));
        assertEquals("Two USB ports, fast charging", text(shown, R.id.details_des));
        assertEquals(View.GONE, shown.findViewById(R.id.details_ram).getVisibility());
    }

    @Test
    public void toolbarAndBackRestartHome() {
        // Masking with cleared requires both flags and ignores any others the intent carries.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        categories.findViewById(R.id.acc_cats).performClick();
        Intent home = shadowOf(categories).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(cleared, home.getFlags() & cleared);
        // isFinishing shows that acc_cat also closed itself, so nothing stays above the restarted
        // Home.
        assertTrue(categories.isFinishing());

        // A second instance is built because the first is already finishing after the toolbar
        // click.
        acc_cat again = Robolectric.buildActivity(acc_cat.class).setup().get();
        again.onBackPressed();
        home = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(cleared, home.getFlags() & cleared);
        assertTrue(again.isFinishing());
    }
}
