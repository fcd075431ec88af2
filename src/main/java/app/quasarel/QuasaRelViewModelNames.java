/*
 * Returns one fixed, fully qualified view model class name as a string.
 */
package app.quasarel;

public abstract class QuasaRelViewModelNames {
    public static String className() {
        return "com.sylavel.quasarel.viewmodel.QuasaRelPlayerViewModel";
    }
}
