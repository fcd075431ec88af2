// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads, not served by
// any registry): no ad network is reached; an ad request always ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public final class PublisherAdView extends FrameLayout {
    private String adUnitId;
    private AdSize[] adSizes;
    private AdListener adListener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The sizes the slot takes, any one of which the served ad may have. */
    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void destroy() {
        removeAllViews();
    }

    /** No ad network here: the listener hears at once that no ad came. */
    public void loadAd(PublisherAdRequest request) {
        if (adListener != null) {
            adListener.onAdFailedToLoad(LoadAdError.noFill());
        }
    }
}
