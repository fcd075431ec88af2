/*
 * Wraps the expanded player content in a full-size surface. Each composition builds a fresh
 * PlayerContentLayout from the captured fields and hands it to the surface as content through
 * rememberComposableLambda. The values are those PodcastExpandedPlayer passed into the dialog,
 * forwarded unchanged.
 */
package podcast.ui;

import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import podcast.PodcastEpisode;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;

/**
 * Arity-2 composable lambda used as the Dialog's content. Its fields mirror PlayerContentLayout's
 * one for one, so they pass straight through.
 */
public final class PlayerSurface extends Lambda implements Function2 {
    public final PodcastEpisode $playContent;
    public final MutableState<Boolean> $isScrubbing;
    public final MutableState<Float> $scrubProgress;
    public final float $progress;
    public final Function1<? super Float, Unit> $updateProgress;
    public final String $progressString;
    public final String $durationString;
    public final Function0<Unit> $backward;
    public final Function0<Integer> $playResourceProvider;
    public final Function0<Unit> $playPause;
    public final Function0<Unit> $forward;
    public final Function1<? super Boolean, Unit> $visibility;

    public PlayerSurface(PodcastEpisode playContent, MutableState<Boolean> isScrubbing, MutableState<Float> scrubProgress, float progress, Function1<? super Float, Unit> updateProgress, String progressString, String durationString, Function0<Unit> backward, Function0<Integer> playResourceProvider, Function0<Unit> playPause, Function0<Unit> forward, Function1<? super Boolean, Unit> visibility) {
        super(2);
        this.$playContent = playContent;
        this.$isScrubbing = isScrubbing;
        this.$scrubProgress = scrubProgress;
        this.$progress = progress;
        this.$updateProgress = updateProgress;
        this.$progressString = progressString;
        this.$durationString = durationString;
        this.$backward = backward;
        this.$playResourceProvider = playResourceProvider;
        this.$playPause = playPause;
        this.$forward = forward;
        this.$visibility = visibility;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the changed flags and delegates; Unit is returned for the Function2 contract.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Uses the same skip rule as the inner layout: flags masked by 11 must equal 2 (force bit
        // clear), and the composer must allow skipping.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace key 1874335119 matches the key PodcastExpandedPlayer uses when remembering
            // this lambda.
            ComposerKt.traceEventStart(1874335119, changed, -1, "com.example.app.podcast.ui.PodcastExpandedPlayer.<anonymous>.<anonymous> (PodcastExpandedPlayer.kt:75)");
        }
        // rememberComposableLambda with key -773721836 and tracking on keeps one composable-lambda
        // holder across recompositions and updates it with the new PlayerContentLayout block. The
        // surface therefore sees a stable content reference while the latest captured values are
        // used.
        ComposeBridgeKt.surface(ComposeBridge.fillMaxSizeDefault(Modifier.Companion, 0.0f, 1, null), null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-773721836, true, new PlayerContentLayout(this.$playContent, this.$isScrubbing, this.$scrubProgress, this.$progress, this.$updateProgress, this.$progressString, this.$durationString, this.$backward, this.$playResourceProvider, this.$playPause, this.$forward, this.$visibility), composer, 54), composer, 12582918, 126);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
