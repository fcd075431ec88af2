package app.article.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.DarkThemeKt;

import designtoken.color.DesignTokenColors;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;

/**
 * Each getter picks one of two colors on DarkThemeKt.isSystemInDarkTheme($composer, 0), and the first branch is taken when
 * it returns true.
 */
public abstract class ArticleColorsKt {
    public static final long getQuickSliverWhenDarkElseGraniteGray(Composer $composer, int $changed) {
        long color;
        // startReplaceGroup here and endReplaceGroup at the end are both reached on every path, and startReplaceGroup gets the same key that traceEventStart
        // receives.
        $composer.startReplaceGroup(1751885820);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1751885820, $changed, -1, "com.example.article.ui.<get-quickSliverWhenDarkElseGraniteGray> (Colors.kt:14)");
        }
        if (DarkThemeKt.isSystemInDarkTheme($composer, 0)) {
            color = DesignTokenColors.getFogColor();
        } else {
            color = DesignTokenColors.getGraniteGray();
        }
        // traceEventEnd runs under the same ComposerKt.isTraceInProgress() check as the opening traceEventStart, so the two stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return color;
    }

    public static final long getWhiteWhenDarkElseArsenic(Composer $composer, int $changed) {
        long color;
        $composer.startReplaceGroup(223927836);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(223927836, $changed, -1, "com.example.article.ui.<get-whiteWhenDarkElseArsenic> (Colors.kt:18)");
        }
        if (DarkThemeKt.isSystemInDarkTheme($composer, 0)) {
            // This branch uses ComposeBridge.colorWhite() rather than a DesignTokenColors value.
            color = ComposeBridge.colorWhite();
        } else {
            color = DesignTokenColors.getSlateGray();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return color;
    }

    public static final long getArsenicWhenDarkElsePatternWhite(Composer $composer, int $changed) {
        long color;
        $composer.startReplaceGroup(-1174738022);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1174738022, $changed, -1, "com.example.article.ui.<get-arsenicWhenDarkElsePatternWhite> (Colors.kt:22)");
        }
        if (DarkThemeKt.isSystemInDarkTheme($composer, 0)) {
            color = DesignTokenColors.getSlateGray();
        } else {
            color = DesignTokenColors.getPearl();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return color;
    }

    /**
     * The "Show more..."/"Show less..." toggle of the expandable text, in the article's text colour
     * (white in dark mode, arsenic otherwise).
     */
    public static final long getToggleTextColor(Composer $composer, int $changed) {
        return getWhiteWhenDarkElseArsenic($composer, $changed);
    }
}
