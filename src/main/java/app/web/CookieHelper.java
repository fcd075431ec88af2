/*
 * Wraps the process-wide WebView CookieManager. setCookies enables cookie acceptance and stores
 * each given cookie string against one URL. clearCookies removes every cookie and flushes the
 * store.
 */
package app.web;

import android.webkit.CookieManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CookieHelper {
    public static final CookieHelper instance = new CookieHelper();

    public final void setCookies(String url, List<String> cookies) {
        Intrinsics.checkNotNullParameter(url, "url");
        CookieManager cookieManager = CookieManager.getInstance();
        // Acceptance is switched on before writing and stays on for every WebView afterwards.
        cookieManager.setAcceptCookie(true);
        CookieHelper cookieHelper = instance;
        Intrinsics.checkNotNull(cookieManager);
        cookieHelper.applyCookies(cookieManager, url, cookies);
    }

    public final void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Removal runs asynchronously, and the null callback discards its result.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    public final void applyCookies(CookieManager cookieManager, String url, List<String> cookies) {
        // A null list writes nothing; each string goes whole to setCookie, so one entry holds one
        // cookie.
        if (cookies != null) {
            for (String cookieString : cookies) {
                cookieManager.setCookie(url, cookieString);
            }
        }
    }
}
