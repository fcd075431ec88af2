/*
 * Holds a single process-wide reference to a navigation controller. The podcast index and category
 * page contents overwrite it on every composition.
 */
package podcast.navigation;

import androidx.navigation.NavHostController;

import kotlin.jvm.internal.Intrinsics;

public final class NavControllerHolder {
    public static final NavControllerHolder INSTANCE = new NavControllerHolder();
    public static final int MAX_DEPTH = 8;
    /**
     * Static and shared by all callers. It stays null until the first setController call.
     */
    public static NavHostController controller;

    private NavControllerHolder() {}

    public final void setController(NavHostController controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        NavControllerHolder.controller = controller;
    }
}
