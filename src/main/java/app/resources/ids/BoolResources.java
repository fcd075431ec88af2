/*
 * Holds one integer identifier in a static non-final field, read by name.
 */
package app.resources.ids;

public abstract class BoolResources {
   public static int is_tablet = 2131034123;
}
