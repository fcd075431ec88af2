package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.DarkThemeKt;

import designtoken.color.DesignTokenColors;

/**
 * Each getter returns the first token when DarkThemeKt.isSystemInDarkTheme(composer, 0) is true and the second otherwise.
 */
public abstract class ColorsKt {
    /**
     * Picks the color for the current system theme: fire opal when dark, salmon otherwise.
     *
     * @param composer Composer
     * @param changed  Compose change flags
     * @return Color for the token value
     */
    public static final long getFireOpalWhenDarkElseSalmon(
            Composer composer,
            int changed) {
        // startReplaceGroup at the start and endReplaceGroup before the return bracket each getter. The key passed here is the
        // same one passed to traceEventStart. The keys are all different in this class, so a copied getter needs
        // its own key.
        composer.startReplaceGroup(304575492);
        // traceEventStart and traceEventEnd are called only when isTraceInProgress() is true, and always as a matched pair around the color
        // choice.
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(
                    304575492,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-fireOpalWhenDarkElsesalmon> (Colors.kt:17)");

        // The token getters are called again on every call; nothing is kept between calls.
        long color = DarkThemeKt.isSystemInDarkTheme(composer, 0) ?
                DesignTokenColors.fireOpal():
                DesignTokenColors.salmon();

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        composer.endReplaceGroup();
        return color;
    }

    public static final long getRaisinBlackWhenDarkElseWhite(
            Composer composer,
            int changed) {
        composer.startReplaceGroup(1469747460);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(
                    1469747460,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-raisinBlackWhenDarkElseWhite> (Colors.kt:21)");

        long color = DarkThemeKt.isSystemInDarkTheme(composer, 0) ?
                DesignTokenColors.raisinBlack():
                DesignTokenColors.white();

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        composer.endReplaceGroup();
        return color;
    }

    public static final long getWhiteOnLightRaisinBlackOnDark(Composer composer, int changed) {
        composer.startReplaceGroup(1302868680);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(
                    1302868680,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-whiteOnLightRaisinBlackOnDark> (Colors.kt:25)");

        long color = DarkThemeKt.isSystemInDarkTheme(composer, 0) ?
                DesignTokenColors.white():
                DesignTokenColors.raisinBlack();

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        composer.endReplaceGroup();
        return color;
    }


    public static final long getTealBlueWhenDarkElseWhite(Composer composer, int changed) {
        composer.startReplaceGroup(1838876940);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(
                    1838876940,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-tealBlueWhenDarkElsewhite> (Colors.kt:30)");

        long color = DarkThemeKt.isSystemInDarkTheme(composer, 0) ?
                DesignTokenColors.tealBlue():
                DesignTokenColors.white();

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        composer.endReplaceGroup();
        return color;
    }

    public static final long getQuickSliverWhenDarkElseGraniteGray(Composer composer, int changed) {
        composer.startReplaceGroup(-411717596);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(
                    -411717596,
                    changed,
                    -1,
                    "com.example.reader.home.ui.colors.<get-quickSliverWhenDarkElsegraniteGray> (Colors.kt:34)");

        long color = DarkThemeKt.isSystemInDarkTheme(composer, 0) ?
                DesignTokenColors.quickSliver():
                DesignTokenColors.graniteGray();

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        composer.endReplaceGroup();
        return color;
    }
}
