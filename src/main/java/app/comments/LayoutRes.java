/*
 * Exposes the comment_activity layout id from R.layout as a static int.
 */
package app.comments;

public abstract class LayoutRes {
    public static int comment_activity = R.layout.comment_activity;
}
