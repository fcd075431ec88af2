package common.util.checks;

/**
 * Argument checks shared by the modules.
 */
public final class Checks {
    private Checks() {
    }

    /** Returns the reference, or throws a NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
