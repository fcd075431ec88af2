/*
 * Loads AdMob NativeExpressAdView ads and interstitials for AdMobNativeAdUnit, built on
 * AdMobAdProvider. The constructor injects appConfig before calling MobileAds.initialize, because
 * that call needs the configured app id. Every request reads dev mode from appConfig. cleanupAd
 * detaches the listener from a NativeExpressAdView passed to it.
 */
package com.sylavel.newskit.ads.providers;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.sylavel.newskit.NKApp;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.GoogleAdUtils;
import com.sylavel.newskit.ads.adunits.AdMobNativeAdUnit;
import com.sylavel.newskit.data.api.AppConfig;

import javax.inject.Inject;

public class AdMobNativeAdProvider extends AdMobAdProvider<AdMobNativeAdUnit> {
    private static final String TAG = AdMobNativeAdProvider.class.getSimpleName();

    @Inject
    AppConfig appConfig;

    public AdMobNativeAdProvider(Context context) {
        super(context);
        // The application context must be an NKApp, or this cast throws.
        NKApp app = (NKApp) context.getApplicationContext();
        app.component().inject(this);
        // A missing AdMob app id is passed as null.
        MobileAds.initialize(context, appConfig.getAdMobAppId().orElse(null));
    }

    @Override
    public View loadAd(Context context, final AdMobNativeAdUnit unit, final AdLoadListener listener) {
        NativeExpressAdView adView = new NativeExpressAdView(context.getApplicationContext());
        adView.setAdUnitId(unit.unitId);
        // For example, "320x100" or "large_banner" maps to LARGE_BANNER, and an unknown size maps
        // to null.
        adView.setAdSize(GoogleAdUtils.adSizeForAdUnit(unit));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

                // A null listener means load results are not reported.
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

        Log.d(TAG, "Loading AdMob Native Ad");
        // In dev mode a failed test-device check throws here, so no view is returned.
        AdRequest request = createRequest(appConfig.isDevMode());
        adView.loadAd(request);

        return adView;
    }

    @Override
    public void cleanupAd(View view) {
        // Once the listener is cleared, later load callbacks no longer reach the listener given to
        // loadAd.
        if (view instanceof NativeExpressAdView) {
            NativeExpressAdView adView = (NativeExpressAdView) view;
            adView.setAdListener(null);
        }
    }

    @Override
    public Interstitial<?> prepareInterstitialAd(AdMobNativeAdUnit unit, AdLoadListener listener) {
        // The interstitial is loaded under the native unit's id.
        return prepareInterstitial(unit.unitId, listener, appConfig.isDevMode());
    }

    @Override
    public Class<AdMobNativeAdUnit> paramClass() {
        return AdMobNativeAdUnit.class;
    }
}
