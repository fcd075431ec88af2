/*
 * Builds the NotificationsSettingManager from a SharedPreferencesManager and a LocalConfig, such
 * as the one LocalConfigProvider returns, via AppModule's createNotificationsSettingManager; both
 * inputs must exist first, and a null result throws NullPointerException.
 */
package app.di;

import com.sylavel.taus.common.SharedPreferencesManager;
import com.sylavel.taus.settings.notification.manager.LocalConfig;
import com.sylavel.taus.settings.notification.manager.NotificationsSettingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationSettingsProvider implements Factory {
  public static NotificationsSettingManager notificationSettings(
      final SharedPreferencesManager sharedPrefs,
      final LocalConfig localConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createNotificationsSettingManager(sharedPrefs, localConfig));
  }
}
