package com.sylavel.taus.podcast.uistate

import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.taus.common.UiEffect

/** The podcast show page's one-shot effects. */
interface PodcastShowPageView {
    abstract class UIEffect : UiEffect {
        /** Leave the page. */
        object Dismiss : UIEffect()

        /** Open the episode sheet (for the episode a link named, when the feed has it). */
        data class ShowEpisodePageDialog(val episodeData: AcastEpisode? = null) : UIEffect()

        /** Open a web page of the show. */
        data class NavigateToWebview(val webUrl: String) : UIEffect()

        /** The feed could not be loaded. */
        object ShowEmptyAlert : UIEffect()

        /** Nothing to do. */
        object CloseEffect : UIEffect()
    }
}
