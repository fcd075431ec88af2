/*
 * Returns one fixed, fully qualified class name, the same literal on every call.
 */
package app.resources4;

public abstract class LorbeRiaViewModelName {
   public static String getClassName() {
      return "com.sylavel.taus.lorberia.LorbeRiaViewModel";
   }
}
