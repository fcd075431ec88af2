/*
 * Compose-aware helpers for device and display traits, reached through the INSTANCE singleton.
 * They provide a tablet flag read from a boolean resource, the system dark-mode flag, and a test
 * on the window width class.
 */
package design.token;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ids.BoolResources;
import app.compose.bridge.ComposeBridge;

public final class DesignUtil {
    public static final int DEFAULT_FLAG = 0;
    public static final DesignUtil INSTANCE = new DesignUtil();

    /**
     * Reads the is_tablet boolean resource, so the result depends on which resource qualifiers
     * match the current configuration.
     */
    public final boolean isTablet(Composer composer, int changed) {
        composer.startReplaceGroup(500677129);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(500677129, changed, -1, "com.sylavel.designtoken.DesignUtil.isTablet (DesignUtil.kt:12)");
        }
        boolean booleanResource = androidx.compose.ui.res.PrimitiveResources_androidKt.booleanResource(BoolResources.is_tablet, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return booleanResource;
    }

    /**
     * Returns the DarkThemeKt.isSystemInDarkTheme result unchanged. No app-level setting is consulted here.
     */
    public final boolean isAppInDarkTheme(Composer composer, int changed) {
        composer.startReplaceGroup(1203808848);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1203808848, changed, -1, "com.sylavel.designtoken.DesignUtil.isAppInDarkTheme (DesignUtil.kt:26)");
        }
        boolean isSystemInDarkTheme = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return isSystemInDarkTheme;
    }

    /**
     * Returns false only for the compact width class and true for every other width class, such as
     * medium or expanded.
     */
    public final boolean isSet(androidx.compose.material3.windowsizeclass.WindowSizeClass color) {
        // A null argument throws here, before any size class is read.
        Intrinsics.checkNotNullParameter(color, "<this>");
        return !ComposeBridge.widthEquals(ComposeBridge.widthSizeClass(color), ComposeBridge.widthCompact());
    }
}
