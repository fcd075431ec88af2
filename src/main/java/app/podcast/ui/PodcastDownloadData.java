/*
 * Bundles the details for one episode download: an optional episode id, a channel id, a list
 * position and the episode itself. Equality and the hash cover all four fields.
 */
package app.podcast.ui;

import com.sylavel.podcastsapi.model.AcastEpisode;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastDownloadData {
    /**
     * This mirrors AcastEpisode.$stable, so the class reports the same Compose stability as the
     * episode it holds.
     */
    public static final int $stable = AcastEpisode.$stable;

    public final String channelId;

    public final AcastEpisode episode;

    public final String episodeId;
    public final int position;

    /**
     * channelId and episode must be non-null. episodeId may be null, and position is stored as any
     * int without checks.
     */
    public PodcastDownloadData(String episodeId, String channelId, int position, AcastEpisode episode) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(episode, "episode");
        this.episodeId = episodeId;
        this.channelId = channelId;
        this.position = position;
        this.episode = episode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastDownloadData)) {
            return false;
        }
        PodcastDownloadData podcastDownloadData = (PodcastDownloadData) other;
        return Intrinsics.areEqual(this.episodeId, podcastDownloadData.episodeId) && Intrinsics.areEqual(this.channelId, podcastDownloadData.channelId) && this.position == podcastDownloadData.position && Intrinsics.areEqual(this.episode, podcastDownloadData.episode);
    }

    public final AcastEpisode getEpisode() {
        return this.episode;
    }

    public final String getEpisodeId() {
        return this.episodeId;
    }

    public int hashCode() {
        String episodeId = this.episodeId;
        // A null episodeId contributes 0 to the hash, which matches the null-safe comparison in
        // equals.
        return ((((((episodeId == null ? 0 : episodeId.hashCode()) * 31) + this.channelId.hashCode()) * 31) + Integer.hashCode(this.position)) * 31) + this.episode.hashCode();
    }

    public String toString() {
        String episodeId = this.episodeId;
        String channelId = this.channelId;
        int position = this.position;
        AcastEpisode episode = this.episode;
        return "PodcastDownloadData(episodeId=" + episodeId + ", channelId=" + channelId + ", position=" + position + ", episode=" + episode + ")";
    }
}
