// Stand-in for the Google IMA SDK (not served by any registry): only what the app calls; no ad is ever loaded.
package com.google.ads.interactivemedia.v3.api;

/** An ad request or playback error. */
public class AdErrorEvent {
    public interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }

    private final String message;

    public AdErrorEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdErrorEvent[" + message + "]";
    }
}
