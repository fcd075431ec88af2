/*
 * Serializable entry with an optional type and id and an integer priority, copyable from another
 * entry.
 */
package com.news.screens.models.base

import java.io.Serializable

open class ContentEntry() : Serializable {

    var type: String? = null
    var id: String? = null
    /**
     * Defaults to 0 when never assigned.
     */
    var priority = 0

    constructor(from: ContentEntry) : this() {
        type = from.type
        id = from.id
        priority = from.priority
    }
}
