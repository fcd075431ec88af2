package com.sylavel.theaustralian.model

import java.io.Serializable

/**
 * A walkthrough page's image: a still image, or a GIF that plays on its own and loops when told.
 */
class TausImage : Serializable {
    var type: ImageType? = null
    var url: String? = null
    var autoplay: Boolean = false
    var looping: Boolean = false
}
