/*
 * Plays a Lottie animation loaded from a URL inside a centered Box, with an optional circular
 * progress indicator while the composition is null. LottieAnimationLoader records argument changes
 * in dirty, fills in defaults, and loads the composition with rememberLottieComposition. It drives
 * the composition with animateLottieCompositionAsState at the given speed and iterations, and
 * gives LottieAnimation a remembered LottieProgressProvider that reads progress on demand.
 * readComposition unwraps the loaded composition, and LottieAnimationLoaderUpdate reruns the
 * function with the same arguments when the runtime restarts it.
 */
package app.recommendation;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxScopeInstance;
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

import androidx.compose.material3.ProgressIndicatorKt;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;

import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

public abstract class LottieAnimationLoaderKt {

    // Restarts the composable with the same arguments on recomposition.
    public static final class LottieAnimationLoaderUpdate extends Lambda implements Function2 {

        final String url;

        final Modifier modifier;

        final int iterations;

        final float speed;

        final boolean showProgress;

        /**
         * The caller's original changed flags; invoke sets bit 0 on them before calling back.
         */
        final int changed;

        /**
         * The caller's defaults mask, passed back unchanged.
         */
        final int defaults;

        LottieAnimationLoaderUpdate(String url, Modifier modifier, int iterations, float speed, boolean showProgress,
                int changed, int defaults) {
            super(2);
            this.url = url;
            this.modifier = modifier;
            this.iterations = iterations;
            this.speed = speed;
            this.showProgress = showProgress;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public Object invoke(Object composer, Object changedFlags) {
            invoke((Composer) composer, ((Number) changedFlags).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changedFlags) {
            // Bit 0 is OR'd into the stored flags and passed through updateChangedFlags, so the
            // rerun takes the restart path.
            LottieAnimationLoaderKt.LottieAnimationLoader(this.url, this.modifier, this.iterations, this.speed,
                    this.showProgress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }

    /**
     * Wraps the animation state so that progress is read each time LottieAnimation invokes the
     * provider, rather than once when the body runs.
     */
    public static final class LottieProgressProvider extends Lambda implements Function0 {

        final LottieAnimationState animationState;

        LottieProgressProvider(LottieAnimationState animationState) {
            super(0);
            this.animationState = animationState;
        }

        @Override
        public final Float invoke() {
            // The float progress is boxed to Float to fit the generic Function0.
            return this.animationState.getProgress();
        }
    }

    /**
     * url must not be null. Bits 1, 2, 4, 8 and 0x10 of defaults mark url, modifier, iterations,
     * speed and showProgress as omitted; each argument has a three-bit slot in changed and dirty
     * from bit 1 upward.
     */
    public static final void LottieAnimationLoader(String url, Modifier modifier, int iterations, float speed,
            boolean showProgress, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(url, "url");
        Composer startedComposer = composer.startRestartGroup(-42444665);
        // A defaulted argument's slot becomes 6. Otherwise an empty slot gets 4 or 2 from the changed(int), changed(float)
        // or changed(boolean) check that fits its type.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(url) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        int iterationsDefault = defaults & 4;
        if (iterationsDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.changed(iterations) ? 256 : 128;
        }
        int speedDefault = defaults & 8;
        if (speedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.changed(speed) ? 2048 : 1024;
        }
        int progressDefault = defaults & 0x10;
        if (progressDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= startedComposer.changed(showProgress) ? 16384 : 8192;
        }
        // Skipped only when bit 0 is clear, all five slots hold 2 (together 0x2492) and getSkipping()
        // returns true.
        if ((0xb6db & dirty) == 9362 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // The defaults are Modifier.Companion, Integer.MAX_VALUE iterations, speed 1.0F and
            // showProgress true. There is no defaults group here, so these are put in again on
            // every run of the body.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (iterationsDefault != 0) {
                iterations = Integer.MAX_VALUE;
            }
            if (speedDefault != 0) {
                speed = 1.0F;
            }
            if (progressDefault != 0) {
                showProgress = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-42444665, dirty, -1,
                        "com.sylavel.designsystem.core.commonui.recommendation.ui.LottieAnimationLoader (LottieAnimationLoader.kt:21)");
            }
            // The composition is loaded from the spec that OnboardBridgeKt.lottieUrlSpec builds
            // from url.
            LottieCompositionResult compositionResult = com.airbnb.lottie.compose.RememberLottieCompositionKt.rememberLottieComposition(app.compose.bridge.OnboardBridgeKt.lottieUrlSpec(url), null, null, null, null, null, startedComposer,
                    0, 62);
            // true starts playback. The flags move speed from dirty bits 10-12 to 16-18 and
            // iterations from 7-9 to 19-21, their slots as the sixth and seventh arguments; 0x1b8
            // sets fixed bits in the first three slots.
            LottieAnimationState animationState = com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(readComposition(compositionResult), true, false, false, null, speed,
                    iterations, null, false, false, startedComposer,
                    0x70000 & dirty << 6 | 0x1b8 | dirty << 12 & 0x380000, 920);
            // The measure policy centers its children and does not pass minimum constraints on, so
            // the indicator and the animation sit centered in the one node.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            // The node steps below expect the current applier to be an Applier; ComposablesKt.invalidApplier()
            // is called when it is not.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The layout node is created from the factory only while inserting; otherwise the
            // existing node is reused.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            // Through the updater the node gets its measure policy, composition locals, key hash
            // and modifier; the hash is applied only when inserting or when it differs from the
            // remembered value.
            Composer updater = ComposeBridge.updaterConstructor(startedComposer);
            ComposeBridge.updaterSet(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.updaterSet(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeBridge.updaterSet(updater, materializedModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Each of these replace groups has its own key, so the indicator can appear and vanish
            // without disturbing the slots that follow.
            startedComposer.startReplaceGroup(1980943280);
            // Shows a progress indicator until the composition has loaded.
            if (readComposition(compositionResult) == null && showProgress) {
                ComposeBridgeKt.circularProgressIndicator(null, 0L, 0.0F, 0L, 0, startedComposer, 0, 31);
            }
            startedComposer.endReplaceGroup();
            // Read again here; it may still be null, and LottieAnimation receives it as is.
            LottieComposition composition = readComposition(compositionResult);
            startedComposer.startReplaceGroup(1980948939);
            boolean stateChanged = startedComposer.changed(animationState);
            Object remembered = startedComposer.rememberedValue();
            // A new provider is made only when the animation state object changes; otherwise
            // LottieAnimation keeps getting the same function.
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LottieProgressProvider(animationState);
                startedComposer.updateRememberedValue(remembered);
            }
            Function0 progressProvider = (Function0) remembered;
            startedComposer.endReplaceGroup();
            com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, progressProvider, null, false, false, false, null, false, null, null, null,
                    false, false, null, null, false, startedComposer, 8, 0, 65532);
            // endNode closes the Box node opened by startReusableNode; the indicator and the
            // animation are its children.
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a lambda holding the locals with defaults resolved, plus the
        // original changed and defaults.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new LottieAnimationLoaderUpdate(url, modifier, iterations, speed, showProgress, changed,
                    defaults));
        }
    }

    /**
     * Returns the result's current composition; the body calls it three times, and each call
     * returns the value at that moment.
     */
    public static final LottieComposition readComposition(LottieCompositionResult compositionResult) {
        return compositionResult.getValue();
    }
}
