package app.podcast.ui

import com.sylavel.taus.common.UiEffect
import com.sylavel.taus.common.data.navargs.PodcastArgs

/**
 * Effects of the podcast index: leave the page, or open a show page with its arguments.
 */
sealed class NavigationEffect : UiEffect {
    object NavigateBack : NavigationEffect()

    data class NavigateToPodcast(val podcastArgs: PodcastArgs) : NavigationEffect()
}
