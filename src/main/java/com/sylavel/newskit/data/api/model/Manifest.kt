/*
 * Sorts manifest entries into six nullable lists by kind, each entry being a ManifestItem.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Manifest: Serializable {
    var publications: List<ManifestItem>? = null
    var issues: List<ManifestItem>? = null
    var collections: List<ManifestItem>? = null
    var articles: List<ManifestItem>? = null
    var images: List<ManifestItem>? = null
    var other: List<ManifestItem>? = null

    constructor()

    /**
     * Copies each list into a new mutable list, so adding or removing entries on the copy leaves
     * the source's list unchanged. The ManifestItem objects inside are the same objects, not
     * copies. A null list stays null.
     */
    constructor(from: Manifest) {
        this.publications = from.publications?.toMutableList()
        this.issues = from.issues?.toMutableList()
        this.collections = from.collections?.toMutableList()
        this.articles = from.articles?.toMutableList()
        this.images = from.images?.toMutableList()
        this.other = from.other?.toMutableList()
    }

}
