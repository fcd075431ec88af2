/*
 * Holds one podcast episode as an immutable value: six required strings, a long playedDuration,
 * and optional feed, slug, category, type, duration and page fields. The primary constructor
 * rejects null for the required strings, while a second constructor takes a bit mask, puts
 * defaults in place of some trailing arguments and then delegates to it. equals, hashCode and
 * toString all cover the same thirteen fields in the same order, so episodes with equal fields
 * compare equal and hash alike.
 */
package podcast;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastEpisode {
    public static final int $stable = 0;
    public final String audioUrl;
    public final String displayTitle;
    /**
     * Boxed so it can be null, unlike playedDuration, which is a primitive and defaults to 0.
     */
    public final Long episodeDuration;
    public final String episodeId;
    public final String episodeTitle;
    public final String episodeType;
    public final String imageUrl;
    public final String itunesCategory;
    /**
     * May be null, and unlike slug it gets no default from the mask constructor.
     */
    public final String omnyRssUrl;
    public final String pageName;
    public final long playedDuration;
    public final String showTitle;
    /**
     * Becomes an empty string, not null, when omitted through the mask constructor, though the
     * primary constructor accepts null.
     */
    public final String slug;

    /**
     * Each set bit in mask replaces one argument: 64 sets playedDuration to 0, 256 sets slug to
     * "", and 512, 1024, 2048 and 4096 set itunesCategory, episodeType, episodeDuration and
     * pageName to null. Other bits are ignored, so the six required strings and omnyRssUrl are
     * always taken as passed; with mask 320, playedDuration becomes 0 and slug becomes "" whatever
     * was given. marker is not read.
     */
    public PodcastEpisode(String audioUrl, String imageUrl, String showTitle, String displayTitle, String episodeTitle, String episodeId, long playedDuration, String omnyRssUrl, String slug, String itunesCategory, String episodeType, Long episodeDuration, String pageName, int mask, DefaultConstructorMarker marker) {
        this(audioUrl, imageUrl, showTitle, displayTitle, episodeTitle, episodeId, (mask & 64) != 0 ? 0L : playedDuration, omnyRssUrl, (mask & 256) != 0 ? "" : slug, (mask & 512) != 0 ? null : itunesCategory, (mask & 1024) != 0 ? null : episodeType, (mask & 2048) != 0 ? null : episodeDuration, (mask & 4096) != 0 ? null : pageName);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastEpisode)) {
            return false;
        }
        PodcastEpisode podcastEpisode = (PodcastEpisode) obj;
        // References are compared with a null-aware equality and the primitive playedDuration with
        // ==, stopping at the first difference.
        return Intrinsics.areEqual(this.audioUrl, podcastEpisode.audioUrl) && Intrinsics.areEqual(this.imageUrl, podcastEpisode.imageUrl) && Intrinsics.areEqual(this.showTitle, podcastEpisode.showTitle) && Intrinsics.areEqual(this.displayTitle, podcastEpisode.displayTitle) && Intrinsics.areEqual(this.episodeTitle, podcastEpisode.episodeTitle) && Intrinsics.areEqual(this.episodeId, podcastEpisode.episodeId) && this.playedDuration == podcastEpisode.playedDuration && Intrinsics.areEqual(this.omnyRssUrl, podcastEpisode.omnyRssUrl) && Intrinsics.areEqual(this.slug, podcastEpisode.slug) && Intrinsics.areEqual(this.itunesCategory, podcastEpisode.itunesCategory) && Intrinsics.areEqual(this.episodeType, podcastEpisode.episodeType) && Intrinsics.areEqual(this.episodeDuration, podcastEpisode.episodeDuration) && Intrinsics.areEqual(this.pageName, podcastEpisode.pageName);
    }

    public final String getAudioUrl() {
        return this.audioUrl;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final Long getEpisodeDuration() {
        return this.episodeDuration;
    }

    public final String getEpisodeId() {
        return this.episodeId;
    }

    public final String getEpisodeTitle() {
        return this.episodeTitle;
    }

    public final String getEpisodeType() {
        return this.episodeType;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getItunesCategory() {
        return this.itunesCategory;
    }

    public final String getOmnyRssUrl() {
        return this.omnyRssUrl;
    }

    public final String getPageName() {
        return this.pageName;
    }

    public final long getPlayedDuration() {
        return this.playedDuration;
    }

    public final String getShowTitle() {
        return this.showTitle;
    }

    public final String getSlug() {
        return this.slug;
    }

    @Override
    public int hashCode() {
        // The six required fields are hashed without null checks because the primary constructor
        // rejects null for them; each step multiplies the running total by 31 before adding the
        // next field.
        int hashCode = ((((((((((((this.audioUrl.hashCode() * 31) + this.imageUrl.hashCode()) * 31) + this.showTitle.hashCode()) * 31) + this.displayTitle.hashCode()) * 31) + this.episodeTitle.hashCode()) * 31) + this.episodeId.hashCode()) * 31) + Long.hashCode(this.playedDuration)) * 31;
        String omnyRssUrl = this.omnyRssUrl;
        // Optional fields add 0 when null, which matches equals treating two nulls as equal.
        int hashCode2 = (hashCode + (omnyRssUrl == null ? 0 : omnyRssUrl.hashCode())) * 31;
        String slug = this.slug;
        int hashCode3 = (hashCode2 + (slug == null ? 0 : slug.hashCode())) * 31;
        String itunesCategory = this.itunesCategory;
        int hashCode4 = (hashCode3 + (itunesCategory == null ? 0 : itunesCategory.hashCode())) * 31;
        String episodeType = this.episodeType;
        int hashCode5 = (hashCode4 + (episodeType == null ? 0 : episodeType.hashCode())) * 31;
        Long episodeDuration = this.episodeDuration;
        int hashCode6 = (hashCode5 + (episodeDuration == null ? 0 : episodeDuration.hashCode())) * 31;
        String pageName = this.pageName;
        return hashCode6 + (pageName != null ? pageName.hashCode() : 0);
    }

    @Override
    public String toString() {
        String audioUrl = this.audioUrl;
        String imageUrl = this.imageUrl;
        String showTitle = this.showTitle;
        String displayTitle = this.displayTitle;
        String episodeTitle = this.episodeTitle;
        String episodeId = this.episodeId;
        long playedDuration = this.playedDuration;
        String omnyRssUrl = this.omnyRssUrl;
        String slug = this.slug;
        String itunesCategory = this.itunesCategory;
        String episodeType = this.episodeType;
        Long episodeDuration = this.episodeDuration;
        String pageName = this.pageName;
        // Null fields print as "null", and playedDuration prints as a plain number.
        return "PodcastEpisode(audioUrl=" + audioUrl + ", imageUrl=" + imageUrl + ", showTitle=" + showTitle + ", displayTitle=" + displayTitle + ", episodeTitle=" + episodeTitle + ", episodeId=" + episodeId + ", playedDuration=" + playedDuration + ", omnyRssUrl=" + omnyRssUrl + ", slug=" + slug + ", itunesCategory=" + itunesCategory + ", episodeType=" + episodeType + ", episodeDuration=" + episodeDuration + ", pageName=" + pageName + ")";
    }

    /**
     * If any of the six required strings is null, checkNotNullParameter throws before any field is
     * assigned; the other values, null ones included, are stored as given.
     */
    public PodcastEpisode(String audioUrl, String imageUrl, String showTitle, String displayTitle, String episodeTitle, String episodeId, long playedDuration, String omnyRssUrl, String slug, String itunesCategory, String episodeType, Long episodeDuration, String pageName) {
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(showTitle, "showTitle");
        Intrinsics.checkNotNullParameter(displayTitle, "displayTitle");
        Intrinsics.checkNotNullParameter(episodeTitle, "episodeTitle");
        Intrinsics.checkNotNullParameter(episodeId, "episodeId");
        this.audioUrl = audioUrl;
        this.imageUrl = imageUrl;
        this.showTitle = showTitle;
        this.displayTitle = displayTitle;
        this.episodeTitle = episodeTitle;
        this.episodeId = episodeId;
        this.playedDuration = playedDuration;
        this.omnyRssUrl = omnyRssUrl;
        this.slug = slug;
        this.itunesCategory = itunesCategory;
        this.episodeType = episodeType;
        this.episodeDuration = episodeDuration;
        this.pageName = pageName;
    }
}
