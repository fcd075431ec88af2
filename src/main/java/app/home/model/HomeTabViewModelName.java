/*
 * Supplies the fully qualified class name of the home tab view model.
 */
package app.home.model;

public abstract class HomeTabViewModelName {
    public static String getClassName() {
        return "com.sylavel.taus.home.viewmodel.HomeTabViewModel";
    }
}
