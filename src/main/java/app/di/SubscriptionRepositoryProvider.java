/*
 * Builds a CommentsAuth from the AuthServiceLocator via AppModule's createAuthRepo; that locator
 * must be provided first, and null throws NullPointerException.
 */
package app.di;

import app.comments2.CommentsAuth;

import auth.AuthServiceLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionRepositoryProvider implements Factory {
  public static CommentsAuth subscriptionRepository(
      final AuthServiceLocator authRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createAuthRepo(authRepository));
  }
}
