/*
 * Creates the notification LocalConfig from a Context via AppModule's createLocalConfig;
 * NotificationSettingsProvider takes this type, and null throws NullPointerException.
 */
package app.di;

import android.content.Context;

import com.sylavel.taus.settings.notification.manager.LocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocalConfigProvider implements Factory {
  public static LocalConfig localConfig(final Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createLocalConfig(context));
  }
}
