/*
 * Describes one manifest entry by id, theater, etag and url, all nullable Strings; the copy
 * constructor copies the four values field by field.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class ManifestItem : Serializable {
    var id: String? = null
    var theater: String? = null
    var etag: String? = null
    var url: String? = null

    constructor()

    constructor(from: ManifestItem) {
        this.id = from.id
        this.theater = from.theater
        this.etag = from.etag
        this.url = from.url
    }

}
