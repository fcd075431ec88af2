/*
 * Defines the UI events for podcast episode actions. Cancel and Dismiss are singletons;
 * DownloadEpisode, PlayEpisode and ShareEpisode carry an AcastEpisode. None of these override
 * equals, so two events built for the same episode are still distinct.
 */
package app.podcast.ui;

import com.sylavel.podcastsapi.model.AcastEpisode;
import com.sylavel.taus.common.UiEvent;

import kotlin.jvm.internal.Intrinsics;

public interface PodcastUiEvent extends UiEvent {

    public static final class Cancel implements PodcastUiEvent {

        public static final Cancel INSTANCE = new Cancel();
    }

    /**
     * channelId and episode must be non-null; a null one throws, naming the parameter.
     */
    public static final class DownloadEpisode implements PodcastUiEvent {
        public static final int $stable = AcastEpisode.$stable;

        public final String channelId;

        public final AcastEpisode episode;

        public DownloadEpisode(String channelId, AcastEpisode episode) {
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(episode, "episode");
            this.channelId = channelId;
            this.episode = episode;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public final AcastEpisode getEpisode() {
            return this.episode;
        }
    }

    public static final class Dismiss implements PodcastUiEvent {

        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class PlayEpisode implements PodcastUiEvent {
        /**
         * Each episode-carrying event mirrors AcastEpisode.$stable, so it reports the same Compose
         * stability as its episode.
         */
        public static final int $stable = AcastEpisode.$stable;

        public final AcastEpisode episode;

        /**
         * There is no getter here, so handlers read the public episode field directly.
         */
        public PlayEpisode(AcastEpisode episode) {
            Intrinsics.checkNotNullParameter(episode, "episode");
            this.episode = episode;
        }
    }

    public static final class ShareEpisode implements PodcastUiEvent {
        public static final int $stable = AcastEpisode.$stable;

        public final AcastEpisode episode;

        public ShareEpisode(AcastEpisode episode) {
            Intrinsics.checkNotNullParameter(episode, "episode");
            this.episode = episode;
        }
    }
}
