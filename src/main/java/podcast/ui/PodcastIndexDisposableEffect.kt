package podcast.ui

import androidx.compose.runtime.DisposableEffectResult
import com.sylavel.taus.podcast.viewmodel.PodcastIndexViewModel

/**
 * Reads the view model's effect when disposed.
 */
public class PodcastIndexDisposableEffect(private val viewModel: PodcastIndexViewModel) : DisposableEffectResult {

    /**
     * Compose calls this when the effect leaves composition or its keys change.
     */
    override fun dispose() {
        viewModel.effect
    }

}
