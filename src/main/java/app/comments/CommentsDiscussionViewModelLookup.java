package app.comments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes CommentsDiscussionViewModelKey's name through Preconditions.checkNotNullFromProvides and casts the result to String.
 */
public abstract class CommentsDiscussionViewModelLookup implements Factory {
    public static String getName() {
        return Preconditions.checkNotNullFromProvides(CommentsDiscussionViewModelKey.getName());
    }
}
