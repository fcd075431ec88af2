package com.sylavel.theaustralian.start;

import android.webkit.WebView;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's web view reports the pages it loads: Robolectric's records the URL but tells its
 * client nothing, so a screen that shows its page once the page has started (the web view screen,
 * Mind Games) keeps its loading spinner for ever. This one tells the client that each page started
 * and finished, as the host does; the page itself is not fetched or drawn.
 */
@Implements(WebView.class)
public class WebPageHost extends ShadowWebView {
    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url, additionalHttpHeaders);
    }
}
