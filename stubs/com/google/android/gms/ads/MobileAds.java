/* Stand-in for Google Mobile Ads (AdMob), an ad service not rebuilt here: only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
