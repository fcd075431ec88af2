/*
 * Supplies the fully qualified view-model class name string that ArticleCustomWebViewModelRef
 * returns.
 */
package app.article.viewmodels;

public abstract class ArticleCustomWebViewModelName {
    public static String getClassName() {
        return "com.sylavel.article.viewmodels.ArticleCustomWebViewModel";
    }
}
