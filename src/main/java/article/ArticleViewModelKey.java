package article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ArticleViewModelKey implements Factory {
    public static String getKey() {
        // The key is derived from ArticleViewModelName.getName() through Preconditions.checkNotNullFromProvides and then cast to
        // String.
        return Preconditions.checkNotNullFromProvides(ArticleViewModelName.getName());
    }
}
