/*
 * Holds a single named int identifier, is_tablet, for a boolean entry.
 */
package app.res;

public abstract class BoolResources {
   public static int is_tablet = 2131034123;

}
