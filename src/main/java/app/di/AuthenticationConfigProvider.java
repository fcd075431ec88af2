/*
 * Builds the AuthenticationConfig from the application and the int clientIdRes through AppModule's
 * createAuthenticationConfig; AuthSessionProvider takes this type, and null throws
 * NullPointerException.
 */
package app.di;

import android.app.Application;

import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthenticationConfigProvider implements Factory {
  public static AuthenticationConfig authenticationConfig(final Application application,
      final int clientIdRes) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createAuthenticationConfig(application, clientIdRes));
  }
}
