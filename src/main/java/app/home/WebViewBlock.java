/*
 * Describes a web view block: a url, the html and htmlTablet strings, a capiId, a banner flag, an
 * openIn value, an optional fallback URL and optional items. The five strings url, html,
 * htmlTablet, capiId and openIn are required to be non-null. Equality is by identity, since equals
 * is not overridden.
 */
package app.home;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewBlock extends HomeItem {
    public final String capiId;
    public final String fallbackUrl;
    public final String html;
    public final String htmlTablet;
    public final List items;
    public final String openIn;
    public final boolean showBanner;
    public final String url;

    public WebViewBlock(String url, String html, String htmlTablet, String capiId, boolean showBanner, String openIn, String fallbackUrl, List list, int i11, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 64 gives a null fallbackUrl and bit 128 gives null items; the first six arguments
        // are always used as passed.
        this(url, html, htmlTablet, capiId, showBanner, openIn, (i11 & 64) != 0 ? null : fallbackUrl, (i11 & 128) != 0 ? null : list);
    }

    public WebViewBlock(String url, String html, String htmlTablet, String capiId, boolean showBanner, String openIn, String fallbackUrl, List list) {
        // Mask 3 leaves both HomeItem arguments at their defaults.
        super(null, null, 3, null);
        // All five checks run before any field is set, so a null required string fails
        // construction with nothing stored.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(html, "html");
        Intrinsics.checkNotNullParameter(htmlTablet, "htmlTablet");
        Intrinsics.checkNotNullParameter(capiId, "capiId");
        Intrinsics.checkNotNullParameter(openIn, "openIn");
        this.url = url;
        this.html = html;
        this.htmlTablet = htmlTablet;
        this.capiId = capiId;
        this.showBanner = showBanner;
        this.openIn = openIn;
        this.fallbackUrl = fallbackUrl;
        this.items = list;
    }

    public final String getCapiId() {
        return this.capiId;
    }

    public final String getFallbackUrl() {
        return this.fallbackUrl;
    }

    public final List getItems() {
        return this.items;
    }

    public final String getHtml() {
        return this.html;
    }

    public final String getHtmlTablet() {
        return this.htmlTablet;
    }

    public final String getOpenIn() {
        return this.openIn;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isShowBanner() {
        return this.showBanner;
    }
}
