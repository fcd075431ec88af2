/*
 * Returns a fixed class-name string that GalleryImageViewModelKey uses as its key.
 */
package article;

public abstract class GalleryImageViewModelName {
    public static String getName() {
        return "com.sylavel.article.GalleryImageViewModel";
    }
}
