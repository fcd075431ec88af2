package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import designtoken.color.DesignTokenColors;

public abstract class ColorsKt {
    /**
     * Returns the fire opal colour when DarkThemeKt.isSystemInDarkTheme reports true and salmon otherwise. The
     * replaceable group wraps the read so each call keeps its own slot position.
     */
    public static final long getFireOpalWhenDarkElsesalmon(Composer $this$fireOpalWhenDarkElseSalmon, int $changed) {
        $this$fireOpalWhenDarkElseSalmon.startReplaceGroup(-1834694542);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1834694542, $changed, -1, "com.sylavel.nca.ui.<get-fireOpalWhenDarkElsesalmon> (Colors.kt:17)");
        }
        // The colour is read fresh on every call and nothing is cached, so a change in the
        // DarkThemeKt.isSystemInDarkTheme result shows on the next composition.
        long color = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme($this$fireOpalWhenDarkElseSalmon, 0) ? DesignTokenColors.fireOpal() : DesignTokenColors.salmon();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endReplaceGroup() must follow the startReplaceGroup() above on every path, or the composer's groups would be left
        // unbalanced.
        $this$fireOpalWhenDarkElseSalmon.endReplaceGroup();
        return color;
    }

    /**
     * Returns raisin black when DarkThemeKt.isSystemInDarkTheme reports true and white otherwise, in the same group
     * pattern as the getter above.
     */
    public static final long getRaisinBlackWhenDarkElseWhite(Composer $this$raisinBlackWhenDarkElseWhite, int $changed) {
        $this$raisinBlackWhenDarkElseWhite.startReplaceGroup(-1083798670);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1083798670, $changed, -1, "com.sylavel.nca.ui.<get-raisinBlackWhenDarkElseWhite> (Colors.kt:21)");
        }
        long color = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme($this$raisinBlackWhenDarkElseWhite, 0) ? DesignTokenColors.raisinBlack() : DesignTokenColors.white();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $this$raisinBlackWhenDarkElseWhite.endReplaceGroup();
        return color;
    }

    /**
     * Returns quick sliver when DarkThemeKt.isSystemInDarkTheme reports true and granite gray otherwise, in the same
     * group pattern.
     */
    public static final long getQuickSliverWhenDarkElsegraniteGray(Composer $this$quickSliverWhenDarkElseGraniteGray, int $changed) {
        $this$quickSliverWhenDarkElseGraniteGray.startReplaceGroup(977754194);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(977754194, $changed, -1, "com.sylavel.nca.ui.<get-quickSliverWhenDarkElsegraniteGray> (Colors.kt:29)");
        }
        long color = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme($this$quickSliverWhenDarkElseGraniteGray, 0) ? DesignTokenColors.quickSliver() : DesignTokenColors.graniteGray();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $this$quickSliverWhenDarkElseGraniteGray.endReplaceGroup();
        return color;
    }
}
