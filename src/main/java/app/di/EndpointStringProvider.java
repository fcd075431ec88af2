/*
 * Supplies the URL string NetworkModule's getEndpointUrl returns for the int key; null throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EndpointStringProvider implements Factory {
  public static String endpointString(final int key) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getEndpointUrl(key));
  }
}
