package app.article.webview

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.DisposableEffectResult

// Removes the container from its parent when the effect leaves the composition.
class ArticleTwitterContainerDisposer(
    private val v: FrameLayout
) : DisposableEffectResult {
    /**
     * Does nothing when the container has no ViewGroup parent at all.
     */
    override fun dispose() {
        (v.parent as? ViewGroup)?.removeView(v)
    }
}
