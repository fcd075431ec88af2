package podcast.ui

import com.sylavel.podcastsapi.model.AcastChannel
import com.sylavel.podcastsapi.model.AcastEpisode
import com.sylavel.podcastsapi.model.EpisodeStatus
import podcast.PodcastEpisode
import app.tracking.PageNameBuilder

/**
 * Maps an [AcastEpisode] to a [PodcastEpisode] and hands it to [onEpisodeDetails], then
 * invokes [onDone].
 *
 * This is only done for episodes that have not started, have no playing status or are
 * completed. For all other episodes only [onDone] is invoked.
 */
private class EpisodeQueueAction(
    private val episode: AcastEpisode,
    private val onEpisodeDetails: (PodcastEpisode) -> Unit,
    private val channel: AcastChannel?,
    private val omnyRssUrl: String,
    private val slug: String,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Only START, COMPLETED or no status build the details; any other status skips straight to
        // onDone.
        val isExpandable = episode.playingStatus == EpisodeStatus.START ||
                episode.playingStatus == null ||
                episode.playingStatus == EpisodeStatus.COMPLETED
        if (!isExpandable) {
            onDone()
            return
        }
        onEpisodeDetails(
            PodcastEpisode(
                audioUrl = episode.acastEnclosure.url,
                imageUrl = channel?.acastImage?.url ?: episode.mediaContent?.href!!,
                displayTitle = episode.subTitle ?: "",
                title = episode.title ?: "",
                episodeTitle = episode.title ?: "",
                episodeId = episode.episodeId ?: "",
                omnyRssUrl = omnyRssUrl,
                slug = slug,
                itunesCategory = "",
                episodeType = episode.episodeType,
                episodeDuration = episode.duration,
                pageName = PageNameBuilder.audioShowName(),
            )
        )
        // onDone runs last in both branches, so details are always handed over before completion.
        onDone()
    }
}
