/*
 * Builds the colours for a Material 2 switch. Any colour the caller marks as defaulted is taken
 * from the Material 3 theme's primary colour or from the app's on and off colours.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.material3.MaterialTheme;

import colors.AppColors;

import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchDefaults;
import app.compose.bridge.ColorSchemeBridge;

public final class AppSwitchDefaults {
    public static final AppSwitchDefaults INSTANCE = new AppSwitchDefaults();

    public final SwitchColors switchColors(long checkedThumbColor, long uncheckedThumbColor, long checkedTrackColor, long uncheckedTrackColor, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-810721506);
        // Each bit of defaults replaces one argument: 1 is the checked thumb, 2 the unchecked
        // thumb, 4 the checked track and 8 the unchecked track. For example, defaults = 5 gives
        // both checked parts the theme primary and keeps the caller's unchecked colours.
        long checkedThumb = (defaults & 1) != 0 ? ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)) : checkedThumbColor;
        long uncheckedThumb = (defaults & 2) != 0 ? AppColors.getOnColor() : uncheckedThumbColor;
        long checkedTrack = (defaults & 4) != 0 ? ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)) : checkedTrackColor;
        long uncheckedTrack = (defaults & 8) != 0 ? AppColors.getOffColor() : uncheckedTrackColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-810721506, changed, -1, "NCASwitchDefaults.switchColors (NotificationView.kt:140)");
        }
        // The bridge takes checked thumb, checked track, unchecked thumb, unchecked track, which
        // is not the order of this method's parameters.
        SwitchColors switchColors = app.compose.bridge.NamesBridgeKt.switchColorsM2(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return switchColors;
    }
}
