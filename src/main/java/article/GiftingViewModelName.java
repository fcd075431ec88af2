/*
 * Returns a fixed class-name string that GiftingViewModelKey uses as its key.
 */
package article;

public abstract class GiftingViewModelName {
    public static String getName() {
        return "com.sylavel.article.GiftingViewModel";
    }
}
