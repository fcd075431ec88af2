/*
 * Declares the podcast operations that callers use. Most return a kotlinx Flow, while three act
 * directly: saving a channel's RSS, updating an episode's download status and reading one
 * downloaded episode. DefaultImpls supplies the entry point for calls that leave out
 * updateEpisodeDownloadStatus's boolean; it fills in that value and then dispatches through the
 * interface.
 */
package app.podcast.api;

import com.sylavel.podcastsapi.model.AcastRss;
import com.sylavel.podcastsapi.model.GenericSuccessResponse;
import com.sylavel.podcastsapi.model.PodcastsFollowingResponse;
import com.sylavel.podcastsapi.util.DownloadStatus;

import java.util.Map;

import storage.DownloadedEpisode;
import result.ApiResult;

import kotlinx.coroutines.flow.Flow;

/**
 * Every Flow method in PodcastApiImpl returns the repository's result unchanged, so callers get
 * whatever the repository produces.
 */
public interface PodcastApi {
    /**
     * Only three methods give their Flow an element type, here an ApiResult of a generic success
     * response, while the raw Flow methods leave the element type to the implementation.
     */
    Flow<ApiResult<GenericSuccessResponse>> loadContinueListening(Map<String, String> continueListeningData);

    Flow fetchPodcastByUrl(String url);

    Flow fetchAppConfig(String appName);

    Flow<ApiResult<PodcastsFollowingResponse>> fetchUserData(String authToken, Map<String, String> params);

    Flow fetchAppCategory(String appName, String category);

    Flow fetchHomeFeed();

    Flow<ApiResult<GenericSuccessResponse>> updateEpisodeStatus(String episodeId, String episodeStatus, String authToken);

    void saveChannelRss(String channelId, String date, AcastRss rss);

    Flow fetchItem(String itemId, Map params);

    /**
     * The boolean has no default at this level; callers that omit it go through DefaultImpls,
     * which substitutes false.
     */
    void updateEpisodeDownloadStatus(String channelId, String episodeId, DownloadStatus downloadStatus, boolean flag);

    Flow fetchScreenContent(String id, String screenId, String imageUrl, Map params, String authToken);

    DownloadedEpisode getEpisodePlayback(String channelId, String episodeId);

    abstract class DefaultImpls {
        // Bit 8 of the mask means the boolean argument was omitted and defaults to false.
        public static void updateEpisodeDownloadStatus$default(PodcastApi api, String channelId, String episodeId, DownloadStatus downloadStatus, boolean flag, int mask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this path
            // rejects by throwing instead of dispatching.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateEpisodeDownloadStatus");
            }
            // Example: mask 8 with flag true passes false, and mask 0 with flag true passes true.
            // Other mask bits are ignored, so the three other arguments always pass through as
            // given.
            api.updateEpisodeDownloadStatus(channelId, episodeId, downloadStatus, (mask & 8) != 0 ? false : flag);
        }
    }
}
