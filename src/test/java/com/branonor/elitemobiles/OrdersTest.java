package com.branonor.elitemobiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.branonor.elitemobiles.Orders.Orders;
import com.branonor.elitemobiles.helper.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private Login login;

    @Before
    public void openLogin() throws Exception {
        Shop.start();
        login = Robolectric.buildActivity(Login.class).setup().get();
    }

    private void logIn(String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void emptyFieldsAreRefused() {
        logIn("", "secret1");
        assertEquals("Empty field", ((EditText) login.findViewById(R.id.login_phone)).getError());
        logIn("9876543210", "");
        assertEquals("Empty field", ((EditText) login.findViewById(R.id.login_password)).getError());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordLeavesTheUserLoggedOut() throws Exception {
        logIn("9876543210", "wrong");
        Shop.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(new SessionManager(login).isUserLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void rightPasswordStoresTheSessionAndOpensOrders() throws Exception {
        logIn("9876543210", "secret1");
        Shop.waitUntil(() -> login.isFinishing());
        SessionManager session = new SessionManager(login);
        assertTrue(session.isUserLoggedIn());
        assertEquals("9876543210", session.getUserDetails().get(SessionManager.KEY_PHONE));
        assertEquals("11", session.getUserDetails().get(SessionManager.KEY_USERID));
        assertEquals(Orders.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordersListOnlyTheUsersOrdersAndOpenTheirProduct() throws Exception {
        new SessionManager(RuntimeEnvironment.getApplication()).createUserID("11");
        final Orders orders = Robolectric.buildActivity(Orders.class).setup().get();
        final RecyclerView inProgress = orders.findViewById(R.id.orders_new);
        final RecyclerView delivered = orders.findViewById(R.id.orders_delivered);
        Shop.waitUntil(() -> inProgress.getChildCount() == 3 && delivered.getChildCount() == 1);

        assertEquals(3, inProgress.getAdapter().getItemCount());
        String[] labels = {"Ordered", "Packed", "Shipped"};
        String[] ids = {"ORD1001", "ORD1002", "ORD1003"};
        for (int i = 0; i < 3; i++) {
            assertEquals(ids[i], text(inProgress.getChildAt(i), R.id.new_o_id));
            assertEquals(labels[i], text(inProgress.getChildAt(i), R.id.new_o_status));
        }
        assertEquals(1, delivered.getAdapter().getItemCount());
        assertEquals("ORD1004", text(delivered.getChildAt(0), R.id.new_o_id));
        assertEquals("Order Delivered", text(delivered.getChildAt(0), R.id.new_o_status));

        delivered.getChildAt(0).performClick();
        Intent product = shadowOf(orders).getNextStartedActivity();
        assertEquals(Product_info.class.getName(), product.getComponent().getClassName());
        final Product_info info = Robolectric.buildActivity(Product_info.class, product).setup().get();
        Shop.waitUntil(() -> text(info.getWindow().getDecorView(), R.id.details_name).length() > 0);
        assertEquals("Pulse 5", text(info.getWindow().getDecorView(), R.id.details_name));
        assertEquals("RAM: 6 GB", text(info.getWindow().getDecorView(), R.id.details_ram));
    }

    @Test
    public void unknownProductShowsTheShopsError() throws Exception {
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), Product_info.class).putExtra("pdtid", "999");
        Robolectric.buildActivity(Product_info.class, unknown).setup();
        Shop.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No product with that id", ShadowToast.getTextOfLatestToast());
    }
}
