/*
 * Builds two Material 3 top app bars as restartable composables, both drawn by
 * ComposeBridgeKt.centerAlignedTopAppBar. centralAlignTopAppBarWithText shows a title, a
 * navigation IconButton and optional caller actions. searchTopAppBar wraps a similar bar in a
 * Column, shows clickable action text whose colour follows a shared MutableState, and can place
 * caller content below the bar. Each method turns its changed, changed1 and defaults words into
 * dirty flags, then either skips or resolves defaults. It builds the title, navigation and actions
 * slots as local lambda classes wrapped by rememberComposableLambda. Last, it registers a restart
 * lambda that calls the same method again with the resolved arguments.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

/**
 * Two top app bars drawn through ComposeBridgeKt.centerAlignedTopAppBar: a centred title bar, and a search bar with a clickable
 * text action. Both follow the same order. Defaults are resolved into per-parameter flag words,
 * the body is skipped when nothing changed, and a restart lambda with the resolved arguments is
 * always registered at the end.
 */
public abstract class TopAppBarComponents {

    /**
     * Parameters map to defaults bits in order, from bit 0 for modifier to bit 15 for overflow, so
     * defaults & 1024 means colors was omitted. changed holds three-bit slots for the first ten
     * parameters, starting at bit 1 with bit 0 kept apart; changed1 does the same from colors
     * onward. Each slot the caller leaves at zero is filled by asking the composer whether the
     * argument differs from the last pass.
     */
    public static final void centralAlignTopAppBarWithText(androidx.compose.ui.Modifier modifier, final String title,
            TextStyle titleStyle, FontWeight fontWeight, FontFamily fontFamily, long titleFontSize, final int iconRes,
            final String iconText, final long iconTint, long shadowColor, TopAppBarColors colors, boolean showActions,
            Function2 actions, Function0 onNavigationClick, int maxLines, int overflow, Composer composer, int changed,
            int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // A null title throws here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(title, "title");
        // Opens the restart group that endRestartGroup closes after both the skip path and the
        // full path; the same key is used for tracing.
        Composer restarted = composer.startRestartGroup(2005304274);
        // Changed-flags per parameter, as the Compose compiler lays them out
        int defaultModifier = defaults & 1;
        // A defaulted argument gets 6 in its slot, the static marker, so it never counts as
        // changed. Otherwise 4 means changed and 2 means unchanged. For example, changed 0 with an
        // equal modifier yields dirty 2.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.changed(title) ? 32 : 16;
        }
        // titleStyle has no static branch. When defaulted it records 128 (unchanged), and the slot
        // is cleared later because the value then comes from LocalTextStyle.
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && restarted.changed(titleStyle) ? 256 : 128;
        }
        int defaultFontWeight = defaults & 8;
        if (defaultFontWeight != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restarted.changed(fontWeight) ? 2048 : 1024;
        }
        int defaultFontFamily = defaults & 16;
        if (defaultFontFamily != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restarted.changed(fontFamily) ? 16384 : 8192;
        }
        int defaultTitleFontSize = defaults & 32;
        if (defaultTitleFontSize != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restarted.changed(titleFontSize) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            // Each later slot is the same three bits shifted left by three. iconRes sits in bits
            // 19 to 21, so 1048576 means changed and 524288 means unchanged.
            dirty |= restarted.changed(iconRes) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= restarted.changed(iconText) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restarted.changed(iconTint) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= restarted.changed(shadowColor) ? 536870912 : 268435456;
        }
        // dirty1 starts again at slot 0 with colors. Like titleStyle, a defaulted colors records 2
        // here, and the slot is cleared once the default is read.
        if ((changed1 & 14) == 0) {
            dirty1 = changed1 | ((defaults & 1024) == 0 && restarted.changed(colors) ? 4 : 2);
        }
        int defaultShowActions = defaults & 2048;
        if (defaultShowActions != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restarted.changed(showActions) ? 32 : 16;
        }
        int defaultActions = defaults & 4096;
        if (defaultActions != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            // Lambdas are compared with changedInstance, which checks identity, so a new lambda
            // instance on each pass counts as a change.
            dirty1 |= restarted.changedInstance(actions) ? 256 : 128;
        }
        int defaultOnNavigationClick = defaults & 8192;
        if (defaultOnNavigationClick != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= restarted.changedInstance(onNavigationClick) ? 2048 : 1024;
        }
        int defaultMaxLines = defaults & 16384;
        if (defaultMaxLines != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= restarted.changed(maxLines) ? 16384 : 8192;
        }
        int defaultOverflow = defaults & 32768;
        if (defaultOverflow != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 458752) == 0) {
            dirty1 |= restarted.changed(overflow) ? 131072 : 65536;
        }
        androidx.compose.ui.Modifier modifierValue;
        TextStyle titleStyleValue;
        FontWeight fontWeightValue;
        FontFamily fontFamilyValue;
        TopAppBarColors colorsValue;
        Function2 actionsValue;
        Function0 onNavigationClickValue;
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 1533916891) == 306783378 && (374491 & dirty1) == 74898 && restarted.getSkipping()) {
            // On skip the raw arguments are kept, so the restart lambda below has values to
            // capture.
            restarted.skipToGroupEnd();
            modifierValue = modifier;
            titleStyleValue = titleStyle;
            fontWeightValue = fontWeight;
            fontFamilyValue = fontFamily;
            colorsValue = colors;
            actionsValue = actions;
            onNavigationClickValue = onNavigationClick;
        } else {
            // startDefaults and endDefaults bracket the default reads as one group the composer
            // can skip on restart.
            restarted.startDefaults();
            Function2 actionsDefaulted;
            // Bit 0 of changed is set by the restart lambdas, which pass already resolved
            // arguments. Unless restarted.getDefaultsInvalid() holds, those are kept as given and the default
            // expressions are not re-run. Only the defaulted slots are cleared, as on the first
            // pass.
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                // Inside the defaults group this skips the remembered default reads instead of
                // running them again.
                restarted.skipToGroupEnd();
                modifierValue = modifier;
                titleStyleValue = titleStyle;
                fontWeightValue = fontWeight;
                fontFamilyValue = fontFamily;
                colorsValue = colors;
                onNavigationClickValue = onNavigationClick;
                // Masks -15 (~14) and -897 (~896) zero the colors and titleStyle slots, the same
                // as the full path does after reading those defaults.
                dirty1 = (defaults & 1024) != 0 ? dirty1 & -15 : dirty1;
                dirty = (defaults & 4) != 0 ? dirty & -897 : dirty;
                actionsDefaulted = actions;
            } else {
                if (defaultModifier != 0) {
                    // Modifier.Companion, the empty modifier, replaces a defaulted modifier.
                    modifierValue = androidx.compose.ui.Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if ((defaults & 4) != 0) {
                    // The style comes from restarted.consume rather than from the caller, so its slot
                    // (bits 7 to 9) is cleared instead of being left marked as unchanged.
                    titleStyleValue = restarted.consume(TextKt.getLocalTextStyle());
                    dirty &= -897;
                } else {
                    titleStyleValue = titleStyle;
                }
                if (defaultFontWeight != 0) {
                    // A defaulted weight or family becomes null and is passed to the text call as
                    // null.
                    fontWeightValue = null;
                } else {
                    fontWeightValue = fontWeight;
                }
                if (defaultFontFamily != 0) {
                    fontFamilyValue = null;
                } else {
                    fontFamilyValue = fontFamily;
                }
                if (defaultTitleFontSize != 0) {
                    // The parameter itself is overwritten, so the captured font size and the
                    // restart argument both carry the unspecified unit.
                    titleFontSize = ComposeBridge.textUnitUnspecified();
                }
                if ((defaults & 1024) != 0) {
                    // Default colours come from TopAppBarDefaults on this composer pass. Clearing
                    // slot 0 of dirty1 with mask 14 then leaves their flags uncertain.
                    colorsValue = TopAppBarDefaults.INSTANCE.centerAlignedTopAppBarColors(restarted, TopAppBarDefaults.$stable);
                    dirty1 &= -15;
                } else {
                    colorsValue = colors;
                }
                if (defaultShowActions != 0) {
                    // A false default hides the actions slot even when actions is passed.
                    showActions = false;
                }
                if (defaultActions != 0) {
                    actionsDefaulted = TopAppBarLambda1.INSTANCE;
                } else {
                    actionsDefaulted = actions;
                }
                if (defaultOnNavigationClick != 0) {
                    onNavigationClickValue = NoOpAction.INSTANCE;
                } else {
                    onNavigationClickValue = onNavigationClick;
                }
                if (defaultMaxLines != 0) {
                    // A defaulted title shows one line, and with the overflow default below it is
                    // cut with an ellipsis.
                    maxLines = 1;
                }
                if (defaultOverflow != 0) {
                    overflow = ComposeBridge.textOverflowEllipsis();
                }
            }
            restarted.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2005304274, dirty, dirty1,
                        "com.acme.designsystem.core.components.CentralAlignTopAppBarWithText (TopAppBar.kt:71)");
            }
            // The shadow wraps the caller's modifier after ComposeBridge.fillMaxWidthDefault. shadowColor is passed for both
            // colour arguments.
            androidx.compose.ui.Modifier shadowModifier = NamesBridge.shadowDefault(
                    ComposeBridge.fillMaxWidthDefault(modifierValue, 0.0F, 1, null), ComposeBridge.dp(4), null, false,
                    shadowColor, shadowColor, 6, null);
            // The resolved values are copied into final locals so the local lambda classes below
            // can capture them.
            final boolean actionsShown = showActions;
            final long fontSize = titleFontSize;
            final FontWeight weight = fontWeightValue;
            final FontFamily family = fontFamilyValue;
            final int textOverflow = overflow;
            final int lines = maxLines;
            final TextStyle style = titleStyleValue;
            // Body of the title slot. It reads the captured title and resolved text settings on
            // each call.
            final class TitleContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flags) {
                    invoke((Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer group, int changedFlags) {
                    if ((changedFlags & 11) == 2 && group.getSkipping()) {
                        group.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(651562231, changedFlags, -1,
                                    "com.acme.designsystem.core.components.CentralAlignTopAppBarWithText.<anonymous> (TopAppBar.kt:74)");
                        }
                        // 55190 differs from 65430 by 10240, which is bits 11 and 13, so unlike
                        // the search title this call uses textOverflow and lines as given. Font
                        // size, weight, family and style are also passed through.
                        ComposeBridgeKt.text(title, null, 0L, fontSize, null, weight, family, 0L, null, null, 0L, textOverflow, false,
                                lines, 0, null, style, group, 0, 0, 55190);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public TitleContent() {
                    super(2);
                }
            }
            // rememberComposableLambda keeps one lambda object per key in this group and swaps in
            // the new body, so the bar receives a stable instance. Value 54 puts 0b011 in slots 0
            // and 1, marking the key and the tracking flag as static.
            androidx.compose.runtime.internal.ComposableLambda titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(651562231, true, new TitleContent(), restarted, 54);
            final Function0 navigationClick = onNavigationClickValue;
            // Body of the navigation slot: an IconButton that calls the resolved
            // onNavigationClick, with an IconWithTextContent built from iconRes, iconText and
            // iconTint as its content.
            final class NavigationIconContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flags) {
                    invoke((Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer group, int changedFlags) {
                    if ((changedFlags & 11) == 2 && group.getSkipping()) {
                        group.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(867602553, changedFlags, -1,
                                    "com.acme.designsystem.core.components.CentralAlignTopAppBarWithText.<anonymous> (TopAppBar.kt:85)");
                        }
                        // Mask 30 marks arguments 1 to 4 as defaulted, so the nulls and false are
                        // replaced. The value 196608 puts 0b011 in slot 5, marking the content
                        // lambda static.
                        IconButtonKt.IconButton(navigationClick, null, false, null, null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1090441558, true, new IconWithTextContent(iconRes, iconText, iconTint), group,
                                        54),
                                group, 196608, 30);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public NavigationIconContent() {
                    super(2);
                }
            }
            androidx.compose.runtime.internal.ComposableLambda navigationIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(867602553, true, new NavigationIconContent(), restarted, 54);
            final Function2 actionsToShow = actionsDefaulted;
            // Body of the actions slot, a Function3 that takes the RowScope receiver; the receiver
            // is only null-checked.
            final class ActionsContent extends Lambda implements Function3 {
                public ActionsContent() {
                    super(3);
                }

                public final void invoke(RowScope scope, Composer group, int changedFlags) {
                    Intrinsics.checkNotNullParameter(scope, "$this$CenterAlignedTopAppBar");
                    // Mask 81 (bits 0, 4 and 6) tests slot 1 rather than the receiver's slot 0,
                    // and a result of 16 means unchanged.
                    if ((changedFlags & 81) == 16 && group.getSkipping()) {
                        group.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1759939614, changedFlags, -1,
                                    "com.acme.designsystem.core.components.CentralAlignTopAppBarWithText.<anonymous> (TopAppBar.kt:94)");
                        }
                        if (actionsShown) {
                            // The actions lambda gets 0 for its flags, so all its slots read
                            // uncertain and it compares its own inputs.
                            actionsToShow.invoke(group, 0);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object receiver, Object composerArg, Object flags) {
                    invoke((RowScope) receiver, (Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Shifting dirty1 left by 18 moves the colors slot from bits 1 to 3 into bits 19 to
            // 21, slot 6, which is colorsValue's position. 3462 = 6 + 384 + 3072 marks slots 0, 2
            // and 3, the three lambdas, as static. Mask 176 (bits 4, 5 and 7) defaults the 0 dp
            // value and both nulls.
            ComposeBridgeKt.centerAlignedTopAppBar((Function2) titleLambda, shadowModifier, (Function2) navigationIconLambda,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1759939614, true, new ActionsContent(), restarted, 54), 0.0F, null, colorsValue, null,
                    restarted, dirty1 << 18 & 3670016 | 3462, 176);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // These assignments give the restart lambda the same values the full path used.
            actionsValue = actionsToShow;
            showActions = actionsShown;
        }
        // This runs after both the skip path and the full path. When endRestartGroup() returns null, no restart
        // is registered.
        ScopeUpdateScope restartScope = restarted.endRestartGroup();
        if (restartScope != null) {
            // Copies of the resolved arguments for the restart. title, iconRes, iconText and
            // iconTint are final parameters and are captured directly.
            final androidx.compose.ui.Modifier modifierArg = modifierValue;
            final TextStyle titleStyleArg = titleStyleValue;
            final FontWeight fontWeightArg = fontWeightValue;
            final FontFamily fontFamilyArg = fontFamilyValue;
            final long titleFontSizeArg = titleFontSize;
            final long shadowColorArg = shadowColor;
            final TopAppBarColors colorsArg = colorsValue;
            final boolean showActionsArg = showActions;
            final Function2 actionsArg = actionsValue;
            final Function0 onNavigationClickArg = onNavigationClickValue;
            final int maxLinesArg = maxLines;
            final int overflowArg = overflow;
            // Recomposes this bar with the same arguments
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flags) {
                    invoke((Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer group, int changedFlags) {
                    // changed | 1 sets bit 0 before RecomposeScopeImplKt.updateChangedFlags, and defaults is passed unchanged, so
                    // the restarted call takes the resolved-arguments branch.
                    centralAlignTopAppBarWithText(modifierArg, title, titleStyleArg, fontWeightArg, fontFamilyArg,
                            titleFontSizeArg, iconRes, iconText, iconTint, shadowColorArg, colorsArg, showActionsArg,
                            actionsArg, onNavigationClickArg, maxLinesArg, overflowArg, group, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            // Registers the restart lambda, which the composer calls with a new Composer when this
            // scope is invalidated.
            restartScope.updateScope(new Restart());
        }
    }

    /**
     * Parameters map to defaults bits 0 to 18 in order; for example, defaults & 65536 is colors
     * and defaults & 262144 is content. dirty holds the first ten parameters, from modifier to
     * disabledActionColor, and dirty1 holds the other nine, from actionFontFamily to content. The
     * bar and the optional content share one Column node, opened here and closed after the
     * content.
     */
    public static final void searchTopAppBar(androidx.compose.ui.Modifier modifier, final String title,
            TextStyle titleStyle, FontWeight fontWeight, FontFamily fontFamily, final String actionTitle,
            final MutableState isActionEnabled, Function0 onActionClick, long enabledActionColor, long disabledActionColor,
            FontFamily actionFontFamily, long titleFontSize, TextStyle actionTextStyle, final int iconRes,
            final String iconText, final long iconTint, TopAppBarColors colors, Function0 onNavigationClick,
            final Function2 content, Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        Intrinsics.checkNotNullParameter(title, "title");
        // Three non-null checks run before the group is opened. A null content is allowed and is
        // simply left out below.
        Intrinsics.checkNotNullParameter(actionTitle, "actionTitle");
        Intrinsics.checkNotNullParameter(isActionEnabled, "isActionEnabled");
        Composer restarted = composer.startRestartGroup(1732566763);
        // Changed-flags per parameter, as the Compose compiler lays them out
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            // Same slot encoding as the centred bar: 6 when defaulted, 4 when changed, 2 when
            // unchanged, in bits 1 to 3.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restarted.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restarted.changed(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && restarted.changed(titleStyle) ? 256 : 128;
        }
        int defaultFontWeight = defaults & 8;
        if (defaultFontWeight != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restarted.changed(fontWeight) ? 2048 : 1024;
        }
        int defaultFontFamily = defaults & 16;
        if (defaultFontFamily != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restarted.changed(fontFamily) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restarted.changed(actionTitle) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            // The state holder is compared, not its Boolean. A change of value is seen where
            // getValue is read inside the actions lambda.
            dirty |= restarted.changed(isActionEnabled) ? 1048576 : 524288;
        }
        int defaultOnActionClick = defaults & 128;
        if (defaultOnActionClick != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restarted.changedInstance(onActionClick) ? 8388608 : 4194304;
        }
        int defaultEnabledActionColor = defaults & 256;
        if (defaultEnabledActionColor != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= restarted.changed(enabledActionColor) ? 67108864 : 33554432;
        }
        int defaultDisabledActionColor = defaults & 512;
        if (defaultDisabledActionColor != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restarted.changed(disabledActionColor) ? 536870912 : 268435456;
        }
        int defaultActionFontFamily = defaults & 1024;
        if (defaultActionFontFamily != 0) {
            // dirty is full at disabledActionColor, so dirty1 starts here. That places colors in
            // slot 6 of dirty1 (bits 19 to 21), the same slot ComposeBridgeKt.centerAlignedTopAppBar takes it in.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (restarted.changed(actionFontFamily) ? 4 : 2);
        }
        int defaultTitleFontSize = defaults & 2048;
        if (defaultTitleFontSize != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= restarted.changed(titleFontSize) ? 32 : 16;
        }
        if ((changed1 & 896) == 0) {
            // As with titleStyle, a defaulted actionTextStyle records unchanged (128), and the
            // slot is cleared once LocalTextStyle is read.
            dirty1 |= (defaults & 4096) == 0 && restarted.changed(actionTextStyle) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= restarted.changed(iconRes) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((57344 & changed1) == 0) {
            dirty1 |= restarted.changed(iconText) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 458752) == 0) {
            dirty1 |= restarted.changed(iconTint) ? 131072 : 65536;
        }
        // A defaulted colors also records unchanged here. Its bits 19 to 21 are cleared with
        // -3670017 once the default is read.
        if ((changed1 & 3670016) == 0) {
            dirty1 |= (defaults & 65536) == 0 && restarted.changed(colors) ? 1048576 : 524288;
        }
        int defaultOnNavigationClick = defaults & 131072;
        if (defaultOnNavigationClick != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 29360128) == 0) {
            dirty1 |= restarted.changedInstance(onNavigationClick) ? 8388608 : 4194304;
        }
        if ((defaults & 262144) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 234881024) == 0) {
            // content is a lambda compared by identity; its flags sit in slot 8, bits 25 to 27.
            dirty1 |= restarted.changedInstance(content) ? 67108864 : 33554432;
        }
        androidx.compose.ui.Modifier modifierValue;
        TextStyle titleStyleValue;
        FontWeight fontWeightValue;
        FontFamily fontFamilyValue;
        Function0 onActionClickValue;
        FontFamily actionFontFamilyValue;
        TextStyle actionTextStyleValue;
        TopAppBarColors colorsValue;
        Function0 onNavigationClickValue;
        // Skip when no argument changed and the composer allows skipping
        if ((dirty & 1533916891) == 306783378 && (191739611 & dirty1) == 38347922 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
            modifierValue = modifier;
            titleStyleValue = titleStyle;
            fontWeightValue = fontWeight;
            fontFamilyValue = fontFamily;
            onActionClickValue = onActionClick;
            actionFontFamilyValue = actionFontFamily;
            actionTextStyleValue = actionTextStyle;
            colorsValue = colors;
            onNavigationClickValue = onNavigationClick;
        } else {
            restarted.startDefaults();
            // Restart path: the arguments arrive resolved, so only the three slots whose defaults
            // come from the composer are cleared.
            if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
                restarted.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 4096) != 0) {
                    dirty1 &= -897;
                }
                if ((defaults & 65536) != 0) {
                    dirty1 &= -3670017;
                }
                modifierValue = modifier;
                titleStyleValue = titleStyle;
                fontWeightValue = fontWeight;
                fontFamilyValue = fontFamily;
                onActionClickValue = onActionClick;
                actionFontFamilyValue = actionFontFamily;
                actionTextStyleValue = actionTextStyle;
                colorsValue = colors;
                onNavigationClickValue = onNavigationClick;
            } else {
                if (defaultModifier != 0) {
                    modifierValue = androidx.compose.ui.Modifier.Companion;
                } else {
                    modifierValue = modifier;
                }
                if ((defaults & 4) != 0) {
                    // Both the title and the action text fall back to LocalTextStyle, so the
                    // action is styled differently only when actionTextStyle is passed.
                    titleStyleValue = restarted.consume(TextKt.getLocalTextStyle());
                    dirty &= -897;
                } else {
                    titleStyleValue = titleStyle;
                }
                if (defaultFontWeight != 0) {
                    fontWeightValue = null;
                } else {
                    fontWeightValue = fontWeight;
                }
                if (defaultFontFamily != 0) {
                    fontFamilyValue = null;
                } else {
                    fontFamilyValue = fontFamily;
                }
                if (defaultOnActionClick != 0) {
                    onActionClickValue = NoOpSearchAction.INSTANCE;
                } else {
                    onActionClickValue = onActionClick;
                }
                if (defaultEnabledActionColor != 0) {
                    // Both colour defaults use the same ComposeBridge.colorUnspecified() value. The action colour
                    // therefore only changes with isActionEnabled when the caller passes at least
                    // one of the two colours.
                    enabledActionColor = ComposeBridge.colorUnspecified();
                }
                if (defaultDisabledActionColor != 0) {
                    disabledActionColor = ComposeBridge.colorUnspecified();
                }
                if (defaultActionFontFamily != 0) {
                    actionFontFamilyValue = null;
                } else {
                    actionFontFamilyValue = actionFontFamily;
                }
                if (defaultTitleFontSize != 0) {
                    titleFontSize = ComposeBridge.textUnitUnspecified();
                }
                if ((defaults & 4096) != 0) {
                    actionTextStyleValue = restarted.consume(TextKt.getLocalTextStyle());
                    dirty1 &= -897;
                } else {
                    actionTextStyleValue = actionTextStyle;
                }
                if ((defaults & 65536) != 0) {
                    // Default colours come from TopAppBarDefaults.centerAlignedTopAppBarColors,
                    // the same source the centred bar uses.
                    colorsValue = TopAppBarDefaults.INSTANCE.centerAlignedTopAppBarColors(restarted, TopAppBarDefaults.$stable);
                    dirty1 &= -3670017;
                } else {
                    colorsValue = colors;
                }
                if (defaultOnNavigationClick != 0) {
                    onNavigationClickValue = NoOpNavigationAction.INSTANCE;
                } else {
                    onNavigationClickValue = onNavigationClick;
                }
            }
            restarted.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1732566763, dirty, dirty1,
                        "com.acme.designsystem.core.components.SearchTopAppBar (TopAppBar.kt:225)");
            }
            // Column holding the bar and the optional content below it
            androidx.compose.ui.Modifier.Companion columnModifier = androidx.compose.ui.Modifier.Companion;
            // The Column node is built by hand. The measure policy for top arrangement and start
            // alignment, the key hash, the locals and the materialized empty modifier are
            // collected first.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restarted, 0);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = restarted.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restarted, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // A value that is not an Applier is reported through invalidApplier before the node is
            // started.
            if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            // The node is created on insertion and reused otherwise; endNode closes it after the
            // optional content.
            if (restarted.getInserting()) {
                restarted.createNode(factory);
            } else {
                restarted.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(restarted);
            ComposeBridge.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setHash = node.getSetCompositeKeyHash();
            // The key hash is written again only when inserting or when it differs from the
            // remembered copy.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setHash);
            }
            ComposeBridge.updaterSet(updater, materialized, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            // The caller's modifier goes on the bar only, never on the column, which always
            // uses Modifier.Companion.
            androidx.compose.ui.Modifier barModifier = ComposeBridge.fillMaxWidthDefault(modifierValue, 0.0F, 1,
                    null);
            float elevation = ComposeBridge.dp(1);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeFlags = MaterialTheme.$stable;
            // The bar's shadow is 1 dp, against 4 dp in the centred bar. Both colour arguments are
            // the theme's outline colour, read from MaterialTheme.getColorScheme twice.
            androidx.compose.ui.Modifier shadowModifier = NamesBridge.shadowDefault(barModifier, elevation, null, false,
                    ColorSchemeBridge.outline(theme.getColorScheme(restarted, themeFlags)), ColorSchemeBridge.outline(theme.getColorScheme(restarted, themeFlags)), 6, null);
            final long fontSize = titleFontSize;
            final FontWeight weight = fontWeightValue;
            final FontFamily family = fontFamilyValue;
            final TextStyle style = titleStyleValue;
            final class SearchTitleContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flags) {
                    invoke((Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer group, int changedFlags) {
                    if ((changedFlags & 11) == 2 && group.getSkipping()) {
                        group.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-849306810, changedFlags, -1,
                                    "com.acme.designsystem.core.components.SearchTopAppBar.<anonymous>.<anonymous> (TopAppBar.kt:229)");
                        }
                        // Mask 65430 sets bits 11 and 13, so the zeros for overflow and maxLines
                        // are replaced by ComposeBridgeKt.text's own defaults.
                        ComposeBridgeKt.text(title, null, 0L, fontSize, null, weight, family, 0L, null, null, 0L, 0, false, 0, 0,
                                null, style, group, 0, 0, 65430);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public SearchTitleContent() {
                    super(2);
                }
            }
            // Same remembering scheme as the centred bar's title, under this lambda's own key.
            androidx.compose.runtime.internal.ComposableLambda titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-849306810, true, new SearchTitleContent(), restarted, 54);
            final Function0 navigationClick = onNavigationClickValue;
            final class SearchNavigationIconContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flags) {
                    invoke((Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer group, int changedFlags) {
                    if ((changedFlags & 11) == 2 && group.getSkipping()) {
                        group.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1798038856, changedFlags, -1,
                                    "com.acme.designsystem.core.components.SearchTopAppBar.<anonymous>.<anonymous> (TopAppBar.kt:237)");
                        }
                        // Same as the centred bar: mask 30 defaults arguments 1 to 4, and 196608
                        // marks the content lambda static.
                        IconButtonKt.IconButton(navigationClick, null, false, null, null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(738059365, true, new SearchIconWithTextContent(iconRes, iconText, iconTint),
                                        group, 54),
                                group, 196608, 30);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                public SearchNavigationIconContent() {
                    super(2);
                }
            }
            androidx.compose.runtime.internal.ComposableLambda navigationIconLambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1798038856, true, new SearchNavigationIconContent(), restarted,
                    54);
            // Both resolved action colours are captured, and the actions lambda picks one of them
            // on each pass.
            final long enabledColor = enabledActionColor;
            final long disabledColor = disabledActionColor;
            // The clickable action text starts from an empty modifier; the caller's modifier
            // applies to the bar only.
            final androidx.compose.ui.Modifier actionModifier = androidx.compose.ui.Modifier.Companion;
            final Function0 actionClick = onActionClickValue;
            final FontFamily actionFamily = actionFontFamilyValue;
            final TextStyle actionStyle = actionTextStyleValue;
            final class SearchActionsContent extends Lambda implements Function3 {
                public SearchActionsContent() {
                    super(3);
                }

                public final void invoke(RowScope scope, Composer group, int changedFlags) {
                    // The RowScope receiver is only null-checked.
                    Intrinsics.checkNotNullParameter(scope, "$this$CenterAlignedTopAppBar");
                    if ((changedFlags & 81) == 16 && group.getSkipping()) {
                        group.skipToGroupEnd();
                    } else {
                        // isActionEnabled is read here, at composition time, to choose the colour
                        // supplied through ContentColorKt.getLocalContentColor(); SearchActionButtonContent reads that colour
                        // back for the text. The 48 puts 0b110 into slot 1 for the content lambda.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(434966001, changedFlags, -1,
                                    "com.acme.designsystem.core.components.SearchTopAppBar.<anonymous>.<anonymous> (TopAppBar.kt:245)");
                        }
                        // Content color follows the enabled state of the action
                        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(
                                ContentColorKt.getLocalContentColor().provides(ComposeBridge.colorBox(((Boolean) isActionEnabled.getValue()).booleanValue()
                                        ? enabledColor
                                        : disabledColor)),
                                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-585703119, true, new SearchActionButtonContent(actionModifier,
                                        isActionEnabled, actionClick, actionTitle, actionFamily, actionStyle), group,
                                        54),
                                group, ProvidedValue.$stable | 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object receiver, Object composerArg, Object flags) {
                    invoke((RowScope) receiver, (Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // colors already sits in slot 6 of dirty1 here, so its bits are masked without a
            // shift. 3462 and 176 mean the same as in the centred bar.
            ComposeBridgeKt.centerAlignedTopAppBar((Function2) titleLambda, shadowModifier, (Function2) navigationIconLambda,
                    (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(434966001, true, new SearchActionsContent(), restarted, 54), 0.0F, null, colorsValue,
                    null, restarted, dirty1 & 3670016 | 3462, 176);
            // The replace group keeps the slot layout the same whether content is null or not.
            restarted.startReplaceGroup(823330123);
            if (content != null) {
                // Shifting right by 24 and masking with 14 moves content's slot 8 (bits 25 to 27)
                // into slot 0. An unchanged 33554432 becomes 2, and a changed 67108864 becomes 4.
                content.invoke(restarted, dirty1 >> 24 & 14);
                Unit unit = Unit.INSTANCE;
            }
            restarted.endReplaceGroup();
            // Closes the Column node opened by startReusableNode above.
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Runs on both the skip path and the full path; a null scope means there is nothing to
        // restart.
        ScopeUpdateScope restartScope = restarted.endRestartGroup();
        if (restartScope != null) {
            final androidx.compose.ui.Modifier modifierArg = modifierValue;
            final TextStyle titleStyleArg = titleStyleValue;
            final FontWeight fontWeightArg = fontWeightValue;
            final FontFamily fontFamilyArg = fontFamilyValue;
            final Function0 onActionClickArg = onActionClickValue;
            final long enabledActionColorArg = enabledActionColor;
            final long disabledActionColorArg = disabledActionColor;
            final FontFamily actionFontFamilyArg = actionFontFamilyValue;
            final long titleFontSizeArg = titleFontSize;
            final TextStyle actionTextStyleArg = actionTextStyleValue;
            final TopAppBarColors colorsArg = colorsValue;
            final Function0 onNavigationClickArg = onNavigationClickValue;
            // The caller's original changed words and defaults are captured, not dirty, so the
            // restart derives the flags again from scratch.
            final int changedArg = changed;
            final int changed1Arg = changed1;
            final int defaultsArg = defaults;
            // Recomposes this bar with the same arguments
            final class SearchRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object flags) {
                    invoke((Composer) composerArg, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer group, int changedFlags) {
                    // changedArg | 1 sets bit 0, so the restarted call keeps these resolved
                    // arguments instead of reading the defaults again, unless the composer reports
                    // the defaults invalid.
                    searchTopAppBar(modifierArg, title, titleStyleArg, fontWeightArg, fontFamilyArg, actionTitle,
                            isActionEnabled, onActionClickArg, enabledActionColorArg, disabledActionColorArg,
                            actionFontFamilyArg, titleFontSizeArg, actionTextStyleArg, iconRes, iconText, iconTint,
                            colorsArg, onNavigationClickArg, content, group, RecomposeScopeImplKt.updateChangedFlags(changedArg | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1Arg), defaultsArg);
                }

                public SearchRestart() {
                    super(2);
                }
            }
            // Registers the restart lambda for this scope.
            restartScope.updateScope(new SearchRestart());
        }
    }
}
