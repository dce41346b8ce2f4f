/*
 * Tests how SignalDetails copies the "ads_control" settings into TinyDB and acts on them.
 * openWithAdsControl writes a temporary JSON database holding only those settings and points the
 * "firebase.database" property at it. It pauses animation frames and then opens the details screen
 * through SignalDetailsTest.open. The tests move the paused main-looper clock with idleFor to pin
 * when each interstitial is shown, and the @After method clears the property again.
 */
package com.jaltatro.Daily_forex_signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clearing the property makes later tests read the default database file again; the
     * TemporaryFolder rule deletes the file itself.
     */
    @After
    public void sampleDatabase() {
        System.clearProperty("firebase.database");
    }

    /** Opens the details screen on a database whose "ads_control" holds these settings. */
    private SignalDetails openWithAdsControl(String settings) throws IOException {
        File database = folder.newFile("database.json");
        // The settings are pasted into the JSON unescaped, so callers pass already-quoted
        // key-value pairs.
        Files.writeString(database.toPath(), "{\"ads_control\": {" + settings + "}}");
        System.setProperty("firebase.database", database.getPath());
        // Keeps animation frames from moving the clock inside setup().
        ShadowChoreographer.setPaused(true);
        return SignalDetailsTest.open("EUR/USD", "Buy", "Active", "Waiting", "05-03-2020 02:30:00 PM");
    }

    /**
     * Sets every string switch to the same value and fixes the delays at sigduration 100,
     * fbdetailsduratin 2000 and admobinterduration 4000 ms, so the timing tests can count from
     * these numbers.
     */
    private static String settings(String show, int showMany) {
        return "\"facebookbannershow\": \"" + show + "\", \"adshow\": \"" + show + "\", \"sigduration\": 100,"
                + " \"facebookdetails\": \"" + show + "\", \"fbdetailsduratin\": 2000, \"fbdetailshowmany\": " + showMany + ","
                + " \"admobbannershow\": \"" + show + "\", \"admobintertial\": \"" + show + "\", \"admobinterduration\": 4000";
    }

    /**
     * Moves the paused main-looper clock forward and runs every posted or delayed task that falls
     * due in that span.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void settingsLandInTinyDbUnderTheKeysTheScreenReads() throws IOException {
        // Every value is distinct, so a key copied to the wrong TinyDB name fails here. The
        // database names differ from the TinyDB names, for example adshow becomes facebookInter
        // and sigduration becomes facebookInterDu.
        openWithAdsControl("\"facebookbannershow\": \"show\", \"adshow\": \"no\", \"sigduration\": 100,"
                + " \"facebookdetails\": \"fb\", \"fbdetailsduratin\": 200, \"fbdetailshowmany\": 3,"
                + " \"admobbannershow\": \"off\", \"admobintertial\": \"admob\", \"admobinterduration\": 400");
        TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        assertEquals("show", tinyDB.getString("facebookBanner"));
        assertEquals("no", tinyDB.getString("facebookInter"));
        assertEquals(100, tinyDB.getInt("facebookInterDu"));
        assertEquals("fb", tinyDB.getString("fbdetails"));
        assertEquals(200, tinyDB.getInt("fbdetailsduration"));
        assertEquals(3, tinyDB.getInt("fbdetailshowmany"));
        assertEquals("off", tinyDB.getString("admobBanner"));
        assertEquals("admob", tinyDB.getString("admobInter"));
        assertEquals(400, tinyDB.getInt("admobInterDu"));
    }

    @Test
    public void showLoadsTheBannersAndShowsTheInterstitialsAfterTheirDelays() throws IOException {
        SignalDetails details = openWithAdsControl(settings("show", 2));
        LinearLayout container = details.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(details.adView, container.getChildAt(0));
        assertEquals(Color.LTGRAY, ((ColorDrawable) details.adView.getBackground()).getColor());
        assertEquals(View.VISIBLE, details.mAdView.getVisibility());
        assertEquals(Color.LTGRAY, ((ColorDrawable) details.mAdView.getBackground()).getColor());

        // At 1990 ms the Facebook interstitial is loaded but still inside its 2000 ms delay.
        // Twenty more ms pass that delay, the ad is shown and used up, and the shown-count rises
        // from 0 to 1.
        idleFor(1990);
        assertTrue(details.interstitialAd.isAdLoaded());
        idleFor(20);
        assertFalse(details.interstitialAd.isAdLoaded());
        assertEquals(1, details.tinyDB.getInt("fbshoweddetails"));

        // At 2010 ms the AdMob interstitial is still waiting. Another 2000 ms brings the clock to
        // 4010 ms, past its 4000 ms delay.
        assertTrue(details.mInterstitialAd.isLoaded());
        idleFor(2000);
        assertFalse(details.mInterstitialAd.isLoaded());
    }

    @Test
    public void anyOtherSettingHidesTheBannersAndShowsNoInterstitial() throws IOException {
        // "hide" stands for any value other than "show".
        SignalDetails details = openWithAdsControl(settings("hide", 2));
        assertEquals(View.GONE, details.findViewById(R.id.banner_container).getVisibility());
        assertNull(details.adView.getBackground());
        assertEquals(View.GONE, details.mAdView.getVisibility());
        assertNull(details.mAdView.getBackground());

        // 5000 ms passes every delay. Ads that are still loaded therefore prove that nothing was
        // shown, and the count stays at TinyDB's default of 0.
        idleFor(5000);
        assertTrue(details.interstitialAd.isAdLoaded());
        assertTrue(details.mInterstitialAd.isLoaded());
        assertEquals(0, details.tinyDB.getInt("fbshoweddetails"));
    }

    @Test
    public void facebookInterstitialIsNotShownOnceTheCountReachesTheSetNumber() throws IOException {
        // Stores a count that already equals the limit of 2 before the screen opens.
        new TinyDB(RuntimeEnvironment.getApplication()).putInt("fbshoweddetails", 2);
        SignalDetails details = openWithAdsControl(settings("show", 2));

        idleFor(5000);
        assertTrue(details.interstitialAd.isAdLoaded());
        // The count must stay at 2, not rise to 3.
        assertEquals(2, details.tinyDB.getInt("fbshoweddetails"));
    }
}
