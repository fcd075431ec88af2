package com.sylavel.theaustralian.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * i.e /id/a7b6c7a4-3d6c-4692-bd19-2205e090a77d
 * i.e /id/da9d5eea-e6dd-4ac5-818d-cf94de61e71f
 *
 *{"id":"a7b6c7a4-3d6c-4692-bd19-2205e090a77d","saveDate":"Thu, 02 Apr 2020 07:26:51 GMT","saveDateDesc":"2 weeks ago"}
 */
data class StoryItem(
    val headline: String? = null,
    @SerializedName("id")
    var capiId: String? = null,
    val byline: String? = null,
    val standfirst: String? = null,
    val saveDate: String? = null,
    val saveDateDesc: String? = null
) : Serializable {
    /** A saved story known only by its id (the key of a migrated bookmark). */
    constructor(key: String) : this(capiId = key)
}
