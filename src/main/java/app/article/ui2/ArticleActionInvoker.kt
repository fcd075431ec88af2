/*
 * Binds a special hero media block and its media callbacks into a no-argument action that opens
 * that hero's media.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import app.article.body.ContentModel
import app.article.body.SpecialHeroMedia
import app.article.toArticleHero
import com.sylavel.taus.common.data.navargs.ArticleImageArgs

private class ArticleActionInvoker(
    private val content: ContentModel,
    private val onMediaArgs: (ArticleImageArgs) -> Unit,
    private val item: ArticleListItem,
    private val onMediaEvent: (ArticleImageArgs) -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        // The cast throws ClassCastException unless content is SpecialHeroMedia, so build this
        // only for that type; item and both callbacks pass through to openMedia unchanged.
        toArticleHero(heroModel = (content as SpecialHeroMedia).getData()).openMedia(
            onMediaArgs = onMediaArgs,
            item = item,
            onMediaEvent = onMediaEvent
        )
    }
}
