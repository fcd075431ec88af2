/*
 * Loads DFP banner views and interstitials for DFPAdUnit, implementing AdProvider directly instead
 * of through AdMobAdProvider. appConfig is injected in the constructor and supplies the dev-mode
 * flag that createRequest reads for every request. Interstitial load, show and cleanup go through
 * GoogleAdUtils. The PublisherInterstitialAd it creates reloads with the same request after each
 * close, until cleanUpInterstitial detaches its listener.
 */
package com.sylavel.newskit.ads.providers;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.sylavel.newskit.NKApp;
import com.news.screens.util.Util;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.GoogleAdUtils;
import com.sylavel.newskit.ads.adunits.DFPAdUnit;
import com.sylavel.newskit.data.api.AppConfig;

import javax.inject.Inject;

public class DFPAdProvider implements AdProvider<DFPAdUnit> {
    private static final String TAG = DFPAdProvider.class.getSimpleName();

    @Inject
    AppConfig appConfig;

    /**
     * This context serves requests, interstitials and placeholders; loadAd builds its view from
     * its own argument's application context.
     */
    private Context context;

    public DFPAdProvider(Context context) {
        this.context = context;
        // The application context must be an NKApp; otherwise this cast throws.
        NKApp app = (NKApp) context.getApplicationContext();
        app.component().inject(this);
    }

    @Override
    public View loadAd(Context context, final DFPAdUnit unit, final AdLoadListener listener) {
        PublisherAdView adView = new PublisherAdView(context.getApplicationContext());
        adView.setAdUnitId(unit.unitId);
        // Only one size is passed here, the mapped one: "728x90" or "leaderboard" gives
        // LEADERBOARD.
        adView.setAdSizes(GoogleAdUtils.adSizeForAdUnit(unit));
        // The request is built before the listener is attached, so a dev-mode test-device failure
        // throws here and no view is created for return.
        PublisherAdRequest request = createRequest();
        adView.setAdListener(new AdListener() {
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
        });

        // The unit appears in the log through its toString.
        Log.d(TAG, "Loading DFP banner ad for ad unit " + unit);
        adView.loadAd(request);

        return adView;
    }

    /**
     * Builds a PublisherAdRequest; in dev mode it registers the upper-cased Util.md5 of the
     * ANDROID_ID and the emulator as test devices. If the built request still does not count this
     * device as a test device, it throws a RuntimeException.
     */
    private PublisherAdRequest createRequest() {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        PublisherAdRequest adRequest;

        if (appConfig.isDevMode()) {
            Log.d(TAG, "Debug Mode - Adding this device as a test device for ad request");
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String deviceId = Util.md5(androidId).toUpperCase();
            builder.addTestDevice(deviceId);
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
            adRequest = builder.build();

            if (!adRequest.isTestDevice(context)) {
                throw new RuntimeException("Failed to register test device for id " + deviceId);
            }
        } else {
            adRequest = builder.build();
        }

        return adRequest;
    }

    /**
     * Detaches the listener, then destroys the view. Views that are not a PublisherAdView are
     * ignored.
     */
    @Override
    public void cleanupAd(View view) {
        if (view instanceof PublisherAdView) {
            PublisherAdView adView = (PublisherAdView) view;
            adView.setAdListener(null);
            adView.destroy();
        }
    }

    @Override
    public Interstitial<?> prepareInterstitialAd(DFPAdUnit unit, AdLoadListener listener) {
        Log.d(TAG, "Loading DFP interstitial ad for ad unit " + unit);
        // createRequest runs once here, and that one request object is reused for every reload
        // after a close.
        return new Interstitial<>(
                GoogleAdUtils.loadPublisherInterstitial(context, unit.unitId, createRequest(), listener));
    }

    @Override
    public void showInterstitialAd(Interstitial<?> interstitial, DFPAdUnit unit) {
        GoogleAdUtils.showPublisherInterstitial(interstitial);
    }

    @Override
    public void cleanUpInterstitial(Interstitial<?> interstitial) {
        // Detaches the reload listener from a PublisherInterstitialAd, then clears the wrapper.
        GoogleAdUtils.cleanUpPublisherInterstitial(interstitial);
    }

    @Override
    public Drawable getPlaceholderResource(String adSize) {
        // For example, "160x600" gives a 160x600 dp placeholder, while an unknown size gets the
        // banner's 320x50.
        return GoogleAdUtils.placeholderForSize(context, adSize);
    }

    @Override
    public Class<DFPAdUnit> paramClass() {
        return DFPAdUnit.class;
    }
}
