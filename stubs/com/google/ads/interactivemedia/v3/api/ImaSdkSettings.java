// Stand-in for the Google IMA SDK (not served by any registry): only what the app calls; no ad is ever loaded.
package com.google.ads.interactivemedia.v3.api;

/** The SDK's settings (none are read here). */
public class ImaSdkSettings {
}
