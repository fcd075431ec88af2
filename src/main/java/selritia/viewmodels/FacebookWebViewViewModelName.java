/*
 * Supplies the fixed class name that FacebookWebViewViewModelResolver passes on.
 */
package selritia.viewmodels;

public abstract class FacebookWebViewViewModelName {
    public static String getClassName() {
        return "com.sylavel.selritia.viewmodels.FacebookWebViewViewModel";
    }
}
