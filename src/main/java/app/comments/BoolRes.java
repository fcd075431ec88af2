/*
 * Exposes the is_tablet boolean resource id from R.bool as a static int.
 */
package app.comments;

public abstract class BoolRes {
    public static int is_tablet = R.bool.is_tablet;
}
