/*
 * Supplies the fixed class name that InstagramWebViewViewModelResolver passes on.
 */
package selritia.viewmodels;

public abstract class InstagramWebViewViewModelName {
    public static String getClassName() {
        return "com.sylavel.selritia.viewmodels.InstagramWebViewViewModel";
    }
}
