package article;

import e10.b_2;
import e10.d_2;

public abstract class GalleryDetailsViewModelKey implements b_2 {
    public static String getKey() {
        // Derives the key from GalleryDetailsViewModelName through d_2.d and casts the result to
        // String.
        return (String) d_2.d(GalleryDetailsViewModelName.getName());
    }
}
