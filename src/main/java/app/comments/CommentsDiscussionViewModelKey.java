/*
 * Returns the same fixed fully qualified class-name string on every call.
 */
package app.comments;

public abstract class CommentsDiscussionViewModelKey {
    public static String getName() {
        return "com.sylavel.comments.CommentsViewDiscussionViewModel";
    }
}
