/*
 * Draws a clickable, full-width box with a title at its start, a row holding a subtitle and an
 * optional icon at its end, and a divider along its bottom. HorizontalTexts first records, for
 * each parameter, whether it was supplied and whether it changed, packing this into two dirty
 * words made of three-bit slots. It then either skips the whole group or fills the missing
 * defaults from the theme and emits the layout nodes. The same dirty slots are shifted into the
 * matching positions for each child call. It ends by registering a Restart lambda that calls
 * HorizontalTexts again with the resolved values.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class HorizontalTextsKt {
    /**
     * Bit n of defaults marks the n-th parameter as not supplied, counting modifier as 0 and
     * horizontalPadding as 16. Bit 0 of changed flags a restart. Each parameter from modifier to
     * enabled owns three bits of changed, starting at bit 1. From textStyle onward, the parameters
     * use changed1 with the same slot layout.
     */
    public static final void HorizontalTexts(Modifier modifier, String title, long titleColor, String subTitle,
            long subTitleColor, boolean showIcon, int iconRes, String iconContentDescription, kotlin.jvm.functions.Function0 onClick,
            boolean enabled, TextStyle textStyle, androidx.compose.ui.text.font.FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, androidx.compose.ui.text.font.FontStyle fontStyle,
            long titleFontSize, long dividerColor, PaddingValues horizontalPadding, Composer composer, int changed,
            int changed1, int defaults) {
        int dirty = changed;
        int dirty1 = changed1;
        // A null title or onClick throws here, before any group is started.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Opens the restartable group that endRestartGroup closes at the end. Everything in
        // between is skipped or replayed as one unit.
        Composer composer2 = composer.startRestartGroup(-1561476160);
        // Work out which arguments changed since the last composition.
        int modifierDefault = defaults & 1;
        // A slot the caller left at 0 becomes 4 when composer2.changed reports a new value and 2
        // when it does not. A parameter that was not supplied gets 6. For example, a new title
        // sets 4 << 3 = 32 in slot 1.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        // bits128 is the unchanged code for slot 2, and bits2048 and bits16384 are the changed
        // codes for slots 3 and 4. They are reused below for fontFamily, fontStyle and
        // titleFontSize in dirty1.
        int bits128 = 128;
        // titleColor has no 6 shortcut. When it is not supplied, it is recorded as 2 without a
        // comparison, because its real value comes from the theme later. The same holds for
        // subTitleColor, textStyle and horizontalPadding, whose slots are cleared once they are
        // filled.
        if ((changed & 0x380) == 0) {
            dirty |= (defaults & 4) == 0 && composer2.changed(titleColor) ? 256 : 128;
        }
        int bits2048 = 2048;
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer2.changed(subTitle) ? 2048 : 1024;
        }
        int bits16384 = 16384;
        if ((changed & 0xe000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer2.changed(subTitleColor) ? 16384 : 8192;
        }
        int showIconDefault = defaults & 0x20;
        if (showIconDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composer2.changed(showIcon) ? 131072 : 65536;
        }
        int iconResBits;
        if ((defaults & 0x40) != 0) {
            iconResBits = 1572864;
            dirty |= iconResBits;
        } else if ((changed & 0x380000) == 0) {
            iconResBits = composer2.changed(iconRes) ? 1048576 : 524288;
            dirty |= iconResBits;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= composer2.changed(iconContentDescription) ? 8388608 : 4194304;
        }
        int onClickBits;
        if ((defaults & 0x100) != 0) {
            onClickBits = 100663296;
            dirty |= onClickBits;
        } else if ((0xe000000 & changed) == 0) {
            // onClick is compared through changedInstance, that is by instance rather than by
            // value.
            onClickBits = composer2.changedInstance(onClick) ? 67108864 : 33554432;
            dirty |= onClickBits;
        }
        int enabledDefault = defaults & 0x200;
        if (enabledDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer2.changed(enabled) ? 536870912 : 268435456;
        }
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && composer2.changed(textStyle) ? 4 : 2);
        }
        int fontWeightDefault = defaults & 0x800;
        if (fontWeightDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer2.changed(fontWeight) ? 32 : 16;
        }
        int fontFamilyDefault = defaults & 0x1000;
        if (fontFamilyDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer2.changed(fontFamily) ? 256 : bits128;
        }
        int fontStyleDefault = defaults & 0x2000;
        if (fontStyleDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            // The inverted test still yields 1024 when fontStyle is unchanged and 2048 when it
            // changed, so it matches the other slots.
            dirty1 |= !composer2.changed(fontStyle) ? 1024 : bits2048;
        }
        int titleFontSizeDefault = defaults & 0x4000;
        if (titleFontSizeDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !composer2.changed(titleFontSize) ? 8192 : bits16384;
        }
        int dividerColorDefault = 0x8000 & defaults;
        if (dividerColorDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer2.changed(dividerColor) ? 131072 : 65536;
        }
        if ((changed1 & 0x380000) == 0) {
            dirty1 |= (defaults & 0x10000) == 0 && composer2.changed(horizontalPadding) ? 1048576 : 524288;
        }
        Modifier modifier2;
        androidx.compose.ui.text.font.FontFamily fontFamily2;
        androidx.compose.ui.text.font.FontStyle fontStyle2;
        PaddingValues horizontalPadding2;
        TextStyle textStyle2;
        androidx.compose.ui.text.font.FontWeight fontWeight2;
        // Skips only when every parameter reads 2 or 6 and composer2.getSkipping() is true. 0x5b6db6db keeps
        // bit 0 plus the low and high bit of each slot, and 0x12492492 (0x92492 for changed1) is 2
        // in every slot.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x2db6db & dirty1) == 599186 && composer2.getSkipping()) {
            // When skipping, the incoming values stand as the resolved ones, because the Restart
            // lambda below still needs them.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            fontFamily2 = fontFamily;
            fontStyle2 = fontStyle;
            horizontalPadding2 = horizontalPadding;
            textStyle2 = textStyle;
            fontWeight2 = fontWeight;
        } else {
            composer2.startDefaults();
            // On a restart with valid defaults, the values passed in were already resolved by the
            // pass that built the Restart lambda. They are kept, and only the slots of
            // theme-derived defaults are cleared.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing drops the 2 that was recorded earlier without comparing the value.
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                modifier2 = modifier;
                textStyle2 = textStyle;
                fontWeight2 = fontWeight;
                fontFamily2 = fontFamily;
                fontStyle2 = fontStyle;
                dirty1 = (defaults & 0x10000) != 0 ? dirty1 & ~0x380000 : dirty1;
                horizontalPadding2 = horizontalPadding;
            } else {
                // Otherwise every parameter marked in defaults is replaced. Theme reads go through
                // composer2, so they follow the current MaterialTheme.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((defaults & 4) != 0) {
                    titleColor = ColorSchemeBridge.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
                    dirty &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    subTitleColor = ColorSchemeBridge.outline(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
                    dirty = ~0xe000 & dirty;
                }
                if (showIconDefault != 0) {
                    showIcon = true;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x400) != 0) {
                    // textStyle defaults to the androidx.compose.material LocalTextStyle, read
                    // with composer2.consume.
                    textStyle2 = composer2.consume(TextKt.getLocalTextStyle());
                    dirty1 &= ~0xe;
                } else {
                    textStyle2 = textStyle;
                }
                if (fontWeightDefault != 0) {
                    fontWeight2 = null;
                } else {
                    fontWeight2 = fontWeight;
                }
                if (fontFamilyDefault != 0) {
                    fontFamily2 = null;
                } else {
                    fontFamily2 = fontFamily;
                }
                if (fontStyleDefault != 0) {
                    fontStyle2 = null;
                } else {
                    fontStyle2 = fontStyle;
                }
                // titleFontSize and dividerColor default to ComposeBridge's unspecified markers
                // rather than to concrete values.
                if (titleFontSizeDefault != 0) {
                    titleFontSize = ComposeBridge.textUnitUnspecified();
                }
                if (dividerColorDefault != 0) {
                    dividerColor = ComposeBridge.colorUnspecified();
                }
                if ((defaults & 0x10000) != 0) {
                    // All four padding edges default to 0 dp.
                    float zero = 0;
                    float paddingStart = ComposeBridge.dp(zero);
                    float paddingEnd = ComposeBridge.dp(zero);
                    horizontalPadding2 = ComposeBridge.paddingValues(paddingStart, ComposeBridge.dp(zero), ComposeBridge.dp(zero), paddingEnd);
                    dirty1 &= ~0x380000;
                } else {
                    horizontalPadding2 = horizontalPadding;
                }
            }
            composer2.endDefaults();
            // ComposerKt.traceEventStart here and ComposerKt.traceEventEnd at the end share the same ComposerKt.isTraceInProgress() guard,
            // so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1561476160, dirty, dirty1,
                        "com.sylavel.designsystem.core.components.HorizontalTextsPrefernce (HorizontalTextsPrefernce.kt:52)");
            }
            // Clickable box: title at the start, subtitle and icon row at the end, divider at the bottom.
            Modifier clickableModifier = ComposeBridge.clickableDefault(ComposeBridge.fillMaxWidthDefault(modifier2, 0.0F, 1, null), enabled, null, null,
                    onClick, 6, null);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // TopStart is only the box's default alignment, because each child sets its own
            // alignment through boxScope.align.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, clickableModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            // Node emission needs a Composer whose applier is an Applier. Otherwise invalidApplier
            // reports an error.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A node is created on first insertion. On later passes the existing node is reused
            // and only its properties are set again.
            if (composer2.getInserting()) {
                composer2.createNode(boxFactory);
            } else {
                composer2.useNode();
            }
            Composer boxUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when boxUpdater.getInserting() is true or the stored value differs
            // from boxKeyHash.
            if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeBridge.updaterSet(boxUpdater, boxModifier, node.getSetModifier());
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The caller's modifier2 is also the base of each child's modifier. The title is
            // centered at the start and takes the start, top and bottom edges of
            // horizontalPadding2, while its end padding stays 0.
            Modifier titleAligned = boxScope.align(modifier2, alignment.getCenterStart());
            // A fixed Ltr direction is used, so the start and end edges of horizontalPadding2 map
            // to left and right even in right-to-left layouts.
            androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;
            Modifier titleModifier = ComposeBridge.paddingDefault(titleAligned, ComposeBridge.paddingLeft(horizontalPadding2, layoutDirection),
                    ComposeBridge.paddingTop(horizontalPadding2), 0.0F, ComposeBridge.paddingBottom(horizontalPadding2), 4, null);
            // The dirty slots are moved to the argument positions of textM2. dirty >> 3 moves
            // title from slot 1 to slot 0, and titleColor stays in slot 2. From dirty1,
            // titleFontSize goes from slot 4 to slot 3, fontStyle from slot 3 to slot 4,
            // fontWeight from slot 1 to slot 5 and fontFamily from slot 2 to slot 6. In the second
            // word, textStyle goes from slot 0 to slot 6.
            int shiftedDirty1 = dirty1 << 12;
            ComposeBridgeKt.textM2(title, titleModifier, titleColor, titleFontSize, fontStyle2, fontWeight2, fontFamily2, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2,
                    dirty >> 3 & 0xe | dirty & 0x380 | dirty1 >> 3 & 0x1c00 | dirty1 << 3 & 0xe000
                            | 0x70000 & shiftedDirty1 | shiftedDirty1 & 0x380000,
                    dirty1 << 18 & 0x380000, 65408);
            // The row is centered at the end of the box and takes only the end edge of
            // horizontalPadding2.
            Modifier rowModifier = ComposeBridge.paddingDefault(boxScope.align(modifier2, alignment.getCenterEnd()), 0.0F, 0.0F,
                    ComposeBridge.paddingRight(horizontalPadding2, layoutDirection), 0.0F, 11, null);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment.getTop(), composer2, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            ComposeBridge.updaterSet(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposeBridge.updaterSet(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier subTitleModifier = rowScope.align(ComposeBridge.wrapContentHeightDefault(modifier2, null, false, 3, null), alignment.getCenterVertically());
            // A null subTitle renders as an empty string, so the subtitle text is always emitted.
            String subTitleText = subTitle == null ? "" : subTitle;
            TextStyle subTitleStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyMedium();
            androidx.compose.ui.text.font.FontWeight subTitleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            // The subtitle uses bodyMedium with normal weight and style. dirty >> 6 & 0x380 moves
            // subTitleColor from slot 4 to slot 2, and 0x30000 marks the constant weight in slot 5
            // as 6.
            ComposeBridgeKt.textM2(subTitleText, subTitleModifier, subTitleColor, 0L, ComposeBridge.fontStyleBox(ComposeBridge.fontStyleNormal()), subTitleWeight,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, subTitleStyle, composer2,
                    dirty >> 6 & 0x380 | 0x30000, 0, 65480);
            // The replace group wraps the optional icon so its presence or absence is held in a
            // group of its own.
            composer2.startReplaceGroup(520450032);
            if (showIcon) {
                // The icon gets 8 dp of start padding, is centered vertically in the row and has
                // full alpha.
                Modifier iconModifier = androidx.compose.ui.draw.AlphaKt.alpha(rowScope.align(ComposeBridge.paddingDefault(modifier2, ComposeBridge.dp(8), 0.0F, 0.0F,
                        0.0F, 14, null), alignment.getCenterVertically()), 1.0F);
                // dirty >> 18 moves iconRes from slot 6 to slot 0 for painterResource, and
                // iconContentDescription from slot 7 to slot 1 for Image.
                int iconBits = dirty >> 18;
                ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer2, iconBits & 0xe), iconContentDescription, iconModifier, null,
                        null, 0.0F, null, composer2, 8 | iconBits & 0x70, 120);
            }
            composer2.endReplaceGroup();
            // Closes the row node, so the divider below becomes a child of the box.
            composer2.endNode();
            // The divider is 1 dp thick at the bottom center. dirty1 >> 9 & 0x380 moves
            // dividerColor from slot 5 to slot 2, and 0x30 marks the constant thickness in slot 1
            // as 6.
            ComposeBridgeKt.divider(boxScope.align(modifier2, alignment.getBottomCenter()), ComposeBridge.dp(1), dividerColor, composer2,
                    dirty1 >> 9 & 0x380 | 0x30, 0);
            // Closes the box node opened for the clickable container.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // A null scope means there is nothing to register.
        if (scope != null) {
            // The resolved values are captured so that a restart repeats them instead of computing
            // the defaults again.
            Modifier modifierArg = modifier2;
            long titleColorArg = titleColor;
            long subTitleColorArg = subTitleColor;
            boolean showIconArg = showIcon;
            boolean enabledArg = enabled;
            TextStyle textStyleArg = textStyle2;
            androidx.compose.ui.text.font.FontWeight fontWeightArg = fontWeight2;
            androidx.compose.ui.text.font.FontFamily fontFamilyArg = fontFamily2;
            androidx.compose.ui.text.font.FontStyle fontStyleArg = fontStyle2;
            long titleFontSizeArg = titleFontSize;
            long dividerColorArg = dividerColor;
            PaddingValues horizontalPaddingArg = horizontalPadding2;
            // Recomposes this function with the same arguments.
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The int supplied by the runtime is ignored, and the flags come from the captured
                 * changed and changed1.
                 */
                public final void invoke(Composer restartComposer, int ignored) {
                    // changed | 1 sets the restart bit, which sends the next pass down the branch
                    // that keeps these values.
                    HorizontalTextsKt.HorizontalTexts(modifierArg, title, titleColorArg, subTitle, subTitleColorArg,
                            showIconArg, iconRes, iconContentDescription, onClick, enabledArg, textStyleArg,
                            fontWeightArg, fontFamilyArg, fontStyleArg, titleFontSizeArg, dividerColorArg,
                            horizontalPaddingArg, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                            RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
