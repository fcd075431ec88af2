package com.sylavel.newskit.data.api.model

import java.io.Serializable

/**
 * The Facebook post that a [FacebookFrameParam] embeds: its id and the user who posted it.
 */
open class FBPost : Serializable {
    var id: String? = null
    var user: String? = null

    constructor()

    constructor(from: FBPost) {
        id = from.id
        user = from.user
    }
}
