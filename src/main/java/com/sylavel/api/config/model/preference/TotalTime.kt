/*
 * Gson-mapped total-time option whose three properties are nullable vars defaulting to null, so
 * missing JSON keys stay null.
 */
package com.sylavel.api.config.model.preference

import com.google.gson.annotations.SerializedName

data class TotalTime(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("filter")
    var recipeFilter: String? = null,
    @SerializedName("collection_filter")
    var collectionFilter: String? = null,


)
