/*
 * Dagger provision helper that returns AppModule's createNoOpActionListener result for the
 * application as a ResultListener, throwing NullPointerException if it is null.
 */
package app.di;

import android.app.Application;

import app.analytics.adobe.ResultListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsSettingsProvider implements Factory {
  public static ResultListener analyticsSettings(final Application application) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createNoOpActionListener(application));
  }
}
