/*
 * Collection screen type bound to TAUSCollectionScreenMetadata, with an empty and a copy
 * constructor.
 */
package com.sylavel.theaustralian.model.theater

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

class TAUSCollectionScreen : CollectionScreen<TAUSCollectionScreenMetadata> {

    constructor() : super()

    constructor(from: TAUSCollectionScreen) : super(from)

}
