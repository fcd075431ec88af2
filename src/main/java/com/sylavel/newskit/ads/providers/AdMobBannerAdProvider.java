/*
 * Loads AdMob banner views and interstitials for AdMobBannerAdUnit, using AdMobAdProvider's
 * request and interstitial handling. The constructor injects appConfig first because both the app
 * id passed to MobileAds.initialize and the dev-mode flag for every request come from it. loadAd
 * returns the AdView at once while the load runs, and reports the result to the listener.
 * cleanupAd detaches that listener and destroys the view.
 */
package com.sylavel.newskit.ads.providers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.GoogleAdUtils;
import com.sylavel.newskit.ads.adunits.AdMobBannerAdUnit;
import com.sylavel.newskit.data.api.AppConfig;

import javax.inject.Inject;

public class AdMobBannerAdProvider extends AdMobAdProvider<AdMobBannerAdUnit> {
    private static final String TAG = AdMobBannerAdProvider.class.getSimpleName();

    @Inject
    AppConfig appConfig;

    public AdMobBannerAdProvider(Context context) {
        super(context);
        // The application context must be an NKApp; with any other Application this cast throws
        // ClassCastException.
        NKApp app = (NKApp) context.getApplicationContext();
        app.component().inject(this);
        // If no AdMob app id is configured, null is passed on.
        MobileAds.initialize(context, appConfig.getAdMobAppId().orElse(null));
    }

    @Override
    public View loadAd(Context context, final AdMobBannerAdUnit unit, final AdLoadListener listener) {
        AdView adView = new AdView(context.getApplicationContext());
        adView.setAdUnitId(unit.unitId);
        // The unit's size string is mapped by GoogleAdUtils: "300x250" or "medium_rectangle" gives
        // MEDIUM_RECTANGLE, and an unknown string gives null.
        adView.setAdSize(GoogleAdUtils.adSizeForAdUnit(unit));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // The listener is optional; when it is null the callback is simply skipped.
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
        });

        Log.d(TAG, "Loading AdMob Banner Ad");
        // A dev-mode test-device failure throws here, before the view is returned.
        AdRequest request = createRequest(appConfig.isDevMode());
        adView.loadAd(request);

        return adView;
    }

    /**
     * Detaches the listener so that later callbacks no longer reach it, then destroys the view.
     * Views that are not an AdView are ignored.
     */
    @Override
    public void cleanupAd(View view) {
        if (view instanceof AdView) {
            AdView adView = (AdView) view;
            adView.setAdListener(null);
            adView.destroy();
        }
    }

    @Override
    public Interstitial<?> prepareInterstitialAd(AdMobBannerAdUnit unit, AdLoadListener listener) {
        // The interstitial uses the same unit id as the banner unit.
        return prepareInterstitial(unit.unitId, listener, appConfig.isDevMode());
    }

    @Override
    public Class<AdMobBannerAdUnit> paramClass() {
        return AdMobBannerAdUnit.class;
    }
}
