/*
 * A podcast episode: its title, podcast id and title, image URL and bin_url link (the last four
 * read from snake-case JSON names), and a duration in a Long that is 0 when absent.
 */
package com.sylavel.api.content.model.newscontent.audio

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Audio(
    val title: String? = null,
    @SerializedName("podcast_id")
    val podcastId: String? = null,
    @SerializedName("podcast_title")
    val podcastTitle: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("bin_url")
    val binUrl: String? = null,
    val duration: Long = 0L
) : Serializable
