/*
 * Returns a fixed, fully qualified class-name string that ArticleViewModelKey uses as its key.
 */
package article;

public abstract class ArticleViewModelName {
    public static String getName() {
        return "com.sylavel.article.ArticleViewModel";
    }
}
