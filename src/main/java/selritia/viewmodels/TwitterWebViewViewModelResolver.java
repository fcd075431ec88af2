package selritia.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TwitterWebViewViewModelResolver implements Factory {
    /**
     * Passes the paired name through d_2.d; the cast requires a String back.
     */
    public static String resolveClassName() {
        return (String) Preconditions.checkNotNullFromProvides(TwitterWebViewViewModelName.getClassName());
    }
}
