/*
 * Holds the before and after cursor strings of a result page; copying takes both strings as they
 * are.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class SearchResultCursors : Serializable {

    var before: String? = null
    var after: String? = null

    constructor() {}

    constructor(from: SearchResultCursors) {
        this.before = from.before
        this.after = from.after
    }
}
