/*
 * Defines the one-shot effects a podcast player can emit: playing an episode, or playing one
 * together with a continue-listening item, each with a lock flag. Both subclasses are immutable
 * and define no equals, so two effects with the same fields are still distinct objects, unlike the
 * matching events.
 */
package podcast.playback;

import com.sylavel.podcastsapi.model.ContinueEpisodeItem;
import com.sylavel.taus.common.UiEffect;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import podcast.PodcastEpisode;

public abstract class PodcastPlayerEffect implements UiEffect {
    public PodcastPlayerEffect() {
    }

    /**
     * Subclasses call this with null, and it only delegates to the no-argument constructor.
     */
    public PodcastPlayerEffect(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class ContinueEpisodeEffect extends PodcastPlayerEffect {

        public final PodcastEpisode episodeDetails;

        public final ContinueEpisodeItem continueEpisodeItem;
        public final boolean locked;

        /**
         * Mirrors ContinueEpisodeItem's stability value, since this class stores one such item.
         */
        public static final int stability = ContinueEpisodeItem.$stable;

        public ContinueEpisodeEffect(PodcastEpisode episodeDetails, ContinueEpisodeItem continueEpisodeItem, boolean isLocked) {
            super(null);
            Intrinsics.checkNotNullParameter(episodeDetails, "episodeDetails");
            this.episodeDetails = episodeDetails;
            // The continue item may be null and is stored as given, while the episode is
            // null-checked.
            this.continueEpisodeItem = continueEpisodeItem;
            this.locked = isLocked;
        }

        public final ContinueEpisodeItem getContinueEpisodeItem() {
            return this.continueEpisodeItem;
        }

        public final PodcastEpisode getEpisodeDetails() {
            return this.episodeDetails;
        }

        public final boolean isLocked() {
            return this.locked;
        }
    }

    public static final class PlayPodcastEffect extends PodcastPlayerEffect {

        public final PodcastEpisode episodeDetails;

        public final boolean locked;

        public PlayPodcastEffect(PodcastEpisode episodeDetails, boolean isLocked) {
            super(null);
            Intrinsics.checkNotNullParameter(episodeDetails, "episodeDetails");
            this.episodeDetails = episodeDetails;
            this.locked = isLocked;
        }

        public final PodcastEpisode getEpisodeDetails() {
            return this.episodeDetails;
        }

        public final boolean isLocked() {
            return this.locked;
        }
    }
}
