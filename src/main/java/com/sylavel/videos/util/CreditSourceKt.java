/*
 * Builds a credit label by resolving the credited source. It returns that label unless the label
 * equals the host string derived from the source URL, in which case it returns an empty string.
 */
package com.sylavel.videos.util;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.net.URL;
import app.compose.bridge.ComposeBridge;

public abstract class CreditSourceKt {
    public static final String getCreditLabel(String creditedSource, String source) {
        Intrinsics.checkNotNullParameter(creditedSource, "creditedSource");
        String ret;
        try {
            ret = ComposeBridge.replaceDefault((new URL(source)).getHost().toString(), "www.", "", false, 4, null);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any exception while parsing source, such as a malformed URL, leaves ret empty, so
            // the resolved label is returned.
            ret = "";
        }
        String label;
        if (ret.length() == 0) {
            label = CreditSource.Companion.resolve(creditedSource);
        } else if (!Intrinsics.areEqual(ret, CreditSource.Companion.resolve(creditedSource))) {
            label = CreditSource.Companion.resolve(creditedSource);
        } else {
            label = "";
        }

        return label;
    }
}
