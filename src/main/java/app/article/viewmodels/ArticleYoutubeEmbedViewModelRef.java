package app.article.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes the literal from ArticleYoutubeEmbedViewModelName through Preconditions.checkNotNullFromProvides, so that string must stay
 * accurate.
 */
public abstract class ArticleYoutubeEmbedViewModelRef implements Factory {
    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(ArticleYoutubeEmbedViewModelName.getClassName());
    }
}
