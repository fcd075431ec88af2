/*
 * Holds a serializable Gson response that carries followed podcasts under "podcasts" and episode
 * states under "episodestate". Either list stays null when its key is absent.
 */
package com.sylavel.theaustralian.model.follow

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import com.sylavel.theaustralian.model.ContinueListeningApiData
import java.io.Serializable

class PodcastApiResult : Serializable, Verifiable {
    @SerializedName("podcasts")
    var followPodcasts: List<FollowPodcast>? = null

    @SerializedName("episodestate")
    var continuePlayEpisodeState: List<ContinueListeningApiData>? = null

    override fun toString(): String {
        // A missing list prints as null.
        return "follow list-${followPodcasts?.toString()} :CL list-${continuePlayEpisodeState?.toString()}"
    }

}
