package article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GiftingViewModelKey implements Factory {
    public static String getKey() {
        // Derives the key from GiftingViewModelName through Preconditions.checkNotNullFromProvides, with the result cast to String.
        return Preconditions.checkNotNullFromProvides(GiftingViewModelName.getName());
    }
}
