/*
 * Checks the signal list against the default database file: the number of rows, their texts and
 * colours, and the intent that a tap starts. The @Before method builds the activity, whose
 * onCreate fills the adapter from the database. It then forces the rows to be laid out so that
 * getChildAt returns real views. The expected rows follow the order and contents of the signals in
 * that file.
 */
package com.jaltatro.Daily_forex_signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;
    ListView list;

    @Before
    public void openTheList() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.list);
        // Without a layout pass the ListView has no child views, so getChildAt would return null;
        // populateItems creates the rows from the adapter.
        shadowOf(list).populateItems();
    }

    private void assertText(View row, int id, String text, int colour) {
        TextView view = row.findViewById(id);
        assertEquals(text, view.getText().toString());
        assertEquals(colour, view.getCurrentTextColor());
    }

    @Test
    public void showsEachSignalOfTheDatabaseWithItsColours() {
        // The default file holds four signals, and every one is expected as a laid-out row.
        assertEquals(4, list.getChildCount());
        int green = Color.parseColor("#46BA47");

        // The first row is a Buy with Active and Take Profit 1. All three texts are expected in
        // the green #46BA47, on a #cccccc background.
        View buy = list.getChildAt(0);
        assertEquals("EUR/USD", ((TextView) buy.findViewById(R.id.currency)).getText().toString());
        assertText(buy, R.id.active_expire, "Active", green);
        assertText(buy, R.id.waiting, "Take Profit 1", green);
        assertText(buy, R.id.item_info, "Buy", green);
        assertEquals(Color.parseColor("#cccccc"), ((ColorDrawable) buy.getBackground()).getColor());

        // The Sell row expects Expired in black, Stop Loss and Sell in red, and a white
        // background, which contrasts it with the Buy row.
        View sell = list.getChildAt(1);
        assertText(sell, R.id.active_expire, "Expired", Color.BLACK);
        assertText(sell, R.id.waiting, "Stop Loss", Color.RED);
        assertText(sell, R.id.item_info, "Sell", Color.RED);
        assertEquals(Color.WHITE, ((ColorDrawable) sell.getBackground()).getColor());

        View pending = list.getChildAt(2);
        assertText(pending, R.id.active_expire, "Pending", Color.YELLOW);
        assertText(pending, R.id.waiting, "Waiting", green);
    }

    @Test
    public void tappingARowOpensItsDetailsWithTheTaggedString() {
        View row = list.getChildAt(1);
        // Passes this row view to onItemClick, which reads the tag from the view rather than from
        // the adapter's data.
        list.performItemClick(row, 1, list.getItemIdAtPosition(1));

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignalDetails.class.getName(), next.getComponent().getClassName());
        String id = next.getStringExtra("id");
        assertEquals(row.findViewById(R.id.currency).getTag(), id);
        // Checks only a fragment of the tag, which places the second row's currency and open price
        // in it.
        assertTrue(id.contains("<currency>GBP/JPY><openp>139.20>"));
    }
}
