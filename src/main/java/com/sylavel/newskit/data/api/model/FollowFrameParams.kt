/*
 * Frame parameters with a name Text and domain and value strings. Copying builds a new Text for
 * the name and shares the immutable strings; null fields stay null.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class FollowFrameParams : FrameParams {

    var name: Text? = null
    var domain: String? = null
    var value: String? = null

    constructor()

    constructor(from: FollowFrameParams) : super(from) {
        this.name = from.name?.let { Text(it) }
        this.domain = from.domain
        this.value = from.value
    }
}
