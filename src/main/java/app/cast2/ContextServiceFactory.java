/*
 * Builds a new VideoPreferences for a Context through one shared instance. A null context throws.
 */
package app.cast2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import pelnovio.VideoPreferences;

public final class ContextServiceFactory {
    public static final ContextServiceFactory instance = new ContextServiceFactory();

    public final VideoPreferences create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new VideoPreferences(context);
    }
}
