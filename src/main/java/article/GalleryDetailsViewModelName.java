/*
 * Returns a fixed class-name string that GalleryDetailsViewModelKey uses as its key.
 */
package article;

public abstract class GalleryDetailsViewModelName {
    public static String getName() {
        return "com.sylavel.article.GalleryDetailsScreenViewModel";
    }
}
