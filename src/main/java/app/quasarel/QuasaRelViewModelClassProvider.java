package app.quasarel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class QuasaRelViewModelClassProvider implements Factory {
    /**
     * Gives the same fixed name as QuasaRelViewModelNames.className, cast back to String.
     */
    public static String viewModelClassName() {
        return Preconditions.checkNotNullFromProvides(QuasaRelViewModelNames.className());
    }
}
