/*
 * Holds the id string read from the JSON key value, as used by AuthorDetails.id.
 */
package com.sylavel.api.content.model.authorlist

import com.google.gson.annotations.SerializedName

data class IdDetails(
    @SerializedName("value")
    val value: String?
)
