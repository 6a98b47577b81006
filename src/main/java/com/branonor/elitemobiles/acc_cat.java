/*
 * Shows twenty selectable entries, each built from an ImageView, a TextView and a LinearLayout.
 * Tapping any of the three views of entry n opens Accessories with the String extra "brand" set to
 * n, so each view of an entry leads to the same screen. A tap on the toolbar and the back key both
 * take a separate path: they restart MainActivity as the only activity in a fresh task and finish
 * this one. onCreate has to run its steps in order: inflate the layout, look up the views, then
 * attach listeners, because each step needs the one before it. The sixty view fields are written
 * once during lookup and are read only while the listeners are attached.
 */
package com.branonor.elitemobiles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps no data of its own beyond view references. Each listener captures only acc_cat.this, so
 * once onCreate returns, nothing here reads or changes the fields again.
 */
public class acc_cat extends AppCompatActivity {

    /**
     * The number in the name is the entry index: imgN is looked up from id iN and sends brand "N".
     * The index is the only thing tying an image to its text and layout.
     */
    ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10, img11, img12, img13, img14, img15, img16, img17, img18, img19, img20;
    /**
     * txtN comes from id tN and sends the same brand as imgN and liN. Nothing in this class sets
     * or reads their text.
     */
    TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12, txt13, txt14, txt15, txt16, txt17, txt18, txt19, txt20;
    /**
     * liN comes from id lN. These are used only as tap targets, so a whole row can open its entry,
     * not just its picture or label.
     */
    LinearLayout li1, li2, li3, li4, li5, li6, li7, li8, li9, li10, li11, li12, li13, li14, li15, li16, li17, li18, li19, li20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires super.onCreate; skipping it throws
        // SuperNotCalledException. Calling it first also lets AppCompat prepare its delegate
        // before the layout and toolbar calls below.
        super.onCreate(savedInstanceState);
        // Must run before any findViewById. Before the layout is inflated, every lookup below
        // returns null and the first setOnClickListener throws NullPointerException.
        setContentView(R.layout.activity_acc_cat);

        // The lookup is unchecked, so acc_cats must be a support Toolbar or this line throws
        // ClassCastException. setSupportActionBar also throws if the activity's theme already
        // supplies its own action bar.
        Toolbar toolbar = findViewById(R.id.acc_cats);
        // From here on, the Toolbar acts as the activity's action bar, so getSupportActionBar
        // returns an object backed by it rather than by the theme.
        setSupportActionBar(toolbar);
        // Checked for null so a missing action bar skips the up arrow instead of crashing. The
        // toolbar listener below is still attached either way.
        if (getSupportActionBar() != null) {
            // Shows the up arrow. Taps on the arrow itself are dispatched as the home menu item,
            // which is a separate route from the toolbar's own click listener set next.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Attached to the whole toolbar view, so a tap on its background or title leaves for
        // MainActivity. The onBackPressed method at the end repeats these steps, so a change to
        // one likely belongs in both.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the application context rather than the activity. Starting an activity from
                // a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which the next line sets.
                Intent i = new Intent(getApplicationContext(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with NEW_TASK. Together they
                // clear every activity in the target task, this one included, so MainActivity
                // becomes the single root and back from it exits the app.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                // Only works when called right after startActivity or finish. Moved elsewhere, the
                // system falls back to its default animation.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                // Ends this instance directly instead of relying only on the task clear, so this
                // screen does not stay behind MainActivity.
                finish();
            }
        });

        // The lookups interleave entries n and n+10, but each is independent, so the order has no
        // effect. If an id is missing from activity_acc_cat, its field stays null and that entry's
        // setOnClickListener below throws NullPointerException. A view of a different class throws
        // ClassCastException at the assignment.
        img1 = findViewById(R.id.i1);
        img11 = findViewById(R.id.i11);
        img2 = findViewById(R.id.i2);
        img12 = findViewById(R.id.i12);
        img3 = findViewById(R.id.i3);
        img13 = findViewById(R.id.i13);
        img4 = findViewById(R.id.i4);
        img14 = findViewById(R.id.i14);
        img5 = findViewById(R.id.i5);
        img15 = findViewById(R.id.i15);
        img6 = findViewById(R.id.i6);
        img16 = findViewById(R.id.i16);
        img7 = findViewById(R.id.i7);
        img17 = findViewById(R.id.i17);
        img8 = findViewById(R.id.i8);
        img18 = findViewById(R.id.i18);
        img9 = findViewById(R.id.i9);
        img19 = findViewById(R.id.i19);
        img10 = findViewById(R.id.i10);
        img20 = findViewById(R.id.i20);

        // Same pairing as the images: txtN from tN. A TextView is not clickable by default, but
        // setOnClickListener makes it clickable, so the label taps work with no XML attribute.
        txt1 = findViewById(R.id.t1);
        txt11 = findViewById(R.id.t11);
        txt2 = findViewById(R.id.t2);
        txt12 = findViewById(R.id.t12);
        txt3 = findViewById(R.id.t3);
        txt13 = findViewById(R.id.t13);
        txt4 = findViewById(R.id.t4);
        txt14 = findViewById(R.id.t14);
        txt5 = findViewById(R.id.t5);
        txt15 = findViewById(R.id.t15);
        txt6 = findViewById(R.id.t6);
        txt16 = findViewById(R.id.t16);
        txt7 = findViewById(R.id.t7);
        txt17 = findViewById(R.id.t17);
        txt8 = findViewById(R.id.t8);
        txt18 = findViewById(R.id.t18);
        txt9 = findViewById(R.id.t9);
        txt19 = findViewById(R.id.t19);
        txt10 = findViewById(R.id.t10);
        txt20 = findViewById(R.id.t20);

