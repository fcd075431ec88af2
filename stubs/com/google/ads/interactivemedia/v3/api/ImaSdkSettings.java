// Stand-in for the Google IMA SDK (an ad service; not served by any registry): only what the app calls. It requests no ads.
package com.google.ads.interactivemedia.v3.api;

/** The SDK's settings (none are set by the app). */
public class ImaSdkSettings {
}
