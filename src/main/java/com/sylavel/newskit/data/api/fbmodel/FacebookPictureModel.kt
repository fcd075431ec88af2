/*
 * Serializable wrapper around a picture's data; the copy constructor copies that data through
 * FacebookData's copy constructor.
 */
package com.sylavel.newskit.data.api.fbmodel

import java.io.Serializable

open class FacebookPictureModel : Serializable {

    var data: FacebookData? = null

    constructor()

    constructor(from: FacebookPictureModel) {
        data = from.data?.let { FacebookData(it) }
    }
}
