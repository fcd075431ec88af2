/*
 * Draws a text heading inside a full-width box whose background is a linear gradient between two
 * colors, with padding on the start and end sides. showHeading folds each argument's change status
 * into the bit words dirty and dirty1, three bits per parameter. It then either skips the restart
 * group, or resolves defaults and emits a Box node holding one text child. Last, it registers a
 * restart lambda that calls showHeading again with the resolved values, so this scope can
 * recompose alone.
 */
package selritia.ui;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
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

import androidx.compose.material3.MaterialTheme;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.material.TextKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.ColorSchemeBridge;

public abstract class KeyHighlightHeadingKt {
    /**
     * In defaults, bit 1 marks text as omitted, 2 modifier, 4 color, and so on in declaration
     * order up to 2048 for gradientEndColor. changed holds a three-bit status slot at shift 3 ×
     * index + 1 for each of text through endPadding, and changed1 holds the two gradient colors
     * the same way.
     */
    public static final void showHeading(final String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, float height, float startPadding, float endPadding, long gradientStartColor, long gradientEndColor, Composer composer, final int changed, final int changed1, final int defaults) {
        int dirty;
        Modifier actualModifier;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartedComposer = composer.startRestartGroup(-2124839962);
        // Slot 0 of dirty becomes 6 when text is omitted, otherwise 4 if changed() sees a new
        // value and 2 if not; a slot the caller already filled is copied unchanged.
        int textDefault = defaults & 1;
        if (textDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartedComposer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Later parameters repeat this rule one slot higher, with each number multiplied by 8 per
        // slot: modifier uses 48, 32 and 16 under mask 112, color 384, 256 and 128 under mask 896.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
            actualModifier = modifier;
        } else if ((changed & 112) == 0) {
            dirty |= restartedComposer.changed(modifier) ? 32 : 16;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartedComposer.changed(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartedComposer.changed(fontSize) ? 2048 : 1024;
        }
        int fontStyleDefault = defaults & 16;
        if (fontStyleDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartedComposer.changed(fontStyle) ? 16384 : 8192;
        }
        int fontWeightDefault = defaults & 32;
        if (fontWeightDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartedComposer.changed(fontWeight) ? 131072 : 65536;
        }
        int fontFamilyDefault = defaults & 64;
        if (fontFamilyDefault != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartedComposer.changed(fontFamily) ? 1048576 : 524288;
        }
        // height gets no slot, so slot 7 (mask 29360128) stays empty, startPadding sits in slot 8
        // and endPadding in slot 9, and the skip mask below has no bits in slot 7.
        int startPaddingDefault = defaults & 256;
        if (startPaddingDefault != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartedComposer.changed(startPadding) ? 67108864 : 33554432;
        }
        int endPaddingDefault = defaults & 512;
        if (endPaddingDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= restartedComposer.changed(endPadding) ? 536870912 : 268435456;
        }
        int dirty1;
        // An omitted gradient color is marked 2, not 6, because its value is only known after the
        // theme read in the defaults block; a supplied color gets 4 or 2 from changed().
        if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (((defaults & 1024) != 0 || !restartedComposer.changed(gradientStartColor)) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 112) == 0) {
            dirty1 |= ((defaults & 2048) != 0 || !restartedComposer.changed(gradientEndColor)) ? 16 : 32;
        }
        FontStyle actualFontStyle;
        FontWeight actualFontWeight;
        FontFamily actualFontFamily;
        // Skip the body when no argument changed and the composer allows skipping.
        if ((1512945371 & dirty) == 302589074 && (dirty1 & 91) == 18 && restartedComposer.getSkipping()) {
            restartedComposer.skipToGroupEnd();
            actualFontStyle = fontStyle;
            actualFontWeight = fontWeight;
            actualFontFamily = fontFamily;
        } else {
            restartedComposer.startDefaults();
            // Keeps the passed values when bit 0 of changed is set and getDefaultsInvalid() returns false. The
            // restart lambda sets bit 0 after the values have been resolved.
            if ((changed & 1) != 0 && !restartedComposer.getDefaultsInvalid()) {
                restartedComposer.skipToGroupEnd();
                // -15 is ~14 and -113 is ~112: they reset the gradient color slots to 0, because
                // these values came from the theme rather than from comparing the caller's
                // arguments.
                if ((defaults & 1024) != 0) {
                    dirty1 &= -15;
                }
                if ((defaults & 2048) != 0) {
                    dirty1 &= -113;
                }
                actualFontStyle = fontStyle;
                actualFontWeight = fontWeight;
                actualFontFamily = fontFamily;
            } else {
                // Fallbacks are an empty Modifier, unspecified color and font size, and null font
                // style, weight and family; height becomes 50 dp and both side paddings 26 dp.
                actualModifier = modifierDefault != 0 ? Modifier.Companion : actualModifier;
                if (colorDefault != 0) {
                    color = ComposeBridge.colorUnspecified();
                }
                if (fontSizeDefault != 0) {
                    fontSize = ComposeBridge.textUnitUnspecified();
                }
                if (fontStyleDefault != 0) {
                    actualFontStyle = null;
                } else {
                    actualFontStyle = fontStyle;
                }
                if (fontWeightDefault != 0) {
                    actualFontWeight = null;
                } else {
                    actualFontWeight = fontWeight;
                }
                if (fontFamilyDefault != 0) {
                    actualFontFamily = null;
                } else {
                    actualFontFamily = fontFamily;
                }
                if ((defaults & 128) != 0) {
                    height = ComposeBridge.dp(50);
                }
                if (startPaddingDefault != 0) {
                    startPadding = ComposeBridge.dp(26);
                }
                if (endPaddingDefault != 0) {
                    endPadding = ComposeBridge.dp(26);
                }
                if ((defaults & 1024) != 0) {
                    // Omitted gradient colors come from the current MaterialTheme color scheme,
                    // primary for the start and secondary for the end, and each such slot is then
                    // cleared.
                    gradientStartColor = ColorSchemeBridge.primary(MaterialTheme.INSTANCE.getColorScheme(restartedComposer, MaterialTheme.$stable));
                    dirty1 &= -15;
                }
                if ((defaults & 2048) != 0) {
                    gradientEndColor = ColorSchemeBridge.secondary(MaterialTheme.INSTANCE.getColorScheme(restartedComposer, MaterialTheme.$stable));
                    dirty1 &= -113;
                }
            }
            restartedComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2124839962, dirty, dirty1, "com.sylavel.selritia.ui.KeyHighlightHeading (KeyHighlightHeading.kt:38)");
            }
            // The box's modifier fills the width, wraps the height and applies startPadding and
            // endPadding; the caller's modifier is not in this chain and is given to the text
            // instead.
            Modifier paddedModifier = ComposeBridge.paddingDefault(ComposeBridge.wrapContentHeightDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), null, false, 3, null), startPadding, 0.0f, endPadding, 0.0f, 10, null);
            Brush.Companion brushCompanion = Brush.Companion;
            Modifier backgroundModifier = ComposeBridge.backgroundDefault(paddedModifier, ComposeBridge.linearGradientDefault(brushCompanion, CollectionsKt.listOf(new Color[]{ComposeBridge.colorBox(gradientStartColor), ComposeBridge.colorBox(gradientEndColor)}), 0L, 0L, 0, 14, null), null, 0.0f, 6, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Top-start Box policy with propagateMinConstraints off; the text sets its own
            // center-start alignment through align.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartedComposer, 0);
            CompositionLocalMap localMap = restartedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartedComposer, backgroundModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (!(restartedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is built from constructor only while inserting; on recomposition the
            // existing node is reused and only its properties are updated.
            restartedComposer.startReusableNode();
            if (restartedComposer.getInserting()) {
                restartedComposer.createNode(constructor);
            } else {
                restartedComposer.useNode();
            }
            Composer nodeComposer = ComposeBridge.updaterConstructor(restartedComposer);
            ComposeBridge.updaterSet(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash costs no node update.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
            // textM2 takes text, modifier, color, fontSize, fontStyle, fontWeight and fontFamily
            // at the same positions as showHeading, so slots 0 and 2 to 6 of dirty pass through
            // unshifted. The modifier slot is left 0 because textM2 receives actualModifier
            // wrapped by align, which no slot describes.
            ComposeBridgeKt.textM2(text, BoxScopeInstance.INSTANCE.align(actualModifier, alignmentCompanion.getCenterStart()), color, fontSize, actualFontStyle, actualFontWeight, actualFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartedComposer, dirty & 14 | dirty & 896 | dirty & 7168 | dirty & 57344 | dirty & 458752 | dirty & 3670016, 0, 130944);
            restartedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Both the skip path and the drawing path reach this point; a null scope means no restart
        // lambda is registered.
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Captures the resolved values rather than the raw arguments, so a restart reuses defaults
        // that are already computed, theme colors included.
        final Modifier restartModifier = actualModifier;
        final long restartColor = color;
        final long restartFontSize = fontSize;
        final FontStyle restartFontStyle = actualFontStyle;
        final FontWeight restartFontWeight = actualFontWeight;
        final FontFamily restartFontFamily = actualFontFamily;
        final float restartHeight = height;
        final float restartStartPadding = startPadding;
        final float restartEndPadding = endPadding;
        final long restartGradientStartColor = gradientStartColor;
        final long restartGradientEndColor = gradientEndColor;
        // Runs this composable again with the same arguments when its scope is invalidated.
        final class RestartLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer nextComposer, int force) {
                // changed | 1 sets bit 0, so the skip test fails and the defaults branch keeps
                // these captured values unless getDefaultsInvalid() returns true; defaults is
                // passed on as received.
                KeyHighlightHeadingKt.showHeading(text, restartModifier, restartColor, restartFontSize, restartFontStyle, restartFontWeight, restartFontFamily, restartHeight, restartStartPadding, restartEndPadding, restartGradientStartColor, restartGradientEndColor, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
            }

            public RestartLambda() {
                super(2);
            }
        }
        scope.updateScope(new RestartLambda());
    }
}
