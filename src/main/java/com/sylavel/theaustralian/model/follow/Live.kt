/*
 * Groups three lists from a sync payload: continue-listening episode states, followed podcasts and
 * stories.
 */
package com.sylavel.theaustralian.model.follow

import com.sylavel.theaustralian.model.ContinueListeningApiData
import com.sylavel.theaustralian.model.StoryItem

data class Live(
        val episodestate: List<ContinueListeningApiData>,
        val podcasts: List<FollowPodcast>,
        val stories: List<StoryItem>
)
