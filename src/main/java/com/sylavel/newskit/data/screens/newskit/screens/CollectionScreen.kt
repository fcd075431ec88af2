/*
 * Screen model whose metadata is bounded to CollectionScreenMetadata. Each of its three
 * constructors forwards unchanged to Screen.
 */
package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

open class CollectionScreen<T : CollectionScreenMetadata> : Screen<T>  {

    constructor() : super()

    constructor(id: String, frames: List<FrameParams>) : super(id, frames)

    constructor(from: CollectionScreen<T>) : super(from)

}
