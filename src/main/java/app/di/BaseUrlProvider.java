/*
 * Supplies the string from NetworkModule's getClientId as a dependency, throwing
 * NullPointerException if it is null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BaseUrlProvider implements Factory {
  public static String baseUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getClientId());
  }
}
