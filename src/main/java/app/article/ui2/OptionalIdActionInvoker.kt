/*
 * Reports a click on a collection image by passing its link and the article's tracking metadata to
 * onIdClick.
 */
package app.article.ui2

import app.article.body.ArticleListItem
import app.article.body.BodyCollectionImage
import app.article.body.ContentModel
import app.tracking.ArticleTrackingMetaData
import app.tracking.createMetaData

private class OptionalIdActionInvoker(
    private val content: ContentModel,
    private val onIdClick: (String, ArticleTrackingMetaData) -> Unit,
    private val item: ArticleListItem,
) : () -> Unit {
    override operator fun invoke() {
        (content as BodyCollectionImage).getLink()?.let {
            onIdClick(
                it,
                item.getArticle().createMetaData()
            )
        }
    }
}
