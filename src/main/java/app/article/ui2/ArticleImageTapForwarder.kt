/*
 * Forwards tapped image arguments after swapping in tracking metadata freshly built from the list
 * item's article.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import app.tracking.createMetaData
import com.sylavel.taus.common.data.navargs.ArticleImageArgs

private class ArticleImageTapForwarder(
    private val forward: (ArticleImageArgs) -> Unit,
    private val item: ArticleListItem,
) : (ArticleImageArgs) -> Unit {
    override operator fun invoke(p1: ArticleImageArgs) {
        // Only trackingMetaData changes in the copy; every other field reaches forward as
        // received.
        forward.invoke(
            p1.copy(
                trackingMetaData = item.getArticle().createMetaData()
            )
        )
    }
}
