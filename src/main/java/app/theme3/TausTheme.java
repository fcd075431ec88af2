/*
 * Defines the app's light and dark Material 3 colour schemes and a composable theme that chooses
 * colours, dimensions, typography and orientation from a window size class and a dark-mode flag.
 * The static block builds both schemes once from DesignTokenColors. TausTheme takes a Composer
 * plus $changed and $default bit masks, resolves omitted arguments and skips its body when nothing
 * changed. It also registers a restart lambda that calls it again with the resolved values.
 * findActivity walks a Context's wrapper chain to its Activity.
 */
package app.theme3;

import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.DarkThemeKt;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;

import designtoken.color.DesignTokenColors;

import design.token.AppUtils;
import design.token.WindowSizeClass;

import app.dimens.DimensionSets;
import app.dimens.Dimensions;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import display.Orientation;

import kotlin.jvm.functions.Function2;

import app.theme2.PaddingDefaults;

import app.typography2.Typography;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;

public abstract class TausTheme {
    /**
     * Built once in the static block and shared by every TausTheme call; useDarkTheme picks
     * between the two.
     */
    public static final ColorScheme darkColors;
    public static final ColorScheme lightColors;

    static {
        // The token getters are read once at class load into primitive longs, so these schemes do
        // not follow later token changes.
        long tBlue20 = DesignTokenColors.getOnPrimary();
        long tBlue65 = DesignTokenColors.getOnBackgroundLight();
        long tLlue90 = DesignTokenColors.getPrimaryLight();
        long jBlue20 = DesignTokenColors.getOnPrimary();
        long jWhite = DesignTokenColors.getPrimaryContainerLight();
        long jBlue20Again = DesignTokenColors.getOnPrimary();
        long jBlueHaze70 = DesignTokenColors.getOutlineLight();
        long jBlue20ForShow = DesignTokenColors.getOnPrimary();
        long jOnSurfaceVariant = DesignTokenColors.getOnBackgroundLight();
        long aBlue20 = DesignTokenColors.getOnPrimary();
        long aBlueLLight50 = DesignTokenColors.getOnBackgroundLight();
        long eggshell = DesignTokenColors.getOnSurfaceVariantLight();
        long alabasterLight = DesignTokenColors.getTertiaryLight();
        long eggshellDup = DesignTokenColors.getOnSurfaceVariantLight();
        androidx.compose.ui.graphics.Color.Companion companion = Color.Companion;
        // Which colour role each token fills is set only by its position in this call, so
        // reordering arguments silently moves colours between roles.
        lightColors = ComposeBridge.lightColorSchemeDefault(tLlue90, jBlue20, jWhite, jBlue20Again, 0, jBlue20ForShow, jOnSurfaceVariant, ComposeBridge.colorTransparent(), 0, alabasterLight, eggshellDup, 0, 0, tBlue20, tBlue65, aBlue20, aBlueLLight50, 0, eggshell, 0, 0, 0, 0, 0, 0, 0, jBlueHaze70, 0, 0, 0, 0, 0, 0, 0, 0, 0, -67495664, 15, null);
        long tBlue60 = DesignTokenColors.getBackgroundDark();
        long jOnSurfaceWhite = DesignTokenColors.getOnPrimary();
        long aLabasterDark = DesignTokenColors.getPrimaryDark();
        long jOnSurfaceDup = DesignTokenColors.getOnPrimary();
        long jNavy120 = DesignTokenColors.getPrimaryContainerDark();
        long jOnSurfaceDup2 = DesignTokenColors.getOnPrimary();
        long jOrange80 = DesignTokenColors.getOutlineDark();
        long jOnSurfaceVariantDup = DesignTokenColors.getOnBackgroundLight();
        long jOnSurfaceDup3 = DesignTokenColors.getOnPrimary();
        long jBlue60 = DesignTokenColors.getBackgroundDark();
        long jWhiteTankTop2 = DesignTokenColors.getOnPrimary();
        long jOnSurfaceVariantMedium2 = DesignTokenColors.getOnSurfaceVariantDark();
        long jTBlue80 = DesignTokenColors.getOnBackgroundLight();
        long jNavy110Dup = DesignTokenColors.getOnSurfaceVariantDark();
        darkColors = ComposeBridge.darkColorSchemeDefault(aLabasterDark, jOnSurfaceDup, jNavy120, jOnSurfaceDup2, 0, jOnSurfaceVariantDup, jOnSurfaceDup3, ComposeBridge.colorTransparent(), 0, jTBlue80, jNavy110Dup, 0, 0, tBlue60, jOnSurfaceWhite, jBlue60, jWhiteTankTop2, 0, jOnSurfaceVariantMedium2, 0, 0, 0, 0, 0, 0, 0, jOrange80, 0, 0, 0, 0, 0, 0, 0, 0, 0, -67495664, 15, null);
    }

