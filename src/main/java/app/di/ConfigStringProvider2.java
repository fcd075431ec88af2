/*
 * Supplies the string AppModule's getFormattedString returns for the int _id; null throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConfigStringProvider2 implements Factory {
  public static String configString(final int _id) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getFormattedString(_id));
  }
}
