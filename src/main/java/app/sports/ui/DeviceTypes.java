package app.sports.ui;

import android.content.Context;

import app.res.BoolResources;

import p40.k_2;
import p40.t_2;

public abstract class DeviceTypes {

    /**
     * Shared checker; it holds no state of its own.
     */
    public static final DeviceTypes.TabletChecker detector = new TabletChecker(null);

    public static final class TabletChecker {

        public TabletChecker() {
        }

        public TabletChecker(k_2 defaultConstructorMarker) {
            this();
        }

        public final boolean isTablet(Context context) {
            t_2.h(context, "context");
            // Read fresh on every call, so the answer follows the resource qualifiers of the given
            // context.
            return context.getResources().getBoolean(BoolResources.is_tablet);
        }
    }
}
