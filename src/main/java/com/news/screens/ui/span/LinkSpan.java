/*
 * A URL span whose link underline follows a flag chosen per span instead of always being drawn.
 */
package com.news.screens.ui.span;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * URLSpan which holds a boolean indicating whether the link text should be underlined
 */
public class LinkSpan extends URLSpan {

    private final Boolean underlineText;

    public LinkSpan(final String url, final Boolean underlineText) {
        super(url);
        this.underlineText = underlineText;
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        // A null flag means underline. Only the underline is set here and super isn't called, so
        // URLSpan's default link colour is not applied to the paint.
        ds.setUnderlineText(underlineText != null ? underlineText : true);
    }

    public LinkSpan(final Parcel src, final Boolean underlineText) {
        // The flag is not read from the parcel; it is supplied separately.
        super(src);
        this.underlineText = underlineText;
    }
}
