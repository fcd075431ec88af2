/*
 * Supplies the fully qualified view-model class name string that TopBarViewModelRef returns.
 */
package app.article.viewmodels;

public abstract class TopBarViewModelName {
    public static String getClassName() {
        return "com.sylavel.article.viewmodels.TopBarViewModel";
    }
}
