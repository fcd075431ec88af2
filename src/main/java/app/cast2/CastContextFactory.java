/*
 * Returns the app's shared Cast context, or null. It is null when the call is not on the main
 * thread, or when CastContext.getSharedInstance throws IllegalStateException. Callers must handle
 * null.
 */
package app.cast2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.cast.framework.CastContext;

import kotlin.jvm.internal.Intrinsics;

public final class CastContextFactory {
    public static final CastContextFactory instance = new CastContextFactory();

    public final CastContext createCastContext(Context app) {
        Intrinsics.checkNotNullParameter(app, "app");
        CastContext castContext = null;

        try {
            Looper tmpThread = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            // getSharedInstance is tried only on the main looper. A thread without a looper gets
            // null from myLooper, which never equals the main looper, so it also gets null.
            if (Intrinsics.areEqual(tmpThread, mainLooper)) {
                castContext = CastContext.getSharedInstance(app);
            }
        } catch (IllegalStateException e) {
            // Cast is unavailable; null is returned
        }

        return castContext;
    }
}
