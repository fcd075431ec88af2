/*
 * Gives the app access to the SharedPreferences file named C3PO_PREF, opened in MODE_PRIVATE for
 * the calling application. The empty Companion holds no members.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppPrefs {

    public static final Companion Companion = new Companion(null);

    public final SharedPreferences prefs;

    public AppPrefs(Application application) {
        Intrinsics.checkNotNullParameter((Object)application, "application");
        // Android caches SharedPreferences by name within a process, so several AppPrefs instances
        // share the same underlying object.
        prefs = application.getSharedPreferences("C3PO_PREF", Context.MODE_PRIVATE);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }
}
