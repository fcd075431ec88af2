/*
 * Serves DFP banner and interstitial ads for TAUSDFPAdUnit parameters through the Google publisher
 * ad classes and the shared GoogleAdUtils helpers. Each load first builds a request in
 * createRequest, which tags it with the unit's section and, in dev mode, marks the device as a
 * test device. Banner results reach the AdLoadListener through an AdListener set on the view.
 * cleanupAd detaches that listener before the view is destroyed. The injected appConfig must be
 * set before any request is built, so the constructor injects straight away.
 */
package com.sylavel.theaustralian.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.news.screens.util.Util;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.GoogleAdUtils;
import com.sylavel.newskit.ads.providers.AdProvider;
import com.sylavel.newskit.ads.providers.DFPAdProvider;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.theaustralian.TAUSApp;

import javax.inject.Inject;

public class TAUSDFPAdProvider implements AdProvider<TAUSDFPAdUnit> {
    /**
     * The tag is taken from DFPAdProvider, so this class logs under that class's name.
     */
    private static final String TAG = DFPAdProvider.class.getSimpleName();
    private Context context;

    /**
     * Set by the member injection in the constructor; createRequest reads it on every load.
     */
    @Inject AppConfig appConfig;

    public TAUSDFPAdProvider(Context context) {
        this.context = context;
        ((TAUSApp)context.getApplicationContext()).component().inject(this);
    }

    /**
     * Every request carries "sec1" custom targeting equal to the unit's sectionValue. In dev mode
     * the upper-cased MD5 of ANDROID_ID and a second fixed id are added as test devices.
     */
    private PublisherAdRequest createRequest(TAUSDFPAdUnit adUnit) {
        PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();

        adRequestBuilder.addCustomTargeting("sec1", adUnit.sectionValue);

        PublisherAdRequest adRequest;

        if (appConfig.isDevMode()) {
            Log.d(TAG, "Debug Mode - Adding this device as a test device for ad request");
            String deviceId = Util.md5(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID)).toUpperCase();

            adRequestBuilder.addTestDevice(deviceId);
            adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
            adRequest = adRequestBuilder.build();

            // Fails hard in dev mode if the built request does not treat the current device as a
            // test device.
            if (!adRequest.isTestDevice(context)) {
                throw new RuntimeException("Failed to register test device for id " + deviceId);
            }
        } else {
            adRequest = adRequestBuilder.build();
        }

        return adRequest;
    }

    @Override
    public void cleanupAd(View view) {
        // Only a PublisherAdView has its listener detached, which stops further callbacks to the
        // AdLoadListener, and is then destroyed. Other views are left untouched.
        if (view instanceof PublisherAdView) {
            ((PublisherAdView) view).setAdListener(null);
            ((PublisherAdView) view).destroy();
        }
    }

    @Override
    public View loadAd(Context context, final TAUSDFPAdUnit adUnit, final AdLoadListener listener) {
        // The view is built on the application context rather than the context passed in, so it
        // holds no reference to that context.
        PublisherAdView adView = new PublisherAdView(context.getApplicationContext());

        // The unit id is unitId with sectionValue appended. For example, unitId "/a/b/" and
        // sectionValue "news" give "/a/b/news".
        adView.setAdUnitId(adUnit.unitId + adUnit.sectionValue);
        adView.setAdSizes(GoogleAdUtils.adSizeForAdUnit(adUnit));
        // In dev mode this can throw before any listener is attached or the view is returned.
        PublisherAdRequest adRequest = createRequest(adUnit);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // The listener is optional, and a null listener just drops the result.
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
        Log.d(TAG, "Loading DFP banner ad for ad unit " + adUnit);
        adView.loadAd(adRequest);

        return adView;
    }

    @Override
    public Interstitial<?> prepareInterstitialAd(TAUSDFPAdUnit adUnit, AdLoadListener listener) {
        Log.d(TAG, "Loading DFP interstitial ad for ad unit " + adUnit);
        // The interstitial uses the constructor's context, since this method takes none. Listener
        // handling is left to GoogleAdUtils.
        return new Interstitial<>(GoogleAdUtils.loadPublisherInterstitial(context,
                adUnit.unitId + adUnit.sectionValue, createRequest(adUnit), listener));
    }

    @Override
    public void showInterstitialAd(Interstitial<?> interstitial, TAUSDFPAdUnit adUnit) {
        GoogleAdUtils.showPublisherInterstitial(interstitial);
    }

    @Override
    public void cleanUpInterstitial(Interstitial<?> interstitial) {
        GoogleAdUtils.cleanUpPublisherInterstitial(interstitial);
    }

    @Override
    public Drawable getPlaceholderResource(String adSize) {
        return GoogleAdUtils.placeholderForSize(context, adSize);
    }

    @Override
    public Class<TAUSDFPAdUnit> paramClass() {
        return TAUSDFPAdUnit.class;
    }
}
