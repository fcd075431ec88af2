/*
 * Draws a dot that grows from 0 dp to size while fading from alpha 1.0 to 0.7, then restarts,
 * repeating forever with a period of durationMillis (1300 ms when omitted). One remembered
 * infinite transition drives both animated states with tweens of the same length and Restart mode,
 * so size and fade stay in step. An outer box fixed at size centres the inner dot, so the growing
 * dot stays centred without changing the layout around it. The restart block re-runs the function
 * with the last arguments whenever its scope is invalidated.
 */
package app.home.ui;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.AlphaKt;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.NamesBridge;

public abstract class BlinkingDotKt {

    /**
     * Each parameter has a 3-bit slot in the changed flags: size uses mask 14, modifier 112,
     * durationMillis 896 and color 7168. An omitted parameter is marked static (6, 48, 384, 3072).
     * Otherwise composer.changed sets the high bit of the slot when the value differs and the low
     * bit when it is the same.
     */
    public static final void BlinkingDot(float size, Modifier modifier, int durationMillis, long color, Composer composer, final int changed, final int defaultBits) {
        final Composer $composer = composer.startRestartGroup(13614681);
        int $dirty = changed;
        if ((defaultBits & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 14) == 0) {
            $dirty |= $composer.changed(size) ? 4 : 2;
        }
        if ((defaultBits & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if ((defaultBits & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.changed(durationMillis) ? 256 : 128;
        }
        if ((defaultBits & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.changed(color) ? 2048 : 1024;
        }
        // Skip when nothing changed and the composer allows skipping
        if (($dirty & 5851) != 1170 || !$composer.getSkipping()) {
            // The body runs unless ($dirty & 5851) equals 1170, which is 2+16+128+1024, the "same"
            // flag for all four parameters. A new size sets 4, clears that low bit and forces this
            // branch, as does the bit 1 set by the restart block. Defaults are filled in only
            // after this check.
            if ((defaultBits & 2) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaultBits & 4) != 0) {
                durationMillis = 1300;
            }
            if ((defaultBits & 8) != 0) {
                color = ComposeBridge.colorWhite();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(13614681, $dirty, -1, "com.example.app.home.ui.BlinkingDot (BlinkingDot.kt:25)");
            }
            // The transition is remembered across recompositions, so both animations below share
            // one clock.
            final InfiniteTransition blinkingAnimation = InfiniteTransitionKt.rememberInfiniteTransition(null, $composer, 0, 1);
            final Dp dotStart = ComposeBridge.dpBox(ComposeBridge.dp(0));
            final Dp dotEnd = ComposeBridge.dpBox(size);
            final TwoWayConverter vectorConverter = VectorConvertersKt.getVectorConverter(Dp.Companion);
            final TweenSpec keyframes = NamesBridge.tweenDefault(durationMillis, 0, null, 6, null);
            // With Restart, the size jumps back to 0 dp and the alpha back to 1.0 at the end of
            // each cycle instead of reversing.
            final RepeatMode repeatMode = RepeatMode.Restart;
            final InfiniteRepeatableSpec animationSpec = NamesBridge.infiniteRepeatableDefault(keyframes, repeatMode, 0L, 4, null);
            final int transitionStable = InfiniteTransition.$stable;
            final int specStable = InfiniteRepeatableSpec.$stable;
            // $dirty << 6 & 896 moves the size change bits from slot 0 into slot 2, the position
            // of dotEnd, so a new size is reported as a changed target value.
            final State dotSize = InfiniteTransitionKt.animateValue(blinkingAnimation, dotStart, dotEnd, vectorConverter, animationSpec, null, $composer, $dirty << 6 & 896 | (transitionStable | 4144) | specStable << 12, 16);
            final TweenSpec keyframes2 = NamesBridge.tweenDefault(durationMillis, 0, null, 6, null);
            final RepeatMode repeatMode2 = repeatMode;
            final InfiniteRepeatableSpec animationSpec2 = NamesBridge.infiniteRepeatableDefault(keyframes2, repeatMode2, 0L, 4, null);
            // Because the alpha only falls to 0.7, the dot never becomes fully transparent.
            final State dotAlpha = InfiniteTransitionKt.animateFloat(blinkingAnimation, 1.0f, 0.7f, animationSpec2, null, $composer, transitionStable | 432 | specStable << 9, 8);
            // The outer box keeps the full size for the whole animation, so surrounding layout
            // does not move as the dot grows.
            final Modifier boxModifier = ComposeBridge.size(modifier, size);
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            final CompositionLocalMap compositionLocals = $composer.getCurrentCompositionLocalMap();
            final Modifier modifierChain = ComposedModifierKt.materializeModifier($composer, boxModifier);
            final ComposeUiNode.Companion setters = ComposeUiNode.Companion;
            final Function0 constructor = setters.getConstructor();
            // Stops at once if the composer has no UI applier, since the node calls below need
            // one.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A node is created on first composition. On later passes the existing node is reused.
            if ($composer.getInserting()) {
                final Function0 factory = constructor;
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            final Composer container = ComposeBridge.updaterConstructor($composer);
            ComposeBridge.updaterSet(container, measurePolicy, setters.getSetMeasurePolicy());
            ComposeBridge.updaterSet(container, compositionLocals, setters.getSetResolvedCompositionLocals());
            final Function2 block = setters.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered value, so an unchanged hash costs no update.
            if (container.getInserting() || !Intrinsics.areEqual(container.rememberedValue(), compositeKeyHash)) {
                container.updateRememberedValue(compositeKeyHash);
                container.apply(compositeKeyHash, block);
            }
            ComposeBridge.updaterSet(container, modifierChain, setters.getSetModifier());
            final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Reading both animated states here makes this composable recompose as they change.
            // Alpha comes before the background so the fill fades, and RoundedCornerShape(100) is
            // a percentage, so the fill is a circle sized by the current animated Dp.
            final Modifier dotModifier = ComposeBridge.size(ComposeBridge.background(AlphaKt.alpha(Modifier.Companion, unboxDotAlpha(dotAlpha)), color, RoundedCornerShapeKt.RoundedCornerShape(100)), unboxDotSize(dotSize));
            BoxKt.Box(dotModifier, $composer, 0);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept as it is.
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing in the group needs recomposition, so no restart block is
        // registered.
        final ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            final int restartDurationMillis = durationMillis;
            final long restartColor = color;
            // Runs this composable again when its scope is recomposed
            final class RestartBlock extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int changedFlags) {
                    // changed | 1 sets the force bit so the re-run cannot skip. defaultBits is
                    // passed on unchanged, and the captured locals already hold the resolved
                    // defaults.
                    BlinkingDot(size, restartModifier, restartDurationMillis, restartColor, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                public RestartBlock() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }

    public static final float unboxDotAlpha(final State state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final float unboxDotSize(final State state) {
        return ComposeBridge.dpValue((Dp) state.getValue());
    }
}
