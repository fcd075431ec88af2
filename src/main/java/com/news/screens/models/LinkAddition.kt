/*
 * Addition subtype that also carries an optional link target.
 */
package com.news.screens.models

import com.news.screens.models.base.Addition
import com.news.screens.models.base.TargetType

open class LinkAddition : Addition {

    var target: TargetType? = null

    constructor() : super()

    /**
     * Base fields are copied by Addition's copy constructor; the target is copied by reference.
     */
    constructor(from: LinkAddition) : super(from) {
        target = from.target
    }

    companion object {
        const val TYPE = "link"
    }
}
