/*
 * Returns a fixed string: the fully qualified class name of a settings view model.
 */
package app.settings;

public abstract class MyCommentsScreenViewModelName {
    public static String getClassName() {
        return "com.sylavel.taus.settings.MyCommentsScreenViewModel";
    }
}
