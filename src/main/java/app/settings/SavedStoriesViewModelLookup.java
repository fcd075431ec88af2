/*
 * Returns the saved-stories view model's fully qualified class name, checked non-null through
 * Dagger's Preconditions.
 */
package app.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SavedStoriesViewModelLookup implements Factory<String>
{
    public static String lookup()
    {
        return Preconditions.checkNotNullFromProvides(SavedStoriesViewModelName.getClassName());
    }
}
