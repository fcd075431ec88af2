package selritia.viewmodels;

import e10.b_2;
import e10.d_2;

public abstract class YouTubeWebViewViewModelResolver implements b_2 {
    /**
     * Passes the paired name through d_2.d; the cast requires a String back.
     */
    public static String resolveClassName() {
        return (String) d_2.d(YouTubeWebViewViewModelName.getClassName());
    }
}
