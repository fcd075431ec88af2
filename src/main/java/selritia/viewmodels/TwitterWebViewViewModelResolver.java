package selritia.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TwitterWebViewViewModelResolver implements Factory {
    /**
     * Passes the paired name through Preconditions.checkNotNullFromProvides; the cast requires a String back.
     */
    public static String resolveClassName() {
        return Preconditions.checkNotNullFromProvides(TwitterWebViewViewModelName.getClassName());
    }
}
