/*
 * Ties a transcript to its provider's reference id and to a content id, both given in snake case
 * in the JSON; a missing duration reads as 0.
 */
package com.sylavel.api.content.model.newscontent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AudioTranscript(
    @SerializedName("provider_reference_id")
    val providerReferenceId: String? = null,
    @SerializedName("content_id")
    val contentId: String? = null,
    val duration: Float = 0f
) : Serializable
