/*
 * Supplies the fixed class name that ETembedWebViewViewModelResolver passes on.
 */
package selritia.viewmodels;

public abstract class ETembedWebViewViewModelName {
    public static String getClassName() {
        return "com.sylavel.selritia.viewmodels.ETembedWebViewViewModel";
    }
}
