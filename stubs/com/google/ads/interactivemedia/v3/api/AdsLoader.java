// Stand-in for the Google IMA SDK (an ad service; not served by any registry): only what the app calls. It requests no ads.
package com.google.ads.interactivemedia.v3.api;

import java.util.ArrayList;
import java.util.List;

/** Loads ads for requests and tells its listeners; no ad is ever loaded here, so none are told. */
public class AdsLoader {
    public interface AdErrorListener {
        void onAdError(Object adErrorEvent);
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(Object adsManagerLoadedEvent);
    }

    private final List<AdErrorListener> errorListeners = new ArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();

    public void addAdErrorListener(AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }
}
