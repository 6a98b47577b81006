package com.branonor.elitemobiles;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start example, left out of the normal test run: the host's part only. It starts
 * the backend stand-in, opens MainActivity under Robolectric, runs the main looper until the
 * lists arrive and prints what Home shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeExample {

    @Test
    public void showHome() throws Exception {
        Shop.start();
        final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.waitUntil(() -> {
            for (int list : new int[]{R.id.main_today, R.id.main_available, R.id.main_coming, R.id.main_used}) {
                if (((RecyclerView) home.findViewById(list)).getChildCount() == 0) {
                    return false;
                }
            }
            return true;
        });
        print(home.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof ImageView) {
            System.out.println(indent + "[image]");
        } else if (view instanceof RecyclerView) {
            System.out.println(indent + "(" + ((RecyclerView) view).getAdapter().getItemCount() + " items)");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + (view instanceof RecyclerView ? "  " : ""));
            }
        }
    }
}
