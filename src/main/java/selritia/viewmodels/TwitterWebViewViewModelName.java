/*
 * Supplies the fixed class name that TwitterWebViewViewModelResolver passes on.
 */
package selritia.viewmodels;

public abstract class TwitterWebViewViewModelName {
    public static String getClassName() {
        return "com.sylavel.selritia.viewmodels.TwitterWebViewViewModel";
    }
}
