/*
 * Contract for downloading an episode of either of two episode model types through suspend-style
 * methods that take a Continuation and return an Object, plus getScope, which exposes a StateFlow
 * of the latest PodcastDownloadState.
 */
package app.podcast.download;

import com.sylavel.podcastsapi.model.AcastEpisode;
import com.sylavel.podcastsapi.model.PodcastEpisodeData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

public interface PodcastEpisodeDownloader {
    StateFlow<PodcastDownloadState> getScope();

    // Suspending download calls, taking the caller's continuation.
    Object downloadPodcastEpisode(PodcastEpisodeData episode, Continuation continuation);

    Object downloadAcastEpisode(AcastEpisode episode, Continuation continuation);
}
