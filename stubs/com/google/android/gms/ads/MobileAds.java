// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by
// any registry): no ad network is reached; an ad request always ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    /** There is no ad network to set up here: the app's id is not used. */
    public static void initialize(Context context, String applicationId) {
    }
}
