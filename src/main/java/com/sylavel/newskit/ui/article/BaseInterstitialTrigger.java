/*
 * Loads one interstitial ad by trying a list of ad units in order. For each unit it looks up the
 * provider by the unit's name. A missing unit, name or provider, or a failed load, moves it on to
 * the next unit. The unit list, the current index, the prepared ad and the loading and
 * pending-show flags are shared by prepare, the load callback, show and cleanup. Call
 * prepareInterstitialAd before showInterstitialAd; a show requested during loading runs once the
 * load succeeds. Here getInterstitialAdUnits returns null, so prepare does nothing unless a
 * subclass supplies units.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;

import java.util.List;

public class BaseInterstitialTrigger implements InterstitialTrigger {

    /**
     * Set by the provider as soon as a load starts, so it can be non-null before loading ends; it
     * is released through the provider of the unit at adUnitIndex.
     */
    private AdProvider.Interstitial interstitialAd;
    private final Context context;
    private final AdManager adManager;

    // A list of adUnits tried in order until one loads.
    private List<AdUnit> adUnits;
    /**
     * Index of the unit being tried, or of the one that loaded; cleanup and show find the provider
     * through it, so it must keep pointing at the unit that produced interstitialAd.
     */
    private int adUnitIndex;
    /**
     * True from prepareInterstitialAd until a unit loads or every unit has failed.
     */
    private boolean adIsLoading;
    /**
     * Set when a show is requested during loading; a success consumes it once, and the end of the
     * chain clears it.
     */
    private boolean showInterstitial;

    public BaseInterstitialTrigger(final Context context, final NKAppConfig appConfig) {
        this.context = context;
        this.adManager = appConfig.getAdManager();
    }

    private void cleanupAdUnits() {
        timber.log.Timber.i("Cleaning interstitial adUnits");
        if (adUnits != null) {
            adUnits.clear();
            adUnits = null;
        }
        adUnitIndex = 0;
    }

    /**
     * Any missing link (ad, list, unit, name or provider) returns early and leaves interstitialAd
     * unchanged.
     */
    private void cleanupInterstitialView() {
        timber.log.Timber.i("Cleaning interstitial view");

        if (interstitialAd == null) {
            timber.log.Timber.w("cleanupInterstitialView called with a null interstitialAd, skipping.");
            return;
        }

        if (adUnits == null) {
            timber.log.Timber.w("cleanupInterstitialView called with a null adUnits, skipping.");
            return;
        }

        final AdUnit adUnit = adUnits.get(adUnitIndex);
        if (adUnit == null) {
            timber.log.Timber.w("cleanupInterstitialView called with a null adUnit, skipping.");
            return;
        }

        final String name = adUnit.getName();
        if (name == null) {
            timber.log.Timber.w("cleanupInterstitialView called with a null name, skipping.");
            return;
        }

        final AdProvider adProvider = adManager.getProvider(name);
        if (adProvider == null) {
            timber.log.Timber.w("cleanupInterstitialView called with a null provider, skipping.");
            return;
        }

        adProvider.cleanUpInterstitial(interstitialAd);
        interstitialAd = null;
    }

    /**
     * Trigger an interstitial with given adUnit.
     *
     * @param adUnit   Data to use for initialising the interstitial.
     * @param listener Callback to inform the view of success or failure
     */
    private void createInterstitial(final AdUnit adUnit,
                                    final AdLoadListener listener) {

        // A null unit, null name or unknown provider skips to the next unit instead of failing the
        // whole chain.
        if (adUnit == null) {
            loadNextInterstitial(listener);
            timber.log.Timber.w("createInterstitial called with a null AdUnit, skipping.");
            return;
        }

        final String name = adUnit.getName();
        if (name == null) {
            timber.log.Timber.w("createInterstitial called with a null AdUnit name, skipping.");
            loadNextInterstitial(listener);
            return;
        }

        timber.log.Timber.e("Loading interstitial with adUnit: %s", name);
        final AdProvider adProvider = adManager.getProvider(name);
        if (adProvider == null) {
            timber.log.Timber.e("ERROR loading interstitial, adProvider not found for adUnit: %s", name);
            loadNextInterstitial(listener);
            return;
        }

        interstitialAd = adProvider.prepareInterstitialAd(adUnit, new AdLoadListener() {
            @Override
            public void onSuccess() {
                timber.log.Timber.e("SUCCESS loading interstitial with adUnit: %s", name);
                // Clears loading before the deferred show below, since showInterstitialAd would
                // otherwise only set the flag again.
                adIsLoading = false;
                if (listener != null) {
                    listener.onSuccess();
                }
                if (showInterstitial) {
                    showInterstitial = false;
                    showInterstitialAd();
                }
            }

            @Override
            public void onError() {
                timber.log.Timber.e("ERROR loading interstitial with adUnit: %s", name);
                // Releases the failed ad while adUnitIndex still points at its unit, then
                // advances.
                cleanupInterstitialView();
                loadNextInterstitial(listener);
            }
        });
    }

    /**
     * Load next interstitial adUnit in the list.
     */
    private void loadNextInterstitial(final AdLoadListener listener) {
        // With 3 units and index 2, 3 <= 3, so the chain ends: both flags clear and
        // listener.onError runs once; with index 0 the index becomes 1 and unit 1 is tried.
        if (adUnits == null || adUnits.size() <= adUnitIndex + 1) {
            adIsLoading = false;
            showInterstitial = false;
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        adUnitIndex++;
        // Failures found at once recurse through createInterstitial, at most once per remaining
        // unit.
        createInterstitial(adUnits.get(adUnitIndex), listener);
    }

    @Override
    public boolean shouldShowInterstitialAd(Context context,
                                            int position,
                                            VendorExtensions vendorExtensions) {
        // Returns false for every position and extras.
        return false;
    }

    @Override
    public void cleanupInterstitialAd() {
        timber.log.Timber.i("Cleaning interstitial Ad");
        // Must come before cleanupAdUnits, because the view cleanup needs adUnits and adUnitIndex
        // to find the provider.
        cleanupInterstitialView();
        cleanupAdUnits();
    }

    @Override
    public AdProvider.Interstitial getInterstitial() {
        // Returns the ad even while it is loading; the flag only adds a log line.
        if (adIsLoading) {
            timber.log.Timber.e("Interstitial is loading");
        }

        return interstitialAd;
    }

    @Override
    public void prepareInterstitialAd(VendorExtensions vendorExtensions,
                                      AdLoadListener listener) {
        timber.log.Timber.e("Prepare interstitial");

        // Any earlier ad is released and its unit list dropped before the new list takes over.
        if (interstitialAd != null) {
            cleanupInterstitialAd();
        }

        final List<AdUnit> loadAdUnits = getInterstitialAdUnits(vendorExtensions);
        // Returns without calling the listener and without changing adIsLoading.
        if (loadAdUnits == null || loadAdUnits.isEmpty()) {
            return;
        }

        adUnits = loadAdUnits;
        adUnitIndex = 0;
        // Set before createInterstitial so a callback that runs during that call can clear it and
        // not be overwritten afterwards.
        adIsLoading = true;
        createInterstitial(loadAdUnits.get(adUnitIndex), listener);
    }

    @Override
    public void showInterstitialAd() {
        if (adIsLoading) {
            timber.log.Timber.i("Ad is loading, it will be shown once it finishes loading.");
            showInterstitial = true;
            return;
        }

        // Null when prepare was not called or cleanup released the ad.
        if (interstitialAd == null) {
            timber.log.Timber.e("Error showing interstitial. Confirm that prepareInterstitialAd() was called before trying to show the ad.");
            return;
        }

        if (adUnits == null) {
            timber.log.Timber.w("showInterstitialAd called with a null adUnits, skipping.");
            return;
        }

        // After a success, adUnitIndex stays on the unit that loaded, so the ad is shown through
        // the same provider that created it.
        final AdUnit adUnit = adUnits.get(adUnitIndex);
        if (adUnit == null) {
            timber.log.Timber.w("showInterstitialAd called with a null adUnit, skipping.");
            return;
        }

        final String name = adUnit.getName();
        if (name == null) {
            timber.log.Timber.w("showInterstitialAd called with a null name, skipping.");
            return;
        }

        final AdProvider adProvider = adManager.getProvider(name);
        if (adProvider == null) {
            timber.log.Timber.w("showInterstitialAd called with a null provider, skipping.");
            return;
        }
        timber.log.Timber.i("Loading interstitial with adUnit: %s", adUnit);
        adProvider.showInterstitialAd(interstitialAd, adUnit);
    }

    @Override
    public List<AdUnit> getInterstitialAdUnits(VendorExtensions vendorExtensions) {
        // A null here makes prepareInterstitialAd return at once.
        return null;
    }
}
