/*
 * Implements the podcast interface by forwarding each call straight to one injected repository,
 * with no caching, checks or transformation in between. The repository call is what decides
 * behaviour, not the interface method's name. fetchHomeFeed reads all downloaded episodes,
 * fetchItem deletes a followed podcast and fetchScreenContent saves one. Check the repository call
 * before relying on what a method here is called.
 */
package app.podcast.api;

import com.sylavel.podcastsapi.model.AcastRss;
import com.sylavel.podcastsapi.util.DownloadStatus;

import java.util.Map;

import storage.DownloadedEpisode;

import kotlinx.coroutines.flow.Flow;

import app.podcasts.repository.PodcastRepository;

public final class PodcastApiImpl implements PodcastApi {
    /**
     * Set once in the constructor and read by every method, so a null repository shows up as a
     * NullPointerException on the first call rather than at construction.
     */
    public final PodcastRepository podcastRepository;

    public PodcastApiImpl(PodcastRepository remotePodcastRepository) {
        super();
        this.podcastRepository = remotePodcastRepository;
    }

    @Override
    public Flow loadContinueListening(Map continueListeningData) {
        return podcastRepository.saveContinueListeningData(continueListeningData);
    }

    @Override
    public Flow fetchPodcastByUrl(String url) {
        return podcastRepository.getPodcastChannel(url);
    }

    @Override
    public Flow fetchAppConfig(String appName) {
        return podcastRepository.getPodcastIndexData(appName);
    }

    @Override
    public Flow fetchUserData(String authToken, Map params) {
        return podcastRepository.fetchAllFollowingPodcasts(authToken, params);
    }

    @Override
    public Flow fetchAppCategory(String appName, String category) {
        return podcastRepository.getPodcastCategory(appName, category);
    }

    @Override
    public Flow fetchHomeFeed() {
        return podcastRepository.getAllDownloadedEpisodes();
    }

    @Override
    public Flow updateEpisodeStatus(String episodeId, String episodeStatus, String authToken) {
        // The argument order changes here: the auth token moves ahead of the episode id and the
        // status when passed to the repository.
        return podcastRepository.updateContinueListeningEpisodeState(authToken, episodeId, episodeStatus);
    }

    @Override
    public void saveChannelRss(String channelId, String date, AcastRss rss) {
        // Returns nothing, so a failure in the repository reaches the caller only as a thrown
        // exception.
        podcastRepository.replaceEpisodesFromRss(channelId, date, rss);
    }

    @Override
    public Flow fetchItem(String itemId, Map params) {
        // This calls the repository's delete of a followed podcast, keyed by itemId, with params
        // forwarded unchanged.
        return podcastRepository.deleteFollowedPodcast(itemId, params);
    }

    @Override
    public void updateEpisodeDownloadStatus(String channelId, String episodeId, DownloadStatus downloadStatus, boolean flag) {
        // The flag passes through unchanged, because defaulting to false happens only in
        // PodcastApi.DefaultImpls.
        podcastRepository.updateDownloadStatus(channelId, episodeId, downloadStatus, flag);
    }

    @Override
    public Flow fetchScreenContent(String id, String screenId, String imageUrl, Map params, String authToken) {
        // All five arguments go to the repository's save of a followed podcast in the same order
        // they arrive.
        return podcastRepository.saveFollowedPodcast(id, screenId, imageUrl, params, authToken);
    }

    @Override
    public DownloadedEpisode getEpisodePlayback(String channelId, String episodeId) {
        // This is the only lookup that returns a value directly instead of a Flow, so the
        // repository call runs on the caller's thread.
        return podcastRepository.getDownloadedEpisode(channelId, episodeId);
    }
}
