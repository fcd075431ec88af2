/*
 * Supplies the fixed class name that TickTokWebViewViewModelResolver passes on.
 */
package selritia.viewmodels;

public abstract class TickTokWebViewViewModelName {
    public static String getClassName() {
        return "com.sylavel.selritia.viewmodels.TickTokWebViewViewModel";
    }
}
