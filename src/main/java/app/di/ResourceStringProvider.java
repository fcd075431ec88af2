/*
 * Supplies the string AppModule's getMessageString returns for the int _id; null throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResourceStringProvider implements Factory {
  public static String resourceString(final int _id) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getMessageString(_id));
  }
}
