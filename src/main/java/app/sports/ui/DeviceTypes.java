/*
 * Provides one shared checker that reports whether the device is a tablet by reading a boolean
 * resource. The answer comes from whatever value that resource resolves to for the given context's
 * resources.
 */
package app.sports.ui;

import android.content.Context;

import app.res.BoolResources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceTypes {

    public static final DeviceTypes.TabletChecker detector = new TabletChecker(null);

    public static final class TabletChecker {

        public TabletChecker() {
        }

        /**
         * The marker argument is ignored and the call delegates to the no-argument constructor,
         * which lets detector be built by passing null.
         */
        public TabletChecker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isTablet(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getResources().getBoolean(BoolResources.is_tablet);
        }
    }
}
