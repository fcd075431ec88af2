/*
 * Maps search-route parameters to the article screen's argument object, keeping only the link id,
 * title and image URL.
 */
package selritia.navigation;

import com.sylavel.taus.common.data.navargs.ArticleArgs;

import kotlin.jvm.internal.Intrinsics;

import app.search.model.ArticleRoute;

public abstract class ArticleArgsMapper {

    public static final ArticleArgs toArticleArgs(ArticleRoute.ArticleRouteParams params) {
        // Throws if params is null, naming "<this>" as the parameter in the message.
        Intrinsics.checkNotNullParameter(params, "<this>");
        // The arguments at positions 1 to 10 take their default values
        return new ArticleArgs(params.getLink().getId(), null, null, null, 0, 0, null, false, false, false, false, params.getTitle(), params.getImageUrl());
    }
}
