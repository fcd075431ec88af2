/*
 * Produces an AuthServiceLocator from the application and an AuthenticationConfig via AppModule's
 * createAuthenticationApiHelper, so the config must be provided first; a null result throws
 * NullPointerException.
 */
package app.di;

import android.app.Application;

import com.sylavel.au.newsauthapi.auth.model.AuthenticationConfig;

import auth.AuthServiceLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthSessionProvider implements Factory {
  public static AuthServiceLocator authSession(final Application application,
      final AuthenticationConfig authenticationConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createAuthenticationApiHelper(application, authenticationConfig));
  }
}
