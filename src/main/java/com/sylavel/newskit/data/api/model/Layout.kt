/*
 * Layout description with a type string and an optional LayoutConfiguration, which the copy
 * constructor duplicates through LayoutConfiguration's own copy constructor.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Layout : Serializable {
    var type: String? = null
    var configuration: LayoutConfiguration? = null

    constructor()

    constructor(from: Layout) {
        this.type = from.type
        this.configuration = from.configuration?.let { LayoutConfiguration(it) }
    }
}
