package com.sylavel.podcastsapi.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of getItems: the user's followed podcasts and continue-listening entries.
 */
data class PodcastsFollowingResponse(@SerializedName("All") val all: All? = null) {
    data class All(val live: Live? = null)

    data class Live(
        val episodestate: List<ContinueEpisodeItem>? = null,
        val podcasts: List<Podcast>? = null
    )
}
