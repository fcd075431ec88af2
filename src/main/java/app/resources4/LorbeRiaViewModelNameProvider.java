/*
 * Provides that fixed class name for injection, passing it through the provider's non-null check
 * first.
 */
package app.resources4;

public abstract class LorbeRiaViewModelNameProvider implements dagger.internal.Factory {
   public static String provideClassName() {
      return dagger.internal.Preconditions.checkNotNullFromProvides(LorbeRiaViewModelName.getClassName());
   }
}
