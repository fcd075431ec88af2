package app.search.model;

import kotlin.jvm.internal.Intrinsics;

import search.IconResIds;

public abstract class SectionExtensions {
    /**
     * Returns the first non-null value of d(), g(), f() and c(), in that order. An empty string
     * still wins; if all four are null, the result is "".
     */
    public static final String getDisplayTitle(ArticleRoute.ArticleRouteParams articleRouteParams) {
        Intrinsics.checkNotNullParameter(articleRouteParams, "<this>");
        String title = articleRouteParams.d();
        if (title == null) {
            title = articleRouteParams.g();
            if (title == null) {
                title = articleRouteParams.f();
                if (title == null) {
                    title = articleRouteParams.c();
                    if (title == null) {
                        return "";
                    }
                }
            }
        }
        return title;
    }

    public static final Integer getIconResId(ArticleRoute.ArticleRouteParams articleRouteParams) {
        Intrinsics.checkNotNullParameter(articleRouteParams, "<this>");
        String mediaType = articleRouteParams.h();
        // Podcast and audio share one icon and video gets the play icon. Any other media type
        // returns null.
        if (Intrinsics.areEqual(mediaType, ArticleRoute.MediaType.PODCAST.b()) || Intrinsics.areEqual(mediaType, ArticleRoute.MediaType.AUDIO.b())) {
            return Integer.valueOf(IconResIds.ic_podcast_blue);
        }
        if (Intrinsics.areEqual(mediaType, ArticleRoute.MediaType.VIDEO.b())) {
            return Integer.valueOf(IconResIds.icon_play_video);
        }
        return null;
    }
}
