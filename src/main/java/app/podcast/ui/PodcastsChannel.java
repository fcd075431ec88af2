/*
 * Immutable value for a podcast channel: description, episode count, id, image URL, feed URL,
 * latest media entry and title, any of which may be null. equals compares all seven fields with
 * null matching only null, and hashCode folds them in the same order with null counted as 0.
 * Getters exist for four fields; episode count, latest media and title are read through the public
 * fields.
 */
package app.podcast.ui;

import com.sylavel.podcastsapi.model.LatestMedia;

import kotlin.jvm.internal.Intrinsics;

public final class PodcastsChannel {
    /**
     * Takes the value of LatestMedia.$stable, so this class reports the same stability value as
     * the latest-media type it holds.
     */
    public static final int $stable = LatestMedia.$stable;
    public final String description;
    public final Integer episodeCount;
    public final String id;
    public final String imageUrl;
    public final LatestMedia latestMedia;
    public final String omnyRssUrl;
    public final String title;

    public PodcastsChannel(String description, Integer episodeCount, String id, String imageUrl,
            LatestMedia latestMedia, String omnyRssUrl, String title) {
        this.description = description;
        this.episodeCount = episodeCount;
        this.id = id;
        this.imageUrl = imageUrl;
        this.latestMedia = latestMedia;
        this.omnyRssUrl = omnyRssUrl;
        this.title = title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getOmnyRssUrl() {
        return omnyRssUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastsChannel)) {
            return false;
        }
        PodcastsChannel channel = (PodcastsChannel) other;
        if (!Intrinsics.areEqual(description, channel.description)) {
            return false;
        }
        // The Integer count is compared with equals, so two boxed counts of the same value match
        // even when they are different objects.
        if (!Intrinsics.areEqual(episodeCount, channel.episodeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, channel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, channel.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(latestMedia, channel.latestMedia)) {
            return false;
        }
        if (!Intrinsics.areEqual(omnyRssUrl, channel.omnyRssUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, channel.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Like equals, every field is nullable; each of the seven fields hashes as 0 when null.
        int result = (description == null ? 0 : description.hashCode()) * 31;
        // Each step multiplies the running total by 31 before adding the next field, so field
        // order matters; with all seven fields null the result is 0.
        result = ((result + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31 + (id == null ? 0 : id.hashCode())) * 31;
        result = ((result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + (latestMedia == null ? 0 : latestMedia.hashCode())) * 31;
        result = (result + (omnyRssUrl == null ? 0 : omnyRssUrl.hashCode())) * 31;
        return result + (title != null ? title.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PodcastsChannel(description=" + description + ", episodeCount=" + episodeCount + ", id=" + id
                + ", imageUrl=" + imageUrl + ", latestMedia=" + latestMedia + ", omnyRssUrl=" + omnyRssUrl
                + ", title=" + title + ")";
    }
}
