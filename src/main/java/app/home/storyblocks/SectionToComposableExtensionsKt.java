/*
 * Renders a ConfigSection as a section header in Compose: it fills in defaults for the optional
 * arguments, upper-cases the title, picks one of two body text styles from the theme colours, and
 * hands everything to SectionHeader with the fixed tag homepageCarousel. A packed flag word lets
 * the call be skipped when nothing changed, and a restart lambda registered at the end replays the
 * call on recomposition.
 */
package app.home.storyblocks;

import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.home.ui.SectionHeaderKt;

import app.theme3.TausTheme;

import app.typography2.Typography;

import androidx.compose.ui.text.TextStyle;

import com.sylavel.taus.common.models.config.ConfigSection;

import design.token.DesignUtil;

import e1.ColorPalette;
import e1.ThemeProviderKt;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;

public abstract class SectionToComposableExtensionsKt {
    /**
     * i packs three bits per parameter (4 means changed, 2 unchanged, a set pair static), and i9
     * has one bit per optional parameter, 1 for function1 up to 16 for list, meaning it was
     * omitted.
     */
    public static final void asSectionHeader(final ConfigSection configSection, Function1 function1, boolean z, PaddingValues paddingValues, float f, List list, Composer composer, final int i, final int i9) {
        Function1 function12;
        int i10;
        boolean z2;
        PaddingValues paddingValues2;
        float f2;
        List list2;
        String upperCase;
        TextStyle timesBody18;
        Intrinsics.checkNotNullParameter(configSection, "<this>");
        Composer startRestartGroup = composer.startRestartGroup(-232161350);
        if ((i9 & Integer.MIN_VALUE) != 0) {
            i10 = i | 6;
        } else {
            i10 = i;
            if ((i & 14) == 0) {
                i10 |= startRestartGroup.changed(configSection) ? 4 : 2;
            }
        }
        // An omitted parameter gets fixed flags instead of a comparison, because its value comes
        // from the default rather than the caller.
        int i11 = i9 & 1;
        if (i11 != 0) {
            i10 |= 48;
            function12 = function1;
        } else {
            function12 = function1;
            if ((i & 112) == 0) {
                i10 |= startRestartGroup.changedInstance(function12) ? 32 : 16;
            }
        }
        if ((i9 & 2) != 0) {
            i10 |= 384;
        } else if ((i & 896) == 0) {
            i10 |= startRestartGroup.changed(z) ? 256 : 128;
        }
        if ((i9 & 4) != 0) {
            i10 |= 3072;
            paddingValues2 = paddingValues;
        } else {
            paddingValues2 = paddingValues;
            if ((i & 7168) == 0) {
                i10 |= startRestartGroup.changed(paddingValues2) ? 2048 : 1024;
            }
        }
        if ((i9 & 8) != 0) {
            i10 |= 24576;
            f2 = f;
        } else {
            f2 = f;
            if ((i & 57344) == 0) {
                i10 |= startRestartGroup.changed(f2) ? 16384 : 8192;
            }
        }
        // The list is never compared, so its slot is only filled in when it is omitted.
        int i12 = i9 & 16;
        if (i12 != 0) {
            i10 |= 65536;
            list2 = list;
        } else {
            list2 = list;
        }
        // Skipping needs the list omitted, the lowest bit of i clear and every checked slot
        // unchanged: with i = 0, i9 = 31 and an unchanged receiver, i10 is 2 + 48 + 384 + 3072 +
        // 24576 + 65536 = 93618, and 93618 & 374491 gives 74898, so the earlier output is kept.
        if (i12 == 16 && (374491 & i10) == 74898 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            z2 = z;
        } else {
            // Defaults are no callback, z true, padding built from 16 dp, f 1.0 and no list; on
            // the skip path the passed values stay, and i9 goes back through the restart lambda so
            // they are resolved again.
            if (i11 != 0) {
                function12 = null;
            }
            if ((i9 & 2) != 0) {
                z2 = true;
            } else {
                z2 = z;
            }
            if ((i9 & 4) != 0) {
                paddingValues2 = ComposeBridge.paddingValuesDefault(ComposeBridge.dp(16), 0.0f, 2, null);
            }
            if ((i9 & 8) != 0) {
                f2 = 1.0f;
            }
            if (i12 != 0) {
                list2 = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-232161350, i10, -1, "com.sylavel.taus.home.extensions.AsSectionHeader (SectionToComposableExtensions.kt:25)");
            }
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ColorPalette provideColors = ThemeProviderKt.provideColors(TausTheme.findActivity(context), startRestartGroup, 8);
            String title = configSection.getTitle();
            String str;
            // A null title becomes an empty string, and Locale.ROOT keeps the upper-casing the
            // same in every device language, so "Top stories" becomes "TOP STORIES".
            if (title != null) {
                upperCase = title.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                str = upperCase != null ? upperCase : "";
            } else {
                str = "";
            }
            if (DesignUtil.INSTANCE.isSet(provideColors)) {
                timesBody18 = Typography.getTimesBody24();
            } else {
                timesBody18 = Typography.getTimesBody18();
            }
            // Flags move into SectionHeader's slots: receiver and z keep theirs, the callback's
            // bits shift left 9 from slot 1 to slot 4, and via i16 padding and f shift 6 into
            // slots 5 and 6, plus constant flags for the rest.
            int i15 = 117440512 | ConfigSection.$stable | (i10 & 14) | (i10 & 896) | ((i10 << 9) & 57344);
            int i16 = i10 << 6;
            SectionHeaderKt.SectionHeader(configSection, str, z2, timesBody18, function12, paddingValues2, f2, list2, "homepageCarousel", startRestartGroup, i15 | (458752 & i16) | (i16 & 3670016), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // These final copies let the lambda replay the call with this run's values.
            final Function1 function13 = function12;
            final boolean z3 = z2;
            final PaddingValues paddingValues3 = paddingValues2;
            final float f3 = f2;
            final List list3 = list2;
            // Re-invokes this composable when its scope is recomposed.
            final class RestartGroupLambda extends Lambda implements Function2 {
                RestartGroupLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    invoke((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed) {
                    // i | 1 sets the lowest flag bit before updateChangedFlags, and the defaults
                    // mask i9 is passed back unchanged.
                    SectionToComposableExtensionsKt.asSectionHeader(configSection, function13, z3, paddingValues3, f3, list3, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1), i9);
                }
            }
            endRestartGroup.updateScope(new RestartGroupLambda());
        }
    }
}
