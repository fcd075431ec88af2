/*
 * Holds app-level metadata that Gson fills from JSON: the app name and the theater ids used as
 * defaults for articles and collections and as home. The copy constructor assigns each of the five
 * fields from the source.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class AppMetadata : Serializable {

    @SerializedName("object")
    var obj: String? = null
    var name: String? = null
    var defaultArticleTheater: String? = null
    var defaultCollectionTheater: String? = null
    var homeTheater: String? = null

    constructor() : super()

    constructor(from: AppMetadata) : super() {
        obj = from.obj
        name = from.name
        defaultArticleTheater = from.defaultArticleTheater
        defaultCollectionTheater = from.defaultCollectionTheater
        homeTheater = from.homeTheater
    }
}
