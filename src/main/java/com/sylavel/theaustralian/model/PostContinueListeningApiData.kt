/*
 * Gson-mapped payload holding a token, a string-keyed map of listening state whose values may be
 * null, and env defaulting to prod.
 */
package com.sylavel.theaustralian.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PostContinueListeningApiData : Serializable {
    @SerializedName("rampartToken")
    var rampartToken: String? = null

    @SerializedName("episodestate")
    var episodeStateDictionary: Map<String, ContinueListeningApiData?> = emptyMap()

    @SerializedName("env")
    var env = "prod"

}
