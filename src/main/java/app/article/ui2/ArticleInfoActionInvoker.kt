/*
 * Binds a cover photo block and its media callbacks into a no-argument action that opens that
 * photo's media.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import app.article.body.ContentModel
import app.article.body.CoverPhotoModel
import app.article.toArticleHero
import com.sylavel.taus.common.data.navargs.ArticleImageArgs

private class ArticleInfoActionInvoker(
    private val content: ContentModel,
    private val onMediaArgs: (ArticleImageArgs) -> Unit,
    private val item: ArticleListItem,
    private val onMediaEvent: (ArticleImageArgs) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // The cast throws ClassCastException unless content is CoverPhotoModel, so build this only
        // for that type; item and both callbacks pass through to openMedia unchanged.
        toArticleHero(heroModel = (content as CoverPhotoModel).getData()).openMedia(
            onMediaArgs = onMediaArgs,
            item = item,
            onMediaEvent = onMediaEvent
        )
    }
}
