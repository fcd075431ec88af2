/*
 * Describes an edition by ids, name, nullable update and expiry times, a theme and its collection
 * menu items, with the JSON key "object" read into obj.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.MenuItem
import java.io.Serializable

open class Edition : Serializable {
    @SerializedName("object")
    var obj: String? = null

    var type: String? = null
    var id: String? = null
    var name: String? = null
    var lastUpdate: Long? = null
    var expireDate: Long? = null
    var theme: EditionTheme? = null
    var collections: List<MenuItem>? = null

    constructor()

    constructor(from: Edition) {
        obj = from.obj
        type = from.type
        id = from.id
        name = from.name
        lastUpdate = from.lastUpdate
        expireDate = from.expireDate
        theme = from.theme?.let { EditionTheme(it) }
        // Makes a new list that keeps the same MenuItem objects, unlike theme, which is rebuilt.
        collections = from.collections?.toList()
    }
}
