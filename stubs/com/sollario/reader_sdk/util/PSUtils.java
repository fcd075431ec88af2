/*
 * Stand-in for the PDF reader SDK's PSUtils (com.sollario.reader_sdk), which no registry serves: the
 * default request for a publication's editions, the debug switch and a short message.
 */
package com.sollario.reader_sdk.util;

import android.content.Context;
import android.widget.Toast;

import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.utilities.Consts;

public final class PSUtils {
    private PSUtils() {
    }

    public static ContentOptions createDefaultPublicationContentOptions(String publicationId, boolean downloaded) {
        ContentOptions options = new ContentOptions();
        options.setUniqueId(publicationId);
        options.setDownloaded(downloaded);
        return options;
    }

    public static boolean isDebug() {
        return Consts.isDebug;
    }

    public static void displayToast(Context context, String text) {
        displayToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void displayToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
