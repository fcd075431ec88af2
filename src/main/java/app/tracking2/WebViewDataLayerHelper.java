/*
 * Writes a window.utag_data object into a WebView page and reads its net_platform value back for
 * logging. injectDataLayer merges caller values over the defaults and runs an assignment script.
 * requestPlatform evaluates a read expression, and logPlatform normalizes the result before
 * logging it.
 */
package app.tracking2;

import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class WebViewDataLayerHelper {

    public static final WebViewDataLayerHelper instance = new WebViewDataLayerHelper();

    /**
     * This map is shared and mutable. Any change to it alters every later injection.
     */
    public static final Map defaultValues = MapsKt.mutableMapOf(TuplesKt.to("net_platform", "app"));

    public static final int maxRetries = 8;


    public static final void logPlatform(WebView webView, String rawPlatform) {
        String cleanPlatform = rawPlatform;

        // evaluateJavascript returns a JSON-encoded result, so a string arrives wrapped in quotes.
        // For example, "\"app\"" is trimmed and then unquoted to app.
        if (cleanPlatform != null) { cleanPlatform = StringsKt.trim(cleanPlatform).toString(); }
        if (cleanPlatform != null) { cleanPlatform = StringsKt.trim(cleanPlatform, '"');}
        if (cleanPlatform != null) {
            // An undefined or null page value comes back as the text null. Both that text and an
            // empty string become null here.
            cleanPlatform = (cleanPlatform.length() > 0 && !Intrinsics.areEqual(cleanPlatform, "null")) ? cleanPlatform : null;
        }
        Log.d("WebViewDataLayerHelper", "net_platform=" + cleanPlatform + " url=" + webView.getUrl());
    }

    public final void requestPlatform(final WebView webView) {
        if (webView == null)
            return;
        webView.evaluateJavascript("window.utag_data && window.utag_data.net_platform", new ValueCallback<String>() {
            @Override // android.webkit.ValueCallback
            public void onReceiveValue(String value) {
                logPlatform(webView, value);
                return;
            }
        });
    }

    /**
     * Bit 2 of the mask means the caller left out the map, so an empty map is used.
     */
    public static void injectDataLayer$default(WebViewDataLayerHelper webViewDataLayerHelper, WebView webView, Map map, int i, Object obj) {
        if ((i & 2) != 0)
            map = MapsKt.emptyMap();
        webViewDataLayerHelper.injectDataLayer(webView, map);
    }

    public final void injectDataLayer(WebView webView, Map additionalValues) {
        if (webView == null)
            return;
        // The right-hand map wins on key clashes. Passing net_platform=web replaces the default
        // app.
        Map merged = MapsKt.plus(defaultValues, additionalValues);
        final String utagScript = "window.utag_data = " + new JSONObject(merged).toString() + ";";
        String script = "" + utagScript;
        webView.evaluateJavascript(script, null);
    }
}
