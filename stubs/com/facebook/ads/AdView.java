/* Stand-in for the Facebook Audience Network SDK, an ad service not rebuilt here: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** A banner: once loaded, on the main thread, it shows as a plain grey placeholder. */
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> setBackgroundColor(Color.LTGRAY));
    }

    public void destroy() {
        setBackgroundColor(Color.TRANSPARENT);
    }
}
