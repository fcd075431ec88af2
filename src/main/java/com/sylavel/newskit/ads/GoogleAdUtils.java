package com.sylavel.newskit.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.sylavel.newskit.R;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;

public class GoogleAdUtils {

    /**
     * Maps the unit's size string to a Mobile Ads AdSize. The pixel form and the named form give
     * the same size, so "728x90" and "leaderboard" both give LEADERBOARD.
     */
    public static @Nullable
    AdSize adSizeForAdUnit(AdUnit unit) {
        final AdSize adSize;

        // Matching is exact and case-sensitive, and a null size throws NullPointerException.
        switch (unit.getSize()) {
            case "smart_banner":
                adSize = AdSize.SMART_BANNER;
                break;
            case "fluid":
                adSize = AdSize.FLUID;
                break;
            case "320x50":
            case "banner":
                adSize = AdSize.BANNER;
                break;
            case "320x100":
            case "large_banner":
                adSize = AdSize.LARGE_BANNER;
                break;
            case "468x60":
            case "full_banner":
                adSize = AdSize.FULL_BANNER;
                break;
            case "728x90":
            case "leaderboard":
                adSize = AdSize.LEADERBOARD;
                break;
            case "160x600":
            case "wide_skyscraper":
                adSize = AdSize.WIDE_SKYSCRAPER;
                break;
            case "300x250":
            case "medium_rectangle":
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            default:
                adSize = null;
        }

        return adSize;
    }

    /**
     * The plain placeholder shown in an ad's slot while it loads, as large as the slot: a size
     * without fixed pixels ("smart_banner", "fluid") or an unknown one gets the 320x50 banner's.
     */
    public static Drawable placeholderForSize(Context context, String size) {
        AdUnit unit = new AdUnit();
        unit.setSize(size);
        AdSize adSize = adSizeForAdUnit(unit);
        if (adSize == null || adSize.getWidth() < 0 || adSize.getHeight() < 0) {
            adSize = AdSize.BANNER;
        }
        Drawable drawable = context.getResources().getDrawable(R.drawable.placeholder_ad, context.getTheme());
        drawable.setBounds(0, 0, adSize.getWidthInPixels(context), adSize.getHeightInPixels(context));
        return drawable;
    }

    /**
     * Loads a DFP interstitial of the unit id with the request, and the next one with it again once
     * the shown one is closed.
     */
    public static PublisherInterstitialAd loadPublisherInterstitial(Context context, String unitId,
            final PublisherAdRequest request, final AdLoadListener listener) {
        final PublisherInterstitialAd ad = new PublisherInterstitialAd(context);
        ad.setAdUnitId(unitId);
        ad.setAdListener(interstitialListener(() -> ad.loadAd(request), listener));
        ad.loadAd(request);
        return ad;
    }

    /**
     * An interstitial's listener: the load's end goes to the listener, and the next one loads once
     * the shown one is closed.
     */
    public static AdListener interstitialListener(final Runnable loadNext, final AdLoadListener listener) {
        return new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                loadNext.run();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (listener != null) {
                    listener.onError();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        };
    }

    /** Shows a DFP interstitial that {@link #loadPublisherInterstitial} loaded. */
    public static void showPublisherInterstitial(AdProvider.Interstitial<?> interstitial) {
        if (interstitial.getAd() instanceof PublisherInterstitialAd) {
            ((PublisherInterstitialAd) interstitial.getAd()).show();
        }
    }

    /** Takes the listener off a DFP interstitial and lets it go. */
    public static void cleanUpPublisherInterstitial(AdProvider.Interstitial<?> interstitial) {
        if (interstitial.getAd() instanceof PublisherInterstitialAd) {
            ((PublisherInterstitialAd) interstitial.getAd()).setAdListener(null);
        }
        interstitial.clear();
    }
}
