/*
 * Selects each content model's UUID as its value and ignores the index argument.
 */
package app.article.ui2

import app.article.body.ContentModel

internal object ModelValueSelector : (Int, ContentModel) -> Any {
    override fun invoke(index: Int, model: ContentModel): Any = model.getUuid()
}
