// Stand-in for the Google IMA SDK (not served by any registry): only what the app calls; no ad is ever loaded.
package com.google.ads.interactivemedia.v3.api;

import java.util.ArrayList;
import java.util.List;

/** Requests ads and tells its listeners; with no ad server here, every request ends in an error. */
public class AdsLoader {
    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }

    private final ImaSdkSettings settings;
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();

    AdsLoader(ImaSdkSettings settings) {
        this.settings = settings;
    }

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public void requestAds(AdsRequest request) {
        AdErrorEvent event = new AdErrorEvent("No ad for " + request.getAdTagUrl() + ": no ad server");
        for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
            listener.onAdError(event);
        }
    }
}
