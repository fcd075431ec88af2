package selritia.viewmodels;

/**
 * Returns a fixed class name; editing it changes what SelriTiaViewModelResolver passes on.
 */
public abstract class SelriTiaViewModelName {
    public static String getClassName() {
        return "com.sylavel.selritia.viewmodels.SelriTiaViewModel";
    }
}
