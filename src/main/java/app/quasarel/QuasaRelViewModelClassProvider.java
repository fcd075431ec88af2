package app.quasarel;

import e10.Factory;
import e10.Preconditions;

public abstract class QuasaRelViewModelClassProvider implements Factory {
    /**
     * Gives the same fixed name as QuasaRelViewModelNames.className, cast back to String.
     */
    public static String viewModelClassName() {
        return (String) Preconditions.d(QuasaRelViewModelNames.className());
    }
}
