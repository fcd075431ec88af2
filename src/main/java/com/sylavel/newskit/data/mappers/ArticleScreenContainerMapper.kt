/*
 * Extends the generic container mapping for article screens by taking the container background
 * colour and colour id from the screen's article metadata.
 */
package com.sylavel.newskit.data.mappers

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class ArticleScreenContainerMapper : ContainerMapper<ArticleScreen<*>>() {

    override fun map(screen: ArticleScreen<*>, theater: Theater<*, *>?, app: App<*>?): ContainerParams {
        return super.map(screen, theater, app).apply {
            // Metadata must be null or an ArticleMetadata, or the cast throws; null metadata sets
            // both colour fields to null.
            backgroundColor = (screen.metadata as ArticleMetadata?)?.backgroundColor
            backgroundColorID = (screen.metadata as ArticleMetadata?)?.backgroundColorID
        }
    }

}
