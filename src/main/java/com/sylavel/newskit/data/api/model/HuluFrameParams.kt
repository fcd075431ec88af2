/*
 * Frame parameters with a URL and an inline flag that defaults to false; the copy constructor
 * copies both after the base fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class HuluFrameParams : FrameParams {

    var url: String? = null
    var inline: Boolean = false

    constructor()

    constructor(from: HuluFrameParams) : super(from) {
        this.url = from.url
        this.inline = from.inline
    }
}
