package app.zalnetor;

import dagger.internal.Preconditions;

public abstract class ZalneTorViewModelResolver implements dagger.internal.Factory {
    public static String resolveViewModelClassName()
    {
        // The cast throws ClassCastException if Preconditions.checkNotNullFromProvides returns anything other than a String or
        // null.
        Object resId = Preconditions.checkNotNullFromProvides(ZalneTorViewModelName.getViewModelClassName());
        return (String) resId;
    }
}
