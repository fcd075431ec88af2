/*
 * Serializable model of a Facebook author record with id, name, picture and verified flag; the
 * copy constructor gives the copy its own picture object through that model's copy constructor.
 */
package com.sylavel.newskit.data.api.fbmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class FacebookFromModel : Serializable {

    var id: String? = null

    var name: String? = null

    var picture: FacebookPictureModel? = null

    @SerializedName("is_verified")
    var isVerified: Boolean = false

    constructor()

    constructor(from: FacebookFromModel) {
        id = from.id
        name = from.name
        picture = from.picture?.let { FacebookPictureModel(it) }
        isVerified = from.isVerified
    }
}
