/*
 * Supplies NetworkModule's getMorningStarApiKey string as a dependency; a null value throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApiVersionProvider implements Factory {
  public static String apiVersion() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getMorningStarApiKey());
  }
}
