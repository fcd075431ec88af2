/*
 * Supplies the string AppModule's getStringByIndex returns for the int _id; null throws
 * NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PreferenceStringProvider implements Factory {
  public static String preferenceString(final int _id) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getStringByIndex(_id));
  }
}
