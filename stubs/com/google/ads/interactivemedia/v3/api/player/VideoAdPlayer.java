// Stand-in for the Google IMA SDK (not served by any registry): only what the app calls; no ad is ever loaded.
package com.google.ads.interactivemedia.v3.api.player;

/** The player that would play the ads. */
public interface VideoAdPlayer {
    void playAd();

    void pauseAd();

    void stopAd();
}
