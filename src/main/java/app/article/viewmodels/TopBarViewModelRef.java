package app.article.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes the literal from TopBarViewModelName through Preconditions.checkNotNullFromProvides, so that string must stay accurate.
 */
public abstract class TopBarViewModelRef implements Factory {
    public static String getClassName() {
        return Preconditions.checkNotNullFromProvides(TopBarViewModelName.getClassName());
    }
}
