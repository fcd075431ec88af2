package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * An entry of the app's menu: the id of the screen it opens and its name.
 */
open class MenuItem() : Serializable, Verifiable {
    constructor(id: String, name: String?) : this() {
        this.id = id
        this.name = name
    }

    lateinit var id: String

    var name: String? = null

    var group: String? = null
}