        // Layout rows from lN, complete the third view of each entry. All sixty fields are set
        // before any listener is attached, so every listener below can rely on its view being set.
        li1 = findViewById(R.id.l1);
        li11 = findViewById(R.id.l11);
        li2 = findViewById(R.id.l2);
        li12 = findViewById(R.id.l12);
        li3 = findViewById(R.id.l3);
        li13 = findViewById(R.id.l13);
        li4 = findViewById(R.id.l4);
        li14 = findViewById(R.id.l14);
        li5 = findViewById(R.id.l5);
        li15 = findViewById(R.id.l15);
        li6 = findViewById(R.id.l6);
        li16 = findViewById(R.id.l16);
        li7 = findViewById(R.id.l7);
        li17 = findViewById(R.id.l17);
        li8 = findViewById(R.id.l8);
        li18 = findViewById(R.id.l18);
        li9 = findViewById(R.id.l9);
        li19 = findViewById(R.id.l19);
        li10 = findViewById(R.id.l10);
        li20 = findViewById(R.id.l20);

        // Pattern shared by all sixty listeners: an explicit intent for Accessories built from the
        // activity context, with no flags and no finish. Accessories is therefore pushed onto the
        // current task above this screen, and back from it returns here with the views as they
        // were.
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                // The brand goes as a String, not an int. A receiver must read it with
                // getStringExtra; getIntExtra on this key returns its default value because the
                // stored type does not match.
                in.putExtra("brand", "1");
                // Each tap starts a new Accessories activity. Nothing here checks whether one is
                // already open.
                startActivity(in);
                // Called right after startActivity, so the push_left pair replaces the system's
                // default opening animation for this move.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Same target and brand as img1. Since all three views of an entry send equal extras, it
        // does not matter which one takes a tap when they overlap: a clickable child consumes the
        // touch before its parent's listener sees it.
        li1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "1");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Third and last handler for entry 1. From entry 2 on, the registration order of image,
        // text and layout varies, which has no effect because each view holds its own listener.
        txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "1");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 2 registers the text first, then the image, then the row. All three put "2" under
        // the same "brand" key.
        txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "2");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "2");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "2");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 3: any of txt3, img3 or li3 starts Accessories with brand "3".
        txt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "3");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "3");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "3");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 4 starts with the row handler. The value "4" matches its image and text handlers
        // below.
        li4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "4");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "4");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        txt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "4");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 5 uses the same row, image, text order as entry 4. Each sends "5".
        li5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "5");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "5");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        txt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "5");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 6 follows the same order as entries 4 and 5, and all three send "6".
        li6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "6");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "6");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        txt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "6");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // From entry 7 on, the order is text, image, row. The three handlers for 7 each put "7".
        txt7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "7");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "7");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "7");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 8: a tap on txt8, img8 or li8 gives the extra brand = "8".
        txt8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "8");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "8");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "8");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 9 repeats the text, image, row order with the value "9".
        txt9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "9");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "9");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "9");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 10 is the first two-digit value. It is still sent as the text "10", so a receiver
        // comparing brands as strings would sort it before "2".
        txt10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "10");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "10");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "10");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 11 maps its three views, wired to ids t11, i11 and l11, to the value "11".
        txt11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "11");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "11");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "11");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 12: each of its three handlers starts Accessories with "12" and the push_left
        // transition.
        txt12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "12");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "12");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "12");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 13: same wiring pattern, with brand "13".
        txt13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "13");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "13");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "13");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 14: txt14, img14 and li14 all send "14".
        txt14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "14");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "14");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "14");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 15: the value "15" is written separately in each of the three handlers, so
        // changing one leaves the other two as they were.
        txt15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "15");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "15");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "15");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 16: the three handlers each send "16".
        txt16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "16");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "16");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "16");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 17: the text, image and row each send "17".
        txt17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "17");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "17");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "17");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 18: each of its handlers sends "18".
        txt18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "18");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "18");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "18");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 19: same pattern, with brand "19".
        txt19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "19");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        img19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "19");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        li19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "19");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Entry 20 is the last one. Across all entries, the brand values run from "1" to "20" with
        // no gaps, and every view sends the number of its own index.
        txt20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "20");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Image handler for the last entry. Like every other handler, it leaves this activity
        // running beneath Accessories.
        img20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "20");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        // Last listener set up in onCreate. After this, nothing else is configured until the
        // activity is destroyed or recreated, and recreation runs this whole wiring again.
        li20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(acc_cat.this, Accessories.class);
                in.putExtra("brand", "20");
                startActivity(in);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
    }

    /**
     * Replaces the default back behavior, which would finish this activity and reveal whatever
     * lies beneath it. Instead, back always leads to a fresh MainActivity.
     */
    @Override
    public void onBackPressed() {
        // Same intent as the toolbar listener: an application context plus NEW_TASK is needed for
        // the CLEAR_TASK flag on the next line to act.
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        // Clears the whole task, so any earlier screens stacked below this one are discarded, not
        // just this activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK  | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // super.onBackPressed is not called; finishing here ends this instance after the
        // transition has been set.
        finish();
    }
}
