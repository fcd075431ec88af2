/*
 * Builds the Material 3 theme for Compose. Theme chooses a dark or light ColorScheme, builds a
 * Typography, and passes both with the content lambda to MaterialTheme. Both colour schemes and
 * the type scale read colours and the font family from the ThemeColors composition local at the
 * call site, so they follow whatever value is provided there. Theme registers restartTheme as its
 * restart callback, so the runtime can re-run Theme on its own with the same captured arguments.
 */
package comments.design;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import comments.design.color.CommentsColors;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.TypographyBridge;

/**
 * Declared abstract and holds only static members, so it acts as a holder and cannot be
 * instantiated directly.
 */
public abstract class CommentTheme {

    /**
     * changed carries the caller's change status with three bits per parameter, and defaults marks
     * parameters whose values come from the fallbacks below: bit 1 for darkThemeAllowed, 2 for
     * darkTheme and 4 for content.
     */
    public static final void Theme(final boolean darkThemeAllowed, final boolean darkTheme, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens a restartable group under this fixed key; endRestartGroup below closes it on both
        // the skip path and the run path.
        Composer restartComposer = composer.startRestartGroup(1302628039);
        // Each parameter has its own slot in dirty: masks 14, 112 and 896. A defaulted parameter
        // gets both low bits of its slot (6, 48, 384). Otherwise, if the caller left the slot
        // empty, the composer compares the argument with the last one it saw and records 4/32/256
        // when it differs or 2/16/128 when it is the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(darkThemeAllowed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(darkTheme) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // Masking with 731 keeps the low bit of each slot's value, the top bit of each slot and
        // bit 0. With all three unchanged, the result is 2|16|128 = 146 and the body is skipped.
        // If darkTheme changed, dirty holds 2|32|128, which masks to 130, so the body runs.
        // Defaulted slots (6, 48, 384) mask to the same values as unchanged ones.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Parameters marked in defaults fall back to their default values.
            boolean resolvedDarkThemeAllowed = (defaults & 1) != 0 ? true : darkThemeAllowed;
            boolean resolvedDarkTheme = (defaults & 2) != 0 ? false : darkTheme;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1302628039, dirty, -1, "com.sylavel.comments.design.CommentTheme (Theme.kt:60)");
            }
            // The dark scheme is used only when both flags are set.
            ColorScheme colorScheme;
            if (resolvedDarkThemeAllowed && resolvedDarkTheme) {
                // Each branch opens its own replace group key, so switching between dark and light
                // swaps the group rather than reusing the other branch's slots. The single
                // endReplaceGroup after the if closes whichever group was opened.
                restartComposer.startReplaceGroup(-927579240);
                colorScheme = darkColorScheme(restartComposer, 0);
            } else {
                restartComposer.startReplaceGroup(-927578407);
                colorScheme = lightColorScheme(restartComposer, 0);
            }
            restartComposer.endReplaceGroup();
            // (dirty << 3) & 7168 moves content's slot from bits 7–9 up to bits 10–12, which is
            // the slot for MaterialTheme's fourth parameter. The final 2 marks MaterialTheme's
            // second parameter, passed as null here, as defaulted.
            MaterialThemeKt.MaterialTheme(colorScheme, null, typography(restartComposer, 0), content, restartComposer, (dirty << 3) & 7168, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the callback registered on it re-enters Theme with the
        // originally captured arguments and the composer that the runtime supplies.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object nextComposer, Object nextChanged) {
                    return restartTheme(darkThemeAllowed, darkTheme, content, changed, defaults, (Composer) nextComposer, ((Number) nextChanged).intValue());
                }
            });
        }
    }

    /**
     * Ignores the runtime's change value. It resends the captured changed with bit 0 set, passed
     * through updateChangedFlags, and keeps defaults exactly as first given.
     */
    private static Unit restartTheme(boolean darkThemeAllowed, boolean darkTheme, Function2 content, int changed, int defaults, Composer composer, int ignoredChanged) {
        Theme(darkThemeAllowed, darkTheme, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Primary, onPrimaryContainer, background and surface come from the ThemeColors currently
     * provided, so the scheme follows that local. The on-secondary, on-background (also used as
     * on-surface) and on-surface-variant colours are fixed CommentsColors values.
     */
    public static final ColorScheme darkColorScheme(Composer composer, int changed) {
        composer.startReplaceGroup(837428410);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(837428410, changed, -1, "com.sylavel.comments.design.onrDarkColorScheme (Theme.kt:29)");
        }
        ColorScheme colorScheme = ComposeBridge.darkColorSchemeDefault(composer.consume(ThemeColorsLocal.getLocalThemeColors()).getPrimary(), 0L, 0L, composer.consume(ThemeColorsLocal.getLocalThemeColors()).getOnPrimaryContainer(), 0L, 0L, CommentsColors.getDarkOnSecondary(), 0L, 0L, 0L, 0L, 0L, 0L, composer.consume(ThemeColorsLocal.getLocalThemeColors()).getDarkBackground(), CommentsColors.getDarkOnBackground(), composer.consume(ThemeColorsLocal.getLocalThemeColors()).getDarkSurface(), CommentsColors.getDarkOnBackground(), 0L, CommentsColors.getDarkOnSurfaceVariant(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -385098, 15, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colorScheme;
    }

    /**
     * Follows the same pattern as darkColorScheme, but takes on-surface from ThemeColors' light
     * on-surface instead of reusing on-background. On-secondary, on-background and
     * on-surface-variant are fixed CommentsColors values.
     */
    public static final ColorScheme lightColorScheme(Composer composer, int changed) {
        composer.startReplaceGroup(64455492);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(64455492, changed, -1, "com.sylavel.comments.design.onrLightColorScheme (Theme.kt:17)");
        }
        // Five values are read from ThemeColors here: primary, on-primary-container, light
        // background, light surface and light on-surface. Each consume call reads the value
        // current at this point in the composition.
        ColorScheme colorScheme = ComposeBridge.lightColorSchemeDefault(composer.consume(ThemeColorsLocal.getLocalThemeColors()).getPrimary(), 0L, 0L, composer.consume(ThemeColorsLocal.getLocalThemeColors()).getOnPrimaryContainer(), 0L, 0L, CommentsColors.getLightOnSecondary(), 0L, 0L, 0L, 0L, 0L, 0L, composer.consume(ThemeColorsLocal.getLocalThemeColors()).getLightBackground(), CommentsColors.getLightOnBackground(), composer.consume(ThemeColorsLocal.getLocalThemeColors()).getLightSurface(), composer.consume(ThemeColorsLocal.getLocalThemeColors()).getLightOnSurface(), 0L, CommentsColors.getLightOnSurfaceVariant(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -385098, 15, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return colorScheme;
    }

    /**
     * Only two text styles are given values; the other style positions are passed as null. Both
     * styles use the font family from ThemeColors, so the type scale follows that local.
     */
    public static final Typography typography(Composer composer, int changed) {
        composer.startReplaceGroup(1439717159);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1439717159, changed, -1, "com.sylavel.comments.design.typography (Theme.kt:41)");
        }
        // The first style is bold and the second is normal weight. In each textStyleDefault call,
        // only the weight and the font family are set; every other argument is zero or null.
        Typography typeScale = TypographyBridge.typographyDefault(null, null, null, NamesBridge.textStyleDefault(0L, 0L, FontWeight.Companion.getBold(), null, null, composer.consume(ThemeColorsLocal.getLocalThemeColors()).getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777179, null), null, null, null, null, null, NamesBridge.textStyleDefault(0L, 0L, FontWeight.Companion.getNormal(), null, null, composer.consume(ThemeColorsLocal.getLocalThemeColors()).getFontFamily(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777179, null), null, null, null, null, null, 32247, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return typeScale;
    }
}
