package article;

import e10.b_2;
import e10.d_2;

public abstract class GalleryImageViewModelKey implements b_2 {
    public static String getKey() {
        // The key comes from GalleryImageViewModelName.getName() through d_2.d, cast to String.
        return (String) d_2.d(GalleryImageViewModelName.getName());
    }
}
