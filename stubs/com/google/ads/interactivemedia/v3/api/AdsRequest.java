// Stand-in for the Google IMA SDK (an ad service; not served by any registry): only what the app calls. It requests no ads.
package com.google.ads.interactivemedia.v3.api;

/** A request for the ads of an ad tag url, shown in a display container. */
public class AdsRequest {
    private String adTagUrl;
    private AdDisplayContainer adDisplayContainer;

    public void setAdTagUrl(String adTagUrl) {
        this.adTagUrl = adTagUrl;
    }

    public void setAdDisplayContainer(AdDisplayContainer adDisplayContainer) {
        this.adDisplayContainer = adDisplayContainer;
    }
}
