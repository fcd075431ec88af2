/*
 * Builds a CommentsConfig from the application, passed as cacheDir, via AppModule's
 * createPlayerConfig; a null result throws NullPointerException.
 */
package app.di;

import android.app.Application;

import commentstyle.CommentsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileRepositoryProvider implements Factory {
  public static CommentsConfig profileRepository(final Application cacheDir) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createPlayerConfig(cacheDir));
  }
}
