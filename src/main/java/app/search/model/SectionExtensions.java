/*
 * Derives display values from article route parameters: a picture URL chosen by fallback, and an
 * icon resource picked by media type.
 */
package app.search.model;

import kotlin.jvm.internal.Intrinsics;

import search.IconResIds;

public abstract class SectionExtensions {
    /**
     * Returns the first non-null picture URL of the hit (image, thumbnail, landscape, portrait), in that order. An empty string
     * still wins; if all four are null, the result is "".
     */
    public static final String getDisplayTitle(ArticleRoute.ArticleRouteParams articleRouteParams) {
        // A null receiver throws here, before any getter is read.
        Intrinsics.checkNotNullParameter(articleRouteParams, "<this>");
        String title = articleRouteParams.getImageUrl();
        if (title == null) {
            title = articleRouteParams.getThumbnailUrl();
            if (title == null) {
                title = articleRouteParams.getLandscapeImageUrl();
                if (title == null) {
                    title = articleRouteParams.getPortraitImageUrl();
                    if (title == null) {
                        return "";
                    }
                }
            }
        }
        return title;
    }

    /**
     * Returns ic_podcast_blue when the media type equals the PODCAST or AUDIO value,
     * icon_play_video when it equals the VIDEO value, and null for any other value, so callers
     * must handle a missing icon. The comparison is exact string equality, so any difference in
     * case or spacing gives null.
     */
    public static final Integer getIconResId(ArticleRoute.ArticleRouteParams articleRouteParams) {
        Intrinsics.checkNotNullParameter(articleRouteParams, "<this>");
        String mediaType = articleRouteParams.getMediaType();
        if (Intrinsics.areEqual(mediaType, ArticleRoute.MediaType.PODCAST.getValue()) || Intrinsics.areEqual(mediaType, ArticleRoute.MediaType.AUDIO.getValue())) {
            return Integer.valueOf(IconResIds.ic_podcast_blue);
        }
        if (Intrinsics.areEqual(mediaType, ArticleRoute.MediaType.VIDEO.getValue())) {
            return Integer.valueOf(IconResIds.icon_play_video);
        }
        return null;
    }
}
