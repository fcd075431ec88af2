/*
 * Screen state implementing UiState that bundles an identifier string, an AcastRss feed, an
 * episode list and six boolean flags. New states are usually produced through copy$default, which
 * takes a per-property mask, keeps the current value for each set bit and the passed value
 * otherwise, then builds a fresh instance via copy and the primary constructor. The flag fields
 * are public and not final, so a held instance can also be changed in place. equals and hashCode
 * cover all nine fields, and hashCode null-checks only the feed.
 */
package app.podcast.ui;

import com.sylavel.podcastsapi.model.AcastRss;
import com.sylavel.taus.common.UiState;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastDetailState implements UiState {
    public final String slug;
    /**
     * May be null; it is the only field whose default in the mask constructor is null and whose
     * hash is null-checked.
     */
    public final AcastRss categoryDetails;
    public final List episodesList;
    /**
     * These six flags are mutable; changing one on an instance already stored in a hashed
     * collection changes its hashCode and its equality with other states.
     */
    public boolean isLoading;
    public boolean isError;
    public boolean isFollowing;
    public boolean isFollowBtnLoading;
    public boolean showGenericError;
    public boolean isFollowPodcastsSuccessful;

    public PodcastDetailState(String slug, AcastRss categoryDetails, List episodesList, boolean isLoading,
            boolean isError, boolean isFollowing, boolean isFollowBtnLoading, boolean showGenericError,
            boolean isFollowPodcastsSuccessful) {
        this.slug = slug;
        this.categoryDetails = categoryDetails;
        this.episodesList = episodesList;
        this.isLoading = isLoading;
        this.isError = isError;
        this.isFollowing = isFollowing;
        this.isFollowBtnLoading = isFollowBtnLoading;
        this.showGenericError = showGenericError;
        this.isFollowPodcastsSuccessful = isFollowPodcastsSuccessful;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PodcastDetailState(String slug, AcastRss categoryDetails, List episodesList, boolean isLoading,
            boolean isError, boolean isFollowing, boolean isFollowBtnLoading, boolean showGenericError,
            boolean isFollowPodcastsSuccessful, int mask, DefaultConstructorMarker marker) {
        // Bits run 1 through 0x100 in parameter order; for example mask 0x1FF gives an empty slug,
        // a null feed, an empty list and every flag false, while mask 0x1FE keeps the passed slug
        // and defaults the rest.
        this((mask & 1) != 0 ? "" : slug, (mask & 2) != 0 ? null : categoryDetails,
                (mask & 4) != 0 ? CollectionsKt.emptyList() : episodesList, (mask & 8) != 0 ? false : isLoading,
                (mask & 0x10) != 0 ? false : isError, (mask & 0x20) != 0 ? false : isFollowing,
                (mask & 0x40) != 0 ? false : isFollowBtnLoading, (mask & 0x80) != 0 ? false : showGenericError,
                (mask & 0x100) == 0 ? isFollowPodcastsSuccessful : false);
    }

    // Each set bit in mask keeps the current value of the matching property.
    public static PodcastDetailState copy$default(PodcastDetailState state, String slug, AcastRss categoryDetails,
            List episodesList, boolean isLoading, boolean isError, boolean isFollowing, boolean isFollowBtnLoading,
            boolean showGenericError, boolean isFollowPodcastsSuccessful, int mask, Object unused) {
        // Example: passing isLoading true with mask 0x1F7 (every bit but 0x8) returns a state
        // equal to the original except that isLoading is true; with mask 0 every passed argument
        // is used.
        return state.copy((mask & 1) != 0 ? state.slug : slug, (mask & 2) != 0 ? state.categoryDetails : categoryDetails,
                (mask & 4) != 0 ? state.episodesList : episodesList, (mask & 8) != 0 ? state.isLoading : isLoading,
                (mask & 0x10) != 0 ? state.isError : isError, (mask & 0x20) != 0 ? state.isFollowing : isFollowing,
                (mask & 0x40) != 0 ? state.isFollowBtnLoading : isFollowBtnLoading,
                (mask & 0x80) != 0 ? state.showGenericError : showGenericError,
                (mask & 0x100) != 0 ? state.isFollowPodcastsSuccessful : isFollowPodcastsSuccessful);
    }

    public final PodcastDetailState copy(String slug, AcastRss categoryDetails, List episodesList, boolean isLoading,
            boolean isError, boolean isFollowing, boolean isFollowBtnLoading, boolean showGenericError,
            boolean isFollowPodcastsSuccessful) {
        // Always allocates a new instance, even when every argument equals the current value, and
        // leaves the original unchanged.
        return new PodcastDetailState(slug, categoryDetails, episodesList, isLoading, isError, isFollowing,
                isFollowBtnLoading, showGenericError, isFollowPodcastsSuccessful);
    }

    public final AcastRss getCategoryDetails() {
        return categoryDetails;
    }

    public final List getEpisodesList() {
        return episodesList;
    }

    public final boolean getShowGenericError() {
        return showGenericError;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PodcastDetailState)) {
            return false;
        }
        PodcastDetailState state = (PodcastDetailState) other;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // lets a null slug, feed or list match only null.
        if (!Intrinsics.areEqual(slug, state.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(categoryDetails, state.categoryDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(episodesList, state.episodesList)) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        if (isError != state.isError) {
            return false;
        }
        if (isFollowing != state.isFollowing) {
            return false;
        }
        if (isFollowBtnLoading != state.isFollowBtnLoading) {
            return false;
        }
        if (showGenericError != state.showGenericError) {
            return false;
        }
        return isFollowPodcastsSuccessful == state.isFollowPodcastsSuccessful;
    }

    public final String getSlug() {
        return slug;
    }

    public final boolean isError() {
        return isError;
    }

    public final boolean isFollowBtnLoading() {
        return isFollowBtnLoading;
    }

    @Override
    public int hashCode() {
        // slug and episodesList are dereferenced directly, so both must be non-null here; a null
        // categoryDetails contributes 0.
        int result = slug.hashCode() * 31;
        return (((((((result + (categoryDetails == null ? 0 : categoryDetails.hashCode())) * 31
                + episodesList.hashCode()) * 31 + Boolean.hashCode(isLoading)) * 31
                + Boolean.hashCode(isError)) * 31 + Boolean.hashCode(isFollowing)) * 31
                + Boolean.hashCode(isFollowBtnLoading)) * 31 + Boolean.hashCode(showGenericError)) * 31
                + Boolean.hashCode(isFollowPodcastsSuccessful);
    }

    public final boolean isFollowPodcastsSuccessful() {
        return isFollowPodcastsSuccessful;
    }

    public final boolean isFollowing() {
        return isFollowing;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    @Override
    public String toString() {
        // The printed prefix is UIState rather than the class name, which matters when searching
        // logs.
        return "UIState(slug=" + slug + ", categoryDetails=" + categoryDetails + ", episodesList=" + episodesList
                + ", isLoading=" + isLoading + ", isError=" + isError + ", isFollowing=" + isFollowing
                + ", isFollowBtnLoading=" + isFollowBtnLoading + ", showGenericError=" + showGenericError
                + ", isFollowPodcastsSuccessful=" + isFollowPodcastsSuccessful + ")";
    }
}
