package article;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GalleryImageViewModelKey implements Factory {
    public static String getKey() {
        // The key comes from GalleryImageViewModelName.getName() through Preconditions.checkNotNullFromProvides, cast to String.
        return Preconditions.checkNotNullFromProvides(GalleryImageViewModelName.getName());
    }
}
