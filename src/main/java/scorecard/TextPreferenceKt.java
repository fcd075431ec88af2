/*
 * Lays out one settings row: a full-width box that takes clicks, holding the title on the start
 * side, an icon on the end side that alpha shows or hides, and a 1 dp divider along the bottom.
 * TextPreference packs the change states of its fourteen arguments into two flag words, dirty and
 * dirty1. When nothing changed it skips the row. Otherwise it resolves defaults inside a defaults
 * group, emits the box node and its three children, and hands each child the flag slots of the
 * arguments it uses. A restart lambda calls the function again with the resolved values.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.DividerKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Composable for representing a settings preference.
 */
public abstract class TextPreferenceKt {

    /**
     * Displays a preference with its title, a trailing icon and a divider at the bottom.
     *
     * @param modifier Defines the preference constraints and sizing.
     * @param title The title of the preference.
     * @param enabled Whether the icon is shown (fully opaque) or hidden (fully transparent).
     * @param iconId A drawable resource id to be used by the preference icon.
     * @param subtitle Content description of the preference icon.
     * @param onClick Click method for the preference.
     * @param isClickable Whether the preference reacts to clicks.
     * @param textStyle Style of the preference title.
     * @param titleTextFontWeight Font weight of the preference title.
     * @param titleTextFontFamily Font family of the preference title.
     * @param titleTextFontStyle Font style of the preference title.
     * @param titleTextFontSize Font size of the preference title.
     * @param contentPadding The inner padding of the preference, by default 0.dp.
     * @param dividerColor Color of the divider below the preference.
     */
    public static final void TextPreference(androidx.compose.ui.Modifier modifier, String title, boolean enabled, int iconId,
            String subtitle, kotlin.jvm.functions.Function0 onClick, boolean isClickable, TextStyle textStyle, androidx.compose.ui.text.font.FontWeight titleTextFontWeight,
            androidx.compose.ui.text.font.FontFamily titleTextFontFamily, androidx.compose.ui.text.font.FontStyle titleTextFontStyle, long titleTextFontSize, PaddingValues contentPadding,
            long dividerColor, androidx.compose.runtime.Composer $composer, int changed, int changed1, int defaultValues) {
        // dirty holds three-bit slots for the first ten arguments, from modifier at bits 1-3 to
        // titleTextFontFamily at bits 28-30. dirty1 holds the last four, from titleTextFontStyle
        // at bits 1-3 to dividerColor at bits 10-12. Bit 0 of each word forces a rerun. Bit k of
        // defaultValues marks argument k, counting from 0, as omitted: for example, 0x80 is
        // textStyle and 0x2000 is dividerColor.
        int dirty = changed;
        int dirty1 = changed1;
        // A null title or onClick throws here, before any composer group is opened.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(-605110313);
        int modifierDefault = defaultValues & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultValues & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int enabledDefault = defaultValues & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((defaultValues & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(iconId) ? 2048 : 1024;
        }
        if ((defaultValues & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        }
        if ((defaultValues & 0x20) != 0) {
            dirty |= 196608;
        } else if ((changed & 0x70000) == 0) {
            // onClick is checked with changedInstance, so a new lambda object counts as a change
            // even if it behaves the same.
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        int clickableDefault = defaultValues & 0x40;
        if (clickableDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.changed(isClickable) ? 1048576 : 524288;
        }
        // textStyle has no separate default branch. When omitted, it gets 4194304, which is code
        // 2, without asking the composer. Its real value is read from LocalTextStyle further down,
        // where this slot is cleared.
        if ((changed & 0x1c00000) == 0) {
            dirty |= (defaultValues & 0x80) == 0 && composer.changed(textStyle) ? 8388608 : 4194304;
        }
        int fontWeightDefault = defaultValues & 0x100;
        if (fontWeightDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changed(titleTextFontWeight) ? 67108864 : 33554432;
        }
        int fontFamilyDefault = defaultValues & 0x200;
        if (fontFamilyDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.changed(titleTextFontFamily) ? 536870912 : 268435456;
        }
        int fontStyleDefault = defaultValues & 0x400;
        if (fontStyleDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.changed(titleTextFontStyle) ? 4 : 2);
        }
        int fontSizeDefault = defaultValues & 0x800;
        if (fontSizeDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.changed(titleTextFontSize) ? 32 : 16;
        }
        int paddingDefault = defaultValues & 0x1000;
        if (paddingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            // The test is inverted but gives the same mapping as the other slots: 256 when
            // changed, 128 when unchanged.
            dirty1 |= !composer.changed(contentPadding) ? 128 : 256;
        }
        int dividerColorDefault = defaultValues & 0x2000;
        if (dividerColorDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.changed(dividerColor) ? 2048 : 1024;
        }
        androidx.compose.ui.Modifier resolvedModifier;
        TextStyle resolvedTextStyle;
        androidx.compose.ui.text.font.FontWeight resolvedFontWeight;
        androidx.compose.ui.text.font.FontFamily resolvedFontFamily;
        androidx.compose.ui.text.font.FontStyle resolvedFontStyle;
        PaddingValues resolvedPadding;
        // 0x12492492 is code 2 in all ten slots of dirty, and 1170 (0x492) is the same for the
        // four slots of dirty1. Both masks also require bit 0 to be clear. Only then, and if
        // composer.getSkipping() holds, is the body skipped and the passed values kept.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x16db) == 1170 && composer.getSkipping()) {
            // The skip path keeps every argument as passed, so the restart lambda captures these
            // values unchanged.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedTextStyle = textStyle;
            resolvedFontWeight = titleTextFontWeight;
            resolvedFontFamily = titleTextFontFamily;
            resolvedFontStyle = titleTextFontStyle;
            resolvedPadding = contentPadding;
        } else {
            // Defaults are resolved between startDefaults and endDefaults.
            composer.startDefaults();
            // Bit 0 of changed marks a forced rerun, which the restart lambda causes by passing
            // changed | 1. Unless the composer reports the defaults as invalid, the defaults group
            // is skipped and the already-resolved values the lambda passed in are used as they
            // are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedTextStyle = textStyle;
                resolvedFontWeight = titleTextFontWeight;
                resolvedFontFamily = titleTextFontFamily;
                resolvedFontStyle = titleTextFontStyle;
                resolvedPadding = contentPadding;
                // 0xfe3fffff zeroes bits 22-24, the textStyle slot. This repeats the clearing done
                // at the first resolution, so a default style stays marked as unknown on reruns
                // too.
                dirty = (defaultValues & 0x80) != 0 ? dirty & 0xfe3fffff : dirty;
            } else {
                resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : modifier;
                if (enabledDefault != 0) {
                    enabled = true;
                }
                isClickable = clickableDefault != 0 ? true : isClickable;
                if ((defaultValues & 0x80) != 0) {
                    // The default title style comes from the material LocalTextStyle at this point
                    // in composition. It can differ between passes, so its change state is cleared
                    // to unknown.
                    resolvedTextStyle = composer.consume(TextKt.getLocalTextStyle());
                    dirty &= 0xfe3fffff;
                } else {
                    resolvedTextStyle = textStyle;
                }
                if (fontWeightDefault != 0) {
                    resolvedFontWeight = null;
                } else {
                    resolvedFontWeight = titleTextFontWeight;
                }
                if (fontFamilyDefault != 0) {
                    resolvedFontFamily = null;
                } else {
                    resolvedFontFamily = titleTextFontFamily;
                }
                if (fontStyleDefault != 0) {
                    resolvedFontStyle = null;
                } else {
                    resolvedFontStyle = titleTextFontStyle;
                }
                titleTextFontSize = fontSizeDefault != 0 ? ComposeBridge.textUnitUnspecified() : titleTextFontSize;
                if (paddingDefault != 0) {
                    resolvedPadding = ComposeBridge.paddingValues(ComposeBridge.dp(0));
                } else {
                    resolvedPadding = contentPadding;
                }
                if (dividerColorDefault != 0) {
                    dividerColor = ComposeBridge.colorUnspecified();
                }
            }
            composer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-605110313, dirty, dirty1,
                        "com.sylavel.designsystem.core.components.TextPreference (TextPreference.kt:46)");
            }
            // The caller's modifier is first made to fill the parent's width, and the click
            // handling built from isClickable and onClick wraps that. Clicks are therefore tied to
            // the full-width row.
            androidx.compose.ui.Modifier clickableModifier = ComposeBridge.clickableDefault(
                    ComposeBridge.fillMaxWidthDefault(resolvedModifier, 0.0F, 1, null), isClickable, null, null,
                    onClick, 6, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // TopStart is only the box's default placement; each child below sets its own position
            // with align.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
            // The node is emitted in the same sequence as BlinkingDot's outer box: check the
            // applier, create or reuse the node, then write the measure policy, the locals, the
            // key hash (only when new or changed) and the modifier.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Every child starts from resolvedModifier, the caller's modifier, rather than from
            // the clickable one, before adding its own alignment.
            androidx.compose.ui.Modifier alignedTitleModifier = boxScope.align(resolvedModifier, alignment.getCenterStart());
            // The layout direction is fixed to Ltr, so calculateStartPadding and
            // calculateEndPadding always resolve start as left and end as right.
            androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;
            // The title gets start, top and bottom padding from contentPadding, and zero end
            // padding.
            androidx.compose.ui.Modifier titleModifier = ComposeBridge.paddingDefault(alignedTitleModifier,
                    ComposeBridge.calculateStartPadding(resolvedPadding, layoutDirection), ComposeBridge.paddingTop(resolvedPadding),
                    0.0F, ComposeBridge.paddingBottom(resolvedPadding), 4, null);
            // These shifts move each argument's slot to where the text call expects it. title
            // moves from bits 4-6 to 1-3. titleTextFontSize moves from dirty1 bits 4-6 to 10-12,
            // and titleTextFontStyle from dirty1 bits 1-3 to 13-15. fontWeight and fontFamily move
            // from 25-30 to 16-21, and textStyle moves to bits 19-21 of the second word. For
            // example, a changed title sets 32, and 32 >> 3 gives 4, which is "changed" in the
            // text call's first slot.
            int dirtyShr3 = dirty >> 3;
            int dirtyShr9 = dirty >> 9;
            app.compose.bridge.ComposeBridgeKt.text(title, titleModifier, 0L, titleTextFontSize, resolvedFontStyle, resolvedFontWeight,
                    resolvedFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, resolvedTextStyle, composer,
                    dirtyShr3 & 0xe | dirty1 << 6 & 0x1c00 | dirty1 << 12 & 0xe000 | dirtyShr9 & 0x70000
                            | dirtyShr9 & 0x380000,
                    dirtyShr3 & 0x380000, 65412);
            // Alpha 0 hides the icon but leaves it laid out at its size. The icon sits at
            // CenterEnd and receives only the end padding.
            androidx.compose.ui.Modifier iconModifier = ComposeBridge.paddingDefault(
                    boxScope.align(androidx.compose.ui.draw.AlphaKt.alpha(resolvedModifier, enabled ? 1.0F : 0.0F), alignment.getCenterEnd()), 0.0F, 0.0F,
                    ComposeBridge.calculateEndPadding(resolvedPadding, layoutDirection), 0.0F, 11, null);
            // painterResource receives iconId's slot, moved from bits 10-12 to 1-3. Image receives
            // subtitle's slot, moved from 13-15 to 4-6, since subtitle is passed as its content
            // description.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconId, composer, dirtyShr9 & 0xe), subtitle, iconModifier, null, null, 0.0F, null, composer,
                    dirtyShr9 & 0x70 | 8, 120);
            // The divider is 1 dp thick at BottomCenter. dividerColor's slot in dirty1 moves from
            // bits 10-12 to 7-9, its place in the divider call.
            ComposeBridgeKt.divider(boxScope.align(resolvedModifier, alignment.getBottomCenter()), ComposeBridge.dp(1), dividerColor, composer,
                    dirty1 >> 3 & 0x380 | 0x30, 0);
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            androidx.compose.ui.Modifier finalModifier = resolvedModifier;
            boolean finalEnabled = enabled;
            boolean finalClickable = isClickable;
            TextStyle finalTextStyle = resolvedTextStyle;
            androidx.compose.ui.text.font.FontWeight finalFontWeight = resolvedFontWeight;
            androidx.compose.ui.text.font.FontFamily finalFontFamily = resolvedFontFamily;
            androidx.compose.ui.text.font.FontStyle finalFontStyle = resolvedFontStyle;
            long finalFontSize = titleTextFontSize;
            PaddingValues finalPadding = resolvedPadding;
            long finalDividerColor = dividerColor;
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer recomposer, int ignored) {
                    // Only the first flag word gets bit 0, which is enough to force the rerun and
                    // the defaults check above. title, iconId, subtitle and onClick are captured
                    // directly because they are never reassigned.
                    TextPreferenceKt.TextPreference(finalModifier, title, finalEnabled, iconId, subtitle, onClick,
                            finalClickable, finalTextStyle, finalFontWeight, finalFontFamily, finalFontStyle,
                            finalFontSize, finalPadding, finalDividerColor, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaultValues);
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RecomposeLambda());
        }
    }

}
