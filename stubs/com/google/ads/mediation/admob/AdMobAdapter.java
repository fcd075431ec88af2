// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by
// any registry): the adapter class that keys the AdMob network extras of a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
