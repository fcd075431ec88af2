/*
 * Holds one followed-podcast entry: lead image, follow flag, id and RSS URL. Equality and the hash
 * use all four fields.
 */
package app.podcast.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FollowingPodcastsState {

    public final String id;

    public final String leadImage;
    public final boolean isFollowing;

    public final String rssUrl;

    /**
     * All three strings must be non-null; a null one throws, naming the parameter.
     */
    public FollowingPodcastsState(String leadImage, boolean isFollowing, String id, String rssUrl) {
        Intrinsics.checkNotNullParameter(leadImage, "leadImage");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(rssUrl, "rssUrl");
        this.leadImage = leadImage;
        this.isFollowing = isFollowing;
        this.id = id;
        this.rssUrl = rssUrl;
    }

    public FollowingPodcastsState(String leadImage, boolean isFollowing, String id, String rssUrl, int defaults, DefaultConstructorMarker marker) {
        // Bit 2 defaults isFollowing to true, and bits 4 and 8 default id and rssUrl to empty
        // strings. Bit 1 is not checked, so leadImage is always taken as passed and must be
        // non-null.
        this(leadImage, (defaults & 2) != 0 ? true : isFollowing, (defaults & 4) != 0 ? "" : id, (defaults & 8) != 0 ? "" : rssUrl);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowingPodcastsState)) {
            return false;
        }
        FollowingPodcastsState followingPodcastsState = (FollowingPodcastsState) other;
        // Two entries are equal only when image, follow flag, id and URL all match; two entries
        // with the same id but different flags are not equal.
        return Intrinsics.areEqual(this.leadImage, followingPodcastsState.leadImage) && this.isFollowing == followingPodcastsState.isFollowing && Intrinsics.areEqual(this.id, followingPodcastsState.id) && Intrinsics.areEqual(this.rssUrl, followingPodcastsState.rssUrl);
    }

    public final String getId() {
        return this.id;
    }

    public final String getLeadImage() {
        return this.leadImage;
    }

    public final String getRssUrl() {
        return this.rssUrl;
    }

    public int hashCode() {
        return (((((this.leadImage.hashCode() * 31) + Boolean.hashCode(this.isFollowing)) * 31) + this.id.hashCode()) * 31) + this.rssUrl.hashCode();
    }

    public String toString() {
        String leadImage = this.leadImage;
        boolean isFollowing = this.isFollowing;
        String id = this.id;
        String rssUrl = this.rssUrl;
        // The text uses the label FollowingPodcasts, not the class name, which matters when
        // searching logs.
        return "FollowingPodcasts(leadImage=" + leadImage + ", isFollowing=" + isFollowing + ", id=" + id + ", rssUrl=" + rssUrl + ")";
    }
}
