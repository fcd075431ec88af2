/*
 * Draws a full-width strip in a given background color with an outlined Material 3 button centred
 * inside it, and the button shows a caption in a given text style. KeyHighlightButton fills in
 * defaulted arguments and records a change flag for each argument in two ints. When those flags
 * and the composer show that nothing changed, it skips its work. Otherwise it emits a Box layout
 * node holding an OutlinedButton, whose content lambda draws the caption. Before returning it
 * registers a restart lambda that calls KeyHighlightButton again with the resolved arguments, so
 * later recompositions reuse them instead of recomputing defaults.
 */
package selritia.ui;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Holds only static members, and being abstract it is never instantiated.
 */
public abstract class CalviNexButtonsKt {

    /**
     * Takes fourteen UI arguments plus the composer and three flag words. Bit n of defaultMask
     * means argument n+1 takes its default, so modifier is bit 0 and paddingValues is bit 13. Bit
     * 0 of changed keeps earlier defaults, and above it each argument has three bits: ten
     * arguments in changed and four in changed1. modifier goes to the button and modifier2 to the
     * caption text, while color, startPadding and endPadding go to the surrounding strip, not the
     * button.
     */
    public static final void KeyHighlightButton(
            Modifier modifier,
            Modifier modifier2,
            Function0 onClick,
            final String caption,
            TextStyle textStyle,
            long color,
            float startPadding,
            float endPadding,
            boolean enabled,
            Shape shape,
            ButtonColors buttonColors,
            ButtonElevation buttonElevation,
            BorderStroke borderStroke,
            PaddingValues paddingValues,
            Composer composer,
            final int changed,
            final int changed1,
            final int defaultMask) {
        // dirty and dirty1 start as the caller's flags and gain a value in each slot the caller
        // left at zero.
        int dirty = changed;
        int dirty1 = changed1;
        Modifier modifier3;
        Modifier modifier4;
        Function0 resolvedOnClick;
        TextStyle textStyleDefault;
        Shape shapeRoundedCornerShape;
        ButtonColors buttonColorsOutlinedButtonColors;
        ButtonElevation buttonElevation2;
        BorderStroke borderStrokeOutlinedButtonBorder;
        PaddingValues paddingValuesContentPadding;
        // Throws for a null caption before any composer group is opened.
        Intrinsics.checkNotNullParameter(caption, "caption");
        // The key matches the trace key below, and every path closes this group with
        // endRestartGroup at the end.
        Composer composer2 = composer.startRestartGroup(920983969);
        // Build the change flags for every parameter (defaulted ones count as static)
        int modifierMask = defaultMask & 1;
        // A defaulted modifier gets 6 (static) in bits 1-3. Otherwise, if the caller left those
        // bits zero, the composer compares against the last value and stores 4 when different or 2
        // when the same. Example: a new Modifier with changed = 0 gives dirty = 4.
        if (modifierMask != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        }
        // Each later argument repeats this pattern three bits higher. modifier2 uses 16/32/48
        // inside mask 112, and onClick uses 128/256/384 inside 896, compared by instance. The
        // pattern continues up to enabled at 33554432/67108864/100663296.
        int modifier2Mask = defaultMask & 2;
        if (modifier2Mask != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.changed(modifier2) ? 32 : 16;
        }
        int onClickMask = defaultMask & 4;
        if (onClickMask != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 256 : 128;
        }
        if ((defaultMask & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer2.changed(caption) ? 2048 : 1024;
        }
        int textStyleMask = defaultMask & 16;
        if (textStyleMask != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer2.changed(textStyle) ? 16384 : 8192;
        }
        int colorMask = defaultMask & 32;
        if (colorMask != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer2.changed(color) ? 131072 : 65536;
        }
        int startPaddingMask = defaultMask & 64;
        if (startPaddingMask != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composer2.changed(startPadding) ? 1048576 : 524288;
        }
        int endPaddingMask = defaultMask & 128;
        if (endPaddingMask != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer2.changed(endPadding) ? 8388608 : 4194304;
        }
        int enabledMask = defaultMask & 256;
        if (enabledMask != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer2.changed(enabled) ? 67108864 : 33554432;
        }
        // When defaulted, shape, buttonColors, borderStroke and paddingValues are marked unchanged
        // rather than static. Their defaults are built later, and their slots are then cleared.
        if ((changed & 1879048192) == 0) {
            dirty |= (defaultMask & 512) == 0 && composer2.changed(shape) ? 536870912 : 268435456;
        }
        if ((changed1 & 14) == 0) {
            dirty1 = changed1 | ((defaultMask & 1024) == 0 && composer2.changed(buttonColors) ? 4 : 2);
        }
        int buttonElevationMask = defaultMask & 2048;
        if (buttonElevationMask != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composer2.changed(buttonElevation) ? 32 : 16;
        }
        if ((changed1 & 896) == 0) {
            dirty1 |= (defaultMask & 4096) == 0 && composer2.changed(borderStroke) ? 256 : 128;
        }
        if ((changed1 & 7168) == 0) {
            // The same rule written the other way round: 1024 unless a supplied paddingValues
            // differs, which gives 2048.
            dirty1 |= (defaultMask & 8192) != 0 || !composer2.changed(paddingValues) ? 1024 : 2048;
        }
        // Skips only if the masked bits of both words match the unchanged pattern (bit 0 clear)
        // and the composer allows skipping. The passed-in arguments are then kept as they are for
        // the restart lambda.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            modifier3 = modifier;
            modifier4 = modifier2;
            resolvedOnClick = onClick;
            textStyleDefault = textStyle;
            shapeRoundedCornerShape = shape;
            buttonColorsOutlinedButtonColors = buttonColors;
            buttonElevation2 = buttonElevation;
            borderStrokeOutlinedButtonBorder = borderStroke;
            paddingValuesContentPadding = paddingValues;
        } else {
            // Putting defaults in their own group lets a restarted call skip the whole computation
            // with skipToGroupEnd.
            composer2.startDefaults();
            // Defaults are computed when changed bit 0 is clear or the composer marks defaults
            // invalid. The restart lambda passes changed | 1, so calls from it keep the values it
            // captured.
            if ((changed & 1) == 0 || composer2.getDefaultsInvalid()) {
                if (modifierMask != 0) {
                    modifier = Modifier.Companion;
                }
                if (modifier2Mask != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (onClickMask != 0) {
                    onClick = null;
                }
                if (textStyleMask != 0) {
                    textStyle = TextStyle.Companion.getDefault();
                }
                if (colorMask != 0) {
                    color = app.compose.bridge.ComposeBridge.colorUnspecified();
                }
                if (startPaddingMask != 0) {
                    // Both horizontal paddings default to 26.
                    startPadding = 26;
                }
                if (endPaddingMask != 0) {
                    endPadding = 26;
                }
                if (enabledMask != 0) {
                    enabled = true;
                }
                if ((defaultMask & 512) != 0) {
                    shape = RoundedCornerShapeKt.RoundedCornerShape(4);
                    // Clears shape's slot, bits 28-30, since -1879048193 is ~1879048192. The value
                    // was just built here, so no caller flag describes it. The masks -15, -897 and
                    // -7169 do the same for buttonColors (~14), borderStroke (~896) and
                    // paddingValues (~7168).
                    dirty &= -1879048193;
                }
                if ((defaultMask & 1024) != 0) {
                    buttonColors = ButtonDefaults.INSTANCE.outlinedButtonColors(composer2, ButtonDefaults.$stable);
                    dirty1 &= -15;
                }
                if (buttonElevationMask != 0) {
                    buttonElevation = null;
                }
                if ((defaultMask & 4096) != 0) {
                    borderStroke = ButtonDefaults.INSTANCE.getOutlinedButtonBorder(composer2, ButtonDefaults.$stable);
                    dirty1 &= -897;
                }
                if ((defaultMask & 8192) != 0) {
                    paddingValues = ButtonDefaults.INSTANCE.getContentPadding();
                    dirty1 &= -7169;
                }
            } else {
                // Skips recomputing defaults but still clears the same four slots, so the flags
                // match those of the computing path.
                composer2.skipToGroupEnd();
                if ((defaultMask & 512) != 0) {
                    dirty &= -1879048193;
                }
                if ((defaultMask & 1024) != 0) {
                    dirty1 &= -15;
                }
                if ((defaultMask & 4096) != 0) {
                    dirty1 &= -897;
                }
                if ((defaultMask & 8192) != 0) {
                    dirty1 &= -7169;
                }
            }
            modifier3 = modifier;
            modifier4 = modifier2;
            resolvedOnClick = onClick;
            textStyleDefault = textStyle;
            shapeRoundedCornerShape = shape;
            buttonColorsOutlinedButtonColors = buttonColors;
            buttonElevation2 = buttonElevation;
            borderStrokeOutlinedButtonBorder = borderStroke;
            paddingValuesContentPadding = paddingValues;
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(920983969, dirty, dirty1, "com.example.selritia.ui.KeyHighlightButton (CalviNexButtons.kt:40)");
            }
            // Builds the strip from a fresh Modifier chain rather than from modifier. It chains
            // the bridge's fill-width and wrap helpers, then passes startPadding and endPadding
            // with zero in the other two positions, then color, which defaults to the bridge's
            // unspecified color.
            Modifier boxModifier = ComposeBridge.backgroundDefault(
                    ComposeBridge.paddingDefault(
                            ComposeBridge.wrapContentSizeDefault(ComposeBridge.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), null, false, 3, null),
                            startPadding, 0.0f, endPadding, 0.0f, 10, null),
                    color, null, 2, null);
            // Centres the single child, the button, inside the strip.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting. The node stays open until endNode, after the button has been emitted into
            // it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeBridge.updaterConstructor(composer2);
            ComposeBridge.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // Writes the composite key hash only while inserting or when it differs from the
            // remembered one, so an unchanged hash is not applied again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, modifierMaterialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            composer2.startReplaceGroup(1444880217);
            // The click wrapper is rebuilt only when onClick's slot reads 256 (changed) or nothing
            // is remembered yet. A defaulted onClick has the static value 384, so the first
            // wrapper is kept.
            boolean onClickChanged = (dirty & 896) == 256;
            Object objRememberedValue = composer2.rememberedValue();
            if (onClickChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                final Function0 clickCallback = resolvedOnClick;
                // Click handler that tolerates a missing callback
                final class ClickLambda extends Lambda implements Function0 {
                    ClickLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }

                    public final void onClick() {
                        Function0 callback = clickCallback;
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                objRememberedValue = new ClickLambda();
                composer2.updateRememberedValue(objRememberedValue);
            }
            Function0 rememberedOnClick = (Function0) objRememberedValue;
            composer2.endReplaceGroup();
            // Final copies let the content lambda capture the resolved modifier2 and text style.
            final Modifier textModifier = modifier4;
            final TextStyle textStyle2 = textStyleDefault;
            // Row content of the button, which draws the caption with modifier2 and the resolved
            // text style.
            final class ContentLambda extends Lambda implements Function3 {
                ContentLambda() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    drawContent((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawContent(RowScope OutlinedButton, Composer composer3, int contentChanged) {
                    Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                    // Returns without drawing when the content flags report no change and the
                    // composer allows skipping.
                    if ((contentChanged & 81) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1543475353, contentChanged, -1, "com.example.selritia.ui.KeyHighlightButton.<anonymous>.<anonymous> (CalviNexButtons.kt:55)");
                    }
                    ComposeBridgeKt.text(caption, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer3, 0, 0, 65532);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Keeps one composable lambda instance across recompositions under key 1543475353, the
            // same key its trace uses.
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1543475353, true, new ContentLambda(), composer2, 54);
            // Moves slots into OutlinedButton's layout. dirty << 3 & 112 moves modifier from bits
            // 1-3 to 4-6. Shifting dirty right by 18 moves enabled from bits 25-27 to 7-9 and
            // shape from 28-30 to 10-12. dirty1 << 12 moves colors, elevation, border and padding
            // into bits 13-24.
            int dirtyShifted = dirty >> 18;
            int dirty1Shifted = dirty1 << 12;
            // onClick's slot stays zero because the wrapper has no caller flag. 805306368 sets
            // bits 28-29 to mark the content lambda static, and the final 256 sets bit 8 so the
            // null ninth argument takes its default.
            ButtonKt.OutlinedButton(rememberedOnClick, modifier3, enabled, shapeRoundedCornerShape, buttonColorsOutlinedButtonColors, buttonElevation2, borderStrokeOutlinedButtonBorder, paddingValuesContentPadding, null, (Function3) composableLambda, composer2,
                    dirty << 3 & 112 | 805306368 | dirtyShifted & 896 | dirtyShifted & 7168 | dirty1Shifted & 57344 | dirty1Shifted & 458752
                    | dirty1Shifted & 3670016 | dirty1Shifted & 29360128, 256);
            // Closes the Box node after its one child, the button, has been emitted.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means no restart is needed, so no lambda is registered.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composer2.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Captures the resolved values, defaults included, so a restart reproduces this call
            // exactly.
            final Modifier modifier5 = modifier3;
            final Modifier modifier6 = modifier4;
            final Function0 restartOnClick = resolvedOnClick;
            final TextStyle textStyle3 = textStyleDefault;
            final long color2 = color;
            final float startPadding2 = startPadding;
            final float endPadding2 = endPadding;
            final boolean enabled2 = enabled;
            final Shape shape2 = shapeRoundedCornerShape;
            final ButtonColors buttonColors2 = buttonColorsOutlinedButtonColors;
            final ButtonElevation buttonElevation3 = buttonElevation2;
            final BorderStroke borderStroke2 = borderStrokeOutlinedButtonBorder;
            final PaddingValues paddingValues2 = paddingValuesContentPadding;
            // Re-runs this composable with the same arguments on recomposition
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int force) {
                    // changed | 1 makes the next call keep the captured defaults. changed1 and
                    // defaultMask pass through, so the slot layout stays the same.
                    CalviNexButtonsKt.KeyHighlightButton(modifier5, modifier6, restartOnClick, caption, textStyle3, color2, startPadding2, endPadding2, enabled2, shape2, buttonColors2, buttonElevation3, borderStroke2, paddingValues2, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaultMask);
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new RestartLambda());
        }
    }
}
