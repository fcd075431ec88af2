/*
 * Returns the comments screen view model's fully qualified class name, checked non-null through
 * Dagger's Preconditions.
 */
package app.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MyCommentsScreenViewModelLookup implements Factory   {
    public static String lookup() {
        return Preconditions.checkNotNullFromProvides(MyCommentsScreenViewModelName.getClassName());
    }
}
