/*
 * Derives a string from the given AppUtil via AppModule's getEnvironmentName; a null string throws
 * NullPointerException instead of being injected.
 */
package app.di;

import com.sylavel.taus.common.util.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppUtilStringProvider implements Factory {
  public static String appUtilString(final AppUtil appUtil) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getEnvironmentName(appUtil));
  }
}
