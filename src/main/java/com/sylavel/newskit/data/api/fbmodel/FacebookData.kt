/*
 * Serializable Facebook URL holder; the second constructor copies another instance's URL.
 */
package com.sylavel.newskit.data.api.fbmodel

import java.io.Serializable

open class FacebookData : Serializable {

    var url: String? = null

    constructor()

    constructor(from: FacebookData) {
        url = from.url
    }
}
