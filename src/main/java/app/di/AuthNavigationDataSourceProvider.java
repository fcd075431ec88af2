/*
 * Supplies the AuthNavigationDataSource made by AppModule's createAuthNavigationDataSource, with
 * no inputs, throwing NullPointerException if it returns null.
 */
package app.di;

import com.sylavel.taus.common.util.AuthNavigationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthNavigationDataSourceProvider implements Factory {
  public static AuthNavigationDataSource authNavigationDataSource() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createAuthNavigationDataSource());
  }
}
