package app.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes CommentsPageViewModelKey's name through Preconditions.checkNotNullFromProvides and casts the result to String.
 */
public abstract class CommentsPageViewModelLookup implements Factory {
    public static String getName() {
        return Preconditions.checkNotNullFromProvides(CommentsPageViewModelKey.getName());
    }
}
