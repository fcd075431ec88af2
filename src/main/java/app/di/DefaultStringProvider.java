/*
 * Supplies AppModule's getContentApiKey string as a dependency; a null value throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DefaultStringProvider implements Factory {
  public static String defaultString() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getContentApiKey());
  }
}
