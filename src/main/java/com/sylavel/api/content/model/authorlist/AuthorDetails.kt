/*
 * Gson model of an author profile whose fields map to JSON keys of the same name.
 */
package com.sylavel.api.content.model.authorlist

import com.google.gson.annotations.SerializedName

/**
 * id is the only var, so it can be reassigned after parsing; title is the only non-null field.
 */
data class AuthorDetails(
    @SerializedName("aboutMe")
    val aboutMe: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("photo")
    val photo: String?,

    @SerializedName("title")
    val title: String,

    @SerializedName("twitter")
    val twitter: String?,

    @SerializedName("id")
    var id: IdDetails?
)
