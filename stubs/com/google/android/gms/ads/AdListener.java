/* Stand-in for Google Mobile Ads (AdMob), an ad service not rebuilt here: only what the app calls. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
