package podcast.ui

import androidx.compose.runtime.DisposableEffectResult
import com.sylavel.taus.podcast.viewmodel.PodcastShowPageViewModel

/** Reads the effect of [model] on dispose. */
private class EffectDisposable(
    private val model: PodcastShowPageViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        model.effect
    }
}
