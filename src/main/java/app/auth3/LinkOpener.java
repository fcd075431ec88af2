/*
 * Opens a URL in an external viewer through an Android VIEW intent, but only for strings that
 * start with "http".
 */
package app.auth3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import navigation.ExternalLinkHandler;

public final class LinkOpener implements ExternalLinkHandler {
    @Override
    public void openLink(Context context, String ctaRelatedLinkURL) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ctaRelatedLinkURL, "ctaRelatedLinkURL");
        if (StringsKt.startsWith(ctaRelatedLinkURL, "http", true)) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(ctaRelatedLinkURL)));
        }
    }
}
