package com.sylavel.newskit.data.api.fbmodel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One Facebook post as the Graph API returns it for the fields FacebookFrame asks for: its id,
 * message, creation time (ISO 8601), sender, link and full-size picture; the validator also
 * checks its type and source.
 */
open class FacebookPostModel : Serializable {

    var id: String? = null

    var type: String? = null

    var message: String? = null

    @SerializedName("created_time")
    var createdTime: String? = null

    var from: FacebookFromModel? = null

    var link: String? = null

    var source: String? = null

    @SerializedName("full_picture")
    var fullPicture: String? = null
}
