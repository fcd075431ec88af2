/*
 * Binds the base collection theater to this app's screen and metadata types; both constructors
 * delegate to the base.
 */
package com.sylavel.theaustralian.model.theater

import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater

class TAUSCollectionTheater : BaseCollectionTheater<TAUSCollectionScreen, TAUSCollectionTheaterMetadata> {

    constructor() : super()

    constructor(from : TAUSCollectionTheater) : super (from)
}
