/*
 * Pairs an Image with an optional caption and credit, and can be copied from another ImageData.
 */
package com.news.screens.models

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class ImageData() : Serializable, Verifiable {

    lateinit var image: Image
    var caption: String? = null
    var credit: String? = null

    constructor(image: Image) : this() {
        this.image = image
    }

    constructor(from: ImageData) : this() {
        // Builds a new Image through its copy constructor, so the copy does not share the image
        // object with the source.
        image = from.image.let { Image(it) }
        caption = from.caption
        credit = from.credit
    }
}
