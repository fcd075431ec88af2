/*
 * Shared base for the AdMob providers. It holds the context, builds AdRequests, and handles
 * interstitial load, show and cleanup plus the placeholder lookup; subclasses add the view
 * loading. A caller starts an interstitial with prepareInterstitial, shows the returned wrapper
 * with showInterstitialAd, and ends it with cleanUpInterstitial. Until that cleanup, the wrapped
 * ad keeps a listener that loads a fresh ad after each close.
 */
package com.sylavel.newskit.ads.providers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.news.screens.util.Util;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.GoogleAdUtils;
import com.sylavel.newskit.ads.adunits.AdUnit;

public abstract class AdMobAdProvider<T extends AdUnit> implements AdProvider<T> {
    private static final String TAG = AdMobAdProvider.class.getSimpleName();
    protected Context context;

    public AdMobAdProvider(Context context) {
        this.context = context;
    }

    /**
     * In dev mode the request registers this device and the emulator as test devices. The device
     * id is the ANDROID_ID passed through Util.md5 and upper-cased. If the built request still
     * does not count this device as a test device, a RuntimeException is thrown. Outside dev mode
     * the request is plain.
     */
    protected AdRequest createRequest(boolean isDevMode) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest;

        if (isDevMode) {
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
     * Loads an interstitial of the unit id, which showInterstitialAd shows later; once it is
     * closed, the next one loads.
     */
    protected AdProvider.Interstitial<InterstitialAd> prepareInterstitial(String unitId,
            final AdLoadListener listener, final boolean isDevMode) {
        final InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId(unitId);
        // Each reload after a close builds a new request, so the dev-mode test-device check runs
        // again and can throw at that point.
        ad.setAdListener(GoogleAdUtils.interstitialListener(() -> ad.loadAd(createRequest(isDevMode)), listener));
        Log.d(TAG, "Loading AdMob Interstitial Ad");
        ad.loadAd(createRequest(isDevMode));
        return new AdProvider.Interstitial<>(ad);
    }

    @Override
    public void showInterstitialAd(AdProvider.Interstitial<?> interstitial, T unit) {
        // Wrappers that hold any other ad type make this call do nothing.
        if (interstitial.getAd() instanceof InterstitialAd) {
            ((InterstitialAd) interstitial.getAd()).show();
        }
    }

    @Override
    public void cleanUpInterstitial(AdProvider.Interstitial<?> interstitial) {
        // Removing the listener ends the reload-on-close chain before the wrapper is cleared.
        if (interstitial.getAd() instanceof InterstitialAd) {
            ((InterstitialAd) interstitial.getAd()).setAdListener(null);
        }
        interstitial.clear();
    }

    @Override
    public Drawable getPlaceholderResource(String adSize) {
        // For example, "300x250" gives a 300x250 dp placeholder, while "fluid" gets the banner's
        // 320x50.
        return GoogleAdUtils.placeholderForSize(context, adSize);
    }
}
