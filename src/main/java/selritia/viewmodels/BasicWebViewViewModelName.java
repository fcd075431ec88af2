/*
 * Supplies the fixed class name that BasicWebViewViewModelResolver passes on.
 */
package selritia.viewmodels;

public abstract class BasicWebViewViewModelName {
    public static String getClassName() {
        return "com.sylavel.selritia.viewmodels.BasicWebViewViewModel";
    }
}
