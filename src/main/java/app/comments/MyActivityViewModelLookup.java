package app.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes MyActivityViewModelKey's name through Preconditions.checkNotNullFromProvides and casts the result to String.
 */
public abstract class MyActivityViewModelLookup implements Factory {
    public static String getName() {
        return Preconditions.checkNotNullFromProvides(MyActivityViewModelKey.getName());
    }
}
