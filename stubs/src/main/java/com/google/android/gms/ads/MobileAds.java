// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads.MobileAds, play-services-ads, not served):
// initializing the SDK. Nothing is fetched; initialization only checks its argument.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
    }
}
