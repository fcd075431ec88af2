/*
 * Supplies the string AppModule's getStringValue returns for the int _id; null throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LabelStringProvider implements Factory {
  public static String labelString(final int _id) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getStringValue(_id));
  }
}
