/*
 * Re-exposes the is_tablet bool resource id; read the value with Resources.getBoolean.
 */
package app.resources2;

public abstract class Bool {

    public static int is_tablet = R.bool.is_tablet;
}
