/*
 * Supplies the string AppModule's getStringWithFlag returns for the int _id and boolean arg; null
 * throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SettingStringProvider implements Factory {
  public static String settingString(final int _id, final boolean arg) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getStringWithFlag(_id, arg));
  }
}
