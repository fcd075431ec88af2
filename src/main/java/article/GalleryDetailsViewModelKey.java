package article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GalleryDetailsViewModelKey implements Factory {
    public static String getKey() {
        // Derives the key from GalleryDetailsViewModelName through Preconditions.checkNotNullFromProvides and casts the result to
        // String.
        return Preconditions.checkNotNullFromProvides(GalleryDetailsViewModelName.getName());
    }
}
