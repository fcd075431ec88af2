/*
 * Supplies the fixed class name that YouTubeWebViewViewModelResolver passes on.
 */
package selritia.viewmodels;

public abstract class YouTubeWebViewViewModelName {
    public static String getClassName() {
        return "com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel";
    }
}
