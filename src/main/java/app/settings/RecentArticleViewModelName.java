/*
 * Returns a fixed string: the fully qualified class name of a settings view model.
 */
package app.settings;

public abstract class RecentArticleViewModelName
{
    public static String getClassName()
    {
        return "com.sylavel.taus.settings.RecentArticleViewModel";
    }
}
