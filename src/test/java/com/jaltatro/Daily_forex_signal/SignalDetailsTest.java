/*
 * Tests what SignalDetails shows for a signal and where its toolbar navigation leads. The static
 * open helper, which AdsTest also uses, builds one SignalModel with fixed prices. It runs the
 * model through SignalListAdapter.getView to get the same tag string a list row carries, then
 * starts the details screen with that string as "id". Each test therefore covers the adapter's
 * encoding and the screen's decoding together. One test changes the default time zone, and the
 * @After method restores it after every test.
 */
package com.jaltatro.Daily_forex_signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalDetailsTest {
    /**
     * JUnit creates a new instance for each test, so this records the zone in force before that
     * test runs.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(deviceZone);
    }

    /** Opens the details screen with the tagged string that the list's adapter stores on a row. */
    static SignalDetails open(String currency, String action, String status, String result, String lastUpdate) {
        SignalModel signal = new SignalModel();
        signal.setCurrency(currency);
        signal.setAction(action);
        signal.setStatus(status);
        signal.setTrade_Result(result);
        signal.setLast_update(lastUpdate);
        // Fixed prices let the assertions compare exact strings.
        signal.setOpen_Price("1.10");
        signal.setTake_profit("1.11");
        signal.setTake_profit_2("1.12");
        signal.setTake_Profit_3("1.13");
        signal.setStop_Loss("1.09");
        signal.setTrade_close("1.115");
        ArrayList<SignalModel> signals = new ArrayList<>();
        signals.add(signal);
        Context context = RuntimeEnvironment.getApplication();
        // A null convertView makes the adapter inflate a fresh row, and the FrameLayout is only
        // there as its parent.
        View row = new SignalListAdapter(signals, context).getView(0, null, new FrameLayout(context));
        Intent intent = new Intent(context, SignalDetails.class).putExtra("id", (String) row.findViewById(R.id.currency).getTag());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the views are filled before the helper returns.
        return Robolectric.buildActivity(SignalDetails.class, intent).setup().get();
    }

    private static void assertText(SignalDetails details, int id, String text, int colour) {
        TextView view = details.findViewById(id);
        assertEquals(text, view.getText().toString());
        assertEquals(colour, view.getCurrentTextColor());
    }

    private static int background(SignalDetails details, int id) {
        return ((ColorDrawable) details.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void showsASellWithAStopLossAndABuyWithATakeProfit() {
        // A fixed zone makes the shown update time predictable. 02:30 PM is expected as 08:00 PM,
        // a shift of 5 h 30 min, which is the Kolkata offset from UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        SignalDetails sell = open("GBP/JPY", "Sell", "Active", "Stop Loss", "05-03-2020 02:30:00 PM");
        assertText(sell, R.id.action, "Sell", Color.RED);
        // For this Sell, the status and all three take-profit and open prices are expected in
        // green, and only the stop loss in red.
        assertText(sell, R.id.status, "Active", Color.GREEN);
        assertText(sell, R.id.price_text, "1.10", Color.GREEN);
        assertText(sell, R.id.takep1_price, "1.11", Color.GREEN);
        assertText(sell, R.id.takep2_price, "1.12", Color.GREEN);
        assertText(sell, R.id.takep3_price, "1.13", Color.GREEN);
        assertText(sell, R.id.stopl_price, "1.09", Color.RED);
        assertEquals("1.115", ((TextView) sell.findViewById(R.id.trade_close)).getText().toString());
        assertEquals("Stop Loss", ((TextView) sell.findViewById(R.id.trade_result)).getText().toString());
        assertEquals("GBP/JPY", ((TextView) sell.findViewById(R.id.currency_bt_details)).getText().toString());
        assertEquals(Color.RED, background(sell, R.id.currency_bt_details));
        assertEquals(Color.RED, background(sell, R.id.bt_trade_result));
        assertEquals("05-03-2020 08:00:00 PM", ((TextView) sell.findViewById(R.id.last_update)).getText().toString());

        // "yesterday" does not match the dd-MM-yyyy hh:mm:ss a form, and the last-update field is
        // expected to be empty.
        SignalDetails buy = open("EUR/USD", "Buy", "Expired", "Take Profit 3", "yesterday");
        assertText(buy, R.id.action, "Buy", Color.GREEN);
        assertEquals(Color.GREEN, background(buy, R.id.currency_bt_details));
        assertEquals(Color.GREEN, background(buy, R.id.bt_trade_result));
        assertEquals("", ((TextView) buy.findViewById(R.id.last_update)).getText().toString());
    }

    @Test
    public void navigationButtonOpensTheListAndFinishes() {
        SignalDetails details = open("EUR/USD", "Buy", "Active", "Waiting", "05-03-2020 02:30:00 PM");
        Toolbar toolbar = details.findViewById(R.id.toolbar);
        // The navigation button has no id, so the loop clicks any ImageButton child of the
        // toolbar.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }

        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exactly these two flags are expected, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(details.isFinishing());
    }
}
