// Stand-in for the Google IMA SDK (an ad service; not served by any registry): only what the app calls. It requests no ads.
package com.google.ads.interactivemedia.v3.api.player;

/** The player that shows the ads. */
public interface VideoAdPlayer {
}
