/*
 * Supplies NetworkModule's getRegionUrl string for the int key and boolean _id; null throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TokenStringProvider implements Factory {
  public static String tokenString(final int key, boolean _id) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.getRegionUrl(key, _id));
  }
}
