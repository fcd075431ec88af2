/*
 * Builds container params for collection screens with the base mapper, then overrides the
 * background colour and colour id with values from the screen's collection metadata.
 */
package com.sylavel.newskit.data.mappers

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

open class CollectionScreenContainerMapper : ContainerMapper<CollectionScreen<*>>() {

    override fun map(screen: CollectionScreen<*>, theater: Theater<*, *>?, app: App<*>?): ContainerParams {
        // apply returns the same params object the base mapper built; null metadata sets both
        // colours to null, and any other metadata type throws on the cast.
        return super.map(screen, theater, app).apply {
            backgroundColor = (screen.metadata as CollectionScreenMetadata?)?.backgroundColor
            backgroundColorID = (screen.metadata as CollectionScreenMetadata?)?.backgroundColorID
        }
    }

}
