/*
 * When the effect is disposed, tells the view model the article is no longer visible to the user.
 */
package app.article.ui2

import androidx.compose.runtime.DisposableEffectResult
import com.sylavel.article.ArticleViewModel

internal class ArticleDisposableEffect(private val model: ArticleViewModel) : DisposableEffectResult {
    override fun dispose() {
        model.onVisibilityChanged(isVisibleToUser = false)
    }
}
