package app.comments;

import e10.b_2;
import e10.d_2;

/**
 * Passes CommentsDiscussionViewModelKey's name through d_2.d and casts the result to String.
 */
public abstract class CommentsDiscussionViewModelLookup implements b_2 {
    public static String getName() {
        return (String) d_2.d(CommentsDiscussionViewModelKey.getName());
    }
}
