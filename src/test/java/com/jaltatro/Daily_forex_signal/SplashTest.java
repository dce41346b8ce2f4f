/*
 * Checks that Splash shows its image while it fades in, then opens MainActivity at exactly 505 ms
 * and finishes itself. Animation frames are paused so the fade cannot advance the clock during
 * setup(). The test then starts MainActivity from the intent that Splash sent and expects the four
 * signals of the default database file.
 */
package com.jaltatro.Daily_forex_signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;


@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void fadesInTheSplashImageThenOpensTheSignalList() {
        // Keeps the fade from moving the clock past the 505 ms delay inside setup().
        ShadowChoreographer.setPaused(true);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ImageView image = splash.findViewById(R.id.splash_img);
        assertEquals(View.VISIBLE, image.getVisibility());
        // An alpha below 1 shows that the fade has begun but not finished, since no frames have
        // run.
        assertTrue(image.getAlpha() < 1f);

        // At 504 ms nothing has started yet; one more ms reaches the 505 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(504));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The adapter count comes from the data, not from laid-out rows, so no layout pass is
        // needed here.
        assertEquals(4, ((ListView) main.findViewById(R.id.list)).getAdapter().getCount());
    }
}