    /**
     * In $default, bit value 1 marks windowSizeClass omitted (defaulting to Compact), 2 marks
     * useDarkTheme omitted (defaulting to the system setting) and 4 marks content omitted.
     * $changed holds three bits per parameter in masks 14, 112 and 896. Its bit value 1 says
     * defaults were already resolved.
     */
    public static final void TausTheme(WindowSizeClass windowSizeClass, boolean useDarkTheme, final Function2 content, Composer $composer, final int $changed, final int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        // Both branches below fall through to endRestartGroup, which must pair with this start.
        Composer $composer2 = $composer.startRestartGroup(-105803840);
        // Compose change tracking for the three parameters and their defaults.
        int $dirty = $changed;
        int windowSizeClass2 = $default & 1;
        if (windowSizeClass2 != 0) {
            // 6 sets the 2 and 4 bits of the first slot; under mask 731 below this reads the same
            // as unchanged.
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            // Otherwise the composer compares against the previous value: 4 for changed, 2 for
            // same.
            $dirty |= $composer2.changed(windowSizeClass) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= (($default & 2) == 0 && $composer2.changed(useDarkTheme)) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            // changedInstance compares by identity, so passing a new lambda object on each
            // recomposition marks content changed.
            $dirty |= $composer2.changedInstance(content) ? 256 : 128;
        }
        // 731 keeps bit value 1 plus the lowest and highest bit of each slot. With all three
        // parameters unchanged the value is 2 + 16 + 128 = 146, and the body is skipped if the
        // composer allows skipping. A changed parameter (4, 32 or 256) contributes nothing under
        // the mask, so the total differs and the body runs.
        if (($dirty & 731) != 146 || !$composer2.getSkipping()) {
            $composer2.startDefaults();
            // Defaults are computed on first composition or when the composer reports them
            // invalid; on a restart with bit value 1 set, the previous values stand and the
            // defaults group is skipped.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                if (windowSizeClass2 != 0) {
                    windowSizeClass = WindowSizeClass.Compact;
                }
                // An omitted useDarkTheme takes its value from DarkThemeKt.isSystemInDarkTheme.
                useDarkTheme = ($default & 2) != 0 ? DarkThemeKt.isSystemInDarkTheme($composer2, 0) : useDarkTheme;
                if (($default & 2) != 0) {
                    // -113 is ~112, clearing useDarkTheme's slot because the system value was
                    // never compared with a previous one.
                    $dirty &= -113;
                }
            } else {
                $composer2.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= -113;
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-105803840, $dirty, -1, "com.sylavel.designtoken.theme.TAUSTheme (Theme.kt:76)");
            }
            ColorScheme colors = useDarkTheme ? darkColors : lightColors;
            // Only Expanded gives Landscape; Compact and Medium both give Portrait, whatever the
            // device's rotation.
            Orientation mediaOrientation = windowSizeClass != WindowSizeClass.Expanded ? Orientation.Portrait : Orientation.Landscape;
            Dimensions dimensions;
            // Compact takes the small set, Medium the default set, and Expanded falls to the large
            // set; a null windowSizeClass throws NullPointerException at this switch.
            switch (windowSizeClass) {
                case Compact:
                    dimensions = DimensionSets.getSmallDimensions();
                    break;
                case Medium:
                    dimensions = DimensionSets.getDefaultDimensions();
                    break;
                default:
                    dimensions = DimensionSets.getLargeDimensions();
                    break;
            }
            androidx.compose.material3.Typography typography;
            // Typography follows the same three-way split: display scale for Compact, text type
            // scale for Medium, extended display scale otherwise.
            switch (windowSizeClass) {
                case Compact:
                    typography = Typography.getDisplayScale();
                    break;
                case Medium:
                    typography = Typography.getTextTypeScale();
                    break;
                default:
                    typography = Typography.getExtendedDisplayScale();
                    break;
            }
            // Final copies let the inner lambda capture the chosen scheme and typography.
            final ColorScheme tausColors = colors;
            final androidx.compose.material3.Typography typographyStyle = typography;
            // Content is nested inside AppUtils.ProvideAppUtils with the chosen dimensions and
            // orientation, and inside that in MaterialTheme; rememberComposableLambda keeps one
            // lambda under the fixed key across recompositions.
            AppUtils.ProvideAppUtils(dimensions, mediaOrientation, (Function2) ComposableLambdaKt.rememberComposableLambda(1574419804, true, new Function2() {
                @Override
                public Object invoke(Object l_22, Object num) {
                    invoke((Composer) l_22, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer it, int $changed2) {
                    // Mask 11 covers bit values 1, 2 and 8; the lambda body is skipped only when
                    // just the 2 bit is set and the composer allows skipping.
                    if (($changed2 & 11) != 2 || !it.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1574419804, $changed2, -1, "com.sylavel.designtoken.theme.TAUSTheme.<anonymous> (Theme.kt:112)");
                        }
                        // The padding defaults are passed as MaterialTheme's shapes argument.
                        Shapes defaultPadding = PaddingDefaults.getDefaultPadding();
                        MaterialThemeKt.MaterialTheme(tausColors, defaultPadding, typographyStyle, content, it, 48, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    it.skipToGroupEnd();
                }
            }, $composer2, 54), $composer2, 384);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final WindowSizeClass windowSizeClass3 = windowSizeClass;
            final boolean darkTheme = useDarkTheme;
            // The restart lambda passes the resolved window size and dark flag with the original
            // $default, and $changed | 1 through updateChangedFlags, so a restart reuses those
            // values instead of recomputing defaults.
            endRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object l_22, Object num) {
                    invoke((Composer) l_22, ((Number) num).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int $changed2) {
                    TausTheme.TausTheme(windowSizeClass3, darkTheme, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            });
        }
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until one is an Activity; reaching a
     * context that is not a ContextWrapper ends the loop and throws IllegalStateException.
     */
    public static final Activity findActivity(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        Context currentContext = context;
        while (currentContext instanceof ContextWrapper) {
            if (currentContext instanceof Activity) {
                return (Activity) currentContext;
            }
            currentContext = ((ContextWrapper) currentContext).getBaseContext();
            // A null base context throws NullPointerException here rather than ending the search.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentContext, "getBaseContext(...)");
        }
        throw new IllegalStateException("no activity");
    }
}
