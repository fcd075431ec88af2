/*
 * Builds the player's show-details event from a PodcastEpisode. The listed fields are copied as
 * they are, except that title is replaced by the channel title and pageName by
 * PageNameBuilder.audioShowName().
 */
package podcast.ui

import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.taus.podcast.player.PlayerViewModel
import podcast.PodcastEpisode
import podcast.playback.PodcastPlayerEvent
import app.tracking.PageNameBuilder

/**
 * Copies the given [PodcastEpisode] with the title of the [AcastChannel] and posts
 * [PodcastPlayerEvent.ShowHideEvent] so the episode-details panel opens.
 */
private class EpisodeDetailsMapper(
    private val model: PlayerViewModel,
    private val channel: AcastChannel?,
) : (PodcastEpisode) -> Unit {
    /**
     * A null channel or a null channel title gives title "", while episodeTitle still holds the
     * episode's own title; isShowing is always true, so this mapper only opens the panel and never
     * hides it.
     */
    override fun invoke(episodeDetails: PodcastEpisode) = model.setEvent(
        PodcastPlayerEvent.ShowHideEvent(
            isShowing = true,
            showDetails = PodcastEpisode(
                audioUrl = episodeDetails.audioUrl,
                imageUrl = episodeDetails.imageUrl,
                title = channel?.title ?: "",
                displayTitle = episodeDetails.displayTitle,
                episodeTitle = episodeDetails.episodeTitle,
                episodeId = episodeDetails.episodeId,
                omnyRssUrl = episodeDetails.omnyRssUrl,
                slug = episodeDetails.slug,
                itunesCategory = episodeDetails.itunesCategory,
                episodeType = episodeDetails.episodeType,
                episodeDuration = episodeDetails.episodeDuration,
                pageName = PageNameBuilder.audioShowName(),
            )
        )
    )
}
