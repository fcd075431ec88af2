/*
 * Returns a fixed, fully qualified class name string for a ViewModel.
 */
package app.zalnetor;

public abstract class ZalneTorViewModelName {
    public static String getViewModelClassName() {
        return "com.sylavel.taus.zalnetor.ZalneTorViewModel";
    }
}
