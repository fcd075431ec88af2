/*
 * Forwards image arguments after replacing their tracking metadata with metadata built from the
 * item's article.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import app.tracking.createMetaData
import com.sylavel.taus.common.data.navargs.ArticleImageArgs

private class ArticleImageArgsForwarder(
    private val forward: (ArticleImageArgs) -> Unit,
    private val item: ArticleListItem,
) : (ArticleImageArgs) -> Unit {
    /**
     * copy leaves the caller's args untouched, and the metadata is rebuilt on every call.
     */
    override operator fun invoke(p1: ArticleImageArgs) = forward(
        p1.copy(
            trackingMetaData = item.getArticle().createMetaData()
        )
    )
}
