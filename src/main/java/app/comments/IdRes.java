/*
 * Exposes the fragment_container_comment view id from R.id as a static int.
 */
package app.comments;

public abstract class IdRes {
    public static int fragment_container_comment = R.id.fragment_container_comment;
}
