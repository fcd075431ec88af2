/*
 * Creates an AdMobManager from a Context via AppModule's createStorageManager, throwing
 * NullPointerException if that call returns null.
 */
package app.di;

import android.content.Context;

import web.embed.AdMobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class WidgetConfigProvider implements Factory {
  public static AdMobManager widgetConfig(final Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createStorageManager(context));
  }
}
