/*
 * Draws a circular dot that keeps growing from 0 dp to dotSize while its alpha falls from 1 to
 * 0.7, inside an outer box held at dotSize. BlinkingDot merges the caller's change flags with its
 * own checks into n2. When every argument is unchanged and the composer allows skipping, it does
 * no work. Otherwise it fills in defaults, builds two infinite animations on one shared transition
 * and emits the outer box node with the animated inner box. After the group closes it registers a
 * lambda that calls BlinkingDot again with the resolved arguments, and floatValue2 and dpValue
 * unwrap the animated State values.
 */
package scorecard;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

/**
 * Blinking Dot Composable
 * A dot whose size grows from 0.dp to the dot size while its alpha fades from 1 to 0.7, repeating constantly.
 */
public abstract class BlinkingDotKt {

    /**
     * In changed, each argument owns a three-bit slot in parameter order starting at bit 1
     * (dotSize 1-3, modifier 4-6, blinkingDuration 7-9, color 10-12), and bit 0 forces a rerun. In
     * defaultValues, bit 0 stands for dotSize up to bit 3 for color, and a set bit means the
     * caller omitted that argument. In a slot, 2 means unchanged and 4 changed, and the default
     * branches write 6.
     */
    public static final void BlinkingDot(
            final float dotSize,
            final androidx.compose.ui.Modifier modifier,
            int blinkingDuration,
            long color,
            androidx.compose.runtime.Composer $composer,
            final int changed,
            final int defaultValues
    ) {
        // n2 only ever gains bits. The composer is asked about an argument only when its slot in
        // changed is still 0, so a slot the caller already filled is taken as given.
        int n2 = changed;
        androidx.compose.runtime.Composer composer = $composer.startRestartGroup(735225789);
        if ((defaultValues & 1) != 0) {
            n2 = changed | 6;
        } else if ((changed & 0xe) == 0) {
            n2 = (composer.changed(dotSize) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultValues & 2;
        androidx.compose.ui.Modifier resolvedModifier;
        if (modifierDefault != 0) {
            n2 |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            n2 |= composer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        int durationDefault = defaultValues & 4;
        if (durationDefault != 0) {
            n2 |= 0x180;
        } else if ((changed & 0x380) == 0) {
            n2 |= composer.changed(blinkingDuration) ? 256 : 128;
        }
        int colorDefault = defaultValues & 8;
        if (colorDefault != 0) {
            n2 |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            n2 |= composer.changed(color) ? 2048 : 1024;
        }
        // 1170 (0x492) is code 2 in all four slots with bit 0 clear. Only then, and if
        // composer.getSkipping() holds, is the dot not rebuilt.
        if ((n2 & 0x16db) == 1170 && composer.getSkipping()) {
            // The mask 0x16db drops the middle bit of every slot. A default slot of 6 therefore
            // reads as 2 and still allows a skip, while a changed slot of 4 reads as 0. For
            // example, a changed color sets 2048, which masks to 0, so the sum misses 1170 and the
            // dot is rebuilt.
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only after the skip test. On a skipped pass,
            // resolvedModifier, blinkingDuration and color keep the values as passed, and those
            // are what the restart lambda captures.
            if (modifierDefault != 0) {
                resolvedModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (durationDefault != 0) {
                blinkingDuration = 1300;
            }
            color = colorDefault != 0 ? ComposeBridge.colorWhite() : color;
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(735225789, n2, -1,
                        "com.sylavel.designsystem.core.components.BlinkingDot (BlinkingDot.kt:25)");
            }
            // One transition drives both animations, so size and alpha run on the same clock and
            // stay in phase.
            final InfiniteTransition infiniteTransition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            final androidx.compose.ui.unit.Dp initialSize = ComposeBridge.dpBox(ComposeBridge.dp(0));
            final androidx.compose.ui.unit.Dp targetSize = ComposeBridge.dpBox(dotSize);
            final TwoWayConverter vector2 = VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.Dp.Companion);
            // The tween runs for blinkingDuration milliseconds with zero delay. Restart makes each
            // cycle jump back to the start value instead of reversing. With the default of 1300,
            // the dot grows from 0 dp to dotSize over 1.3 s, snaps back to 0 and grows again.
            final TweenSpec animationSpec = NamesBridge.tweenDefault(blinkingDuration, 0, null, 6, null);
            final InfiniteRepeatableSpec repeatableSpec = NamesBridge.infiniteRepeatableDefault(animationSpec, RepeatMode.Restart, 0L, 4, null);
            final int transitionStable = InfiniteTransition.$stable;
            final int specStable = InfiniteRepeatableSpec.$stable;
            // n2 << 6 & 0x380 moves dotSize's slot from bits 1-3 to bits 7-9, which is the slot of
            // targetSize. A changed dotSize therefore reaches the animation as a changed target.
            final State blinkingAnimation = InfiniteTransitionKt.animateValue(infiniteTransition, initialSize, targetSize, vector2, repeatableSpec,
                    null, composer, n2 << 6 & 0x380 | (transitionStable | 0x1030) | specStable << 12, 16);
            // Alpha gets its own spec built with the same blinkingDuration. Its cycle therefore
            // matches the size cycle in length, and since both run on one transition, the two stay
            // in step.
            final State alphaAnimation = InfiniteTransitionKt.animateFloat(infiniteTransition, 1.0F, 0.7F,
                    NamesBridge.infiniteRepeatableDefault(NamesBridge.tweenDefault(blinkingDuration, 0, null, 6, null), RepeatMode.Restart, 0L, 4, null), null, composer,
                    transitionStable | 0x1b0 | specStable << 9, 8);
            // The outer box is fixed at dotSize on the caller's modifier, so the surrounding
            // layout does not move while the inner dot grows. Its center-aligned box policy keeps
            // the growing dot centered.
            final androidx.compose.ui.Modifier sizedModifier = ComposeBridge.size(resolvedModifier,
                    dotSize);
            final MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            final int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, sizedModifier);
            final androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            final kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
            // The node can only be emitted through a Compose UI applier; invalidApplier raises an
            // error otherwise.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // startReusableNode must pair with endNode below. On first composition createNode
            // builds the layout node through the factory, and later passes reuse the existing node
            // with useNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            final androidx.compose.runtime.Composer updater = ComposeBridge.updaterConstructor(composer);
            ComposeBridge.updaterSet(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            final kotlin.jvm.functions.Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the hash differs from the
            // remembered one, so an unchanged hash is not applied again.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            final androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The inner box applies alpha, then a background in color with
            // RoundedCornerShape(100), which is 100 percent corners and so a circle, then the
            // animated size. Reading both states here ties this group to them, so each animation
            // frame recomposes it.
            androidx.compose.foundation.layout.BoxKt.Box(ComposeBridge.size(ComposeBridge.background(
                    androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.ui.Modifier.Companion, floatValue2(alphaAnimation)), color, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(100)),
                    dpValue(blinkingAnimation)), composer, 0);
            composer.endNode();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda is registered only when endRestartGroup returns a scope.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final androidx.compose.ui.Modifier finalModifier = resolvedModifier;
            final int finalDuration = blinkingDuration;
            final long finalColor = color;
            // A two-argument function object: the generic invoke unboxes the Integer flag and
            // returns Unit, and the typed invoke ignores that flag.
            final class RecomposeLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.Composer recomposer, int ignored) {
                    // changed | 1 sets bit 0, which the 0x16db mask keeps. The masked value can
                    // then never equal 1170, so every restart rebuilds the dot. defaultValues is
                    // passed through unchanged, so omitted arguments resolve the same way again.
                    BlinkingDotKt.BlinkingDot(dotSize, finalModifier, finalDuration, finalColor, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultValues);
                }

                public RecomposeLambda() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RecomposeLambda());
        }
    }

    /**
     * The cast fails with ClassCastException if the state holds anything other than a Number; here
     * it unwraps the alpha value.
     */
    public static final float floatValue2(final State state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * The same cast rule applies: the state must hold a Dp.
     */
    public static final float dpValue(final State state) {
        return ComposeBridge.dpValue((androidx.compose.ui.unit.Dp) state.getValue());
    }
}
