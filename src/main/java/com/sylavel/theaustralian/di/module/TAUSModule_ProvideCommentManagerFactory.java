/*
 * Supplies an ArticleCommentManager on each get() by asking three providers for the Application, a
 * LivefyreRepository and a SubscriptionManager and passing them to
 * TAUSModule.provideCommentManager. The providers are held rather than their values, so the inputs
 * are built only when get() runs, and again on each call unless a provider reuses an instance.
 */
package com.sylavel.theaustralian.di.module;

import android.app.Application;

import com.sylavel.theaustralian.comment.ArticleCommentManager;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.livefyre.repo.LivefyreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TAUSModule_ProvideCommentManagerFactory
    implements Factory<ArticleCommentManager> {
  private final TAUSModule module;

  private final Provider<Application> contextProvider;

  private final Provider<LivefyreRepository> livefyreRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public TAUSModule_ProvideCommentManagerFactory(
      TAUSModule module,
      Provider<Application> contextProvider,
      Provider<LivefyreRepository> livefyreRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These are plain Java asserts and are skipped unless assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert livefyreRepositoryProvider != null;
    this.livefyreRepositoryProvider = livefyreRepositoryProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ArticleCommentManager get() {
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // module returns null, which provideCommentManager cannot do since it returns a new object.
    return Preconditions.checkNotNull(
        module.provideCommentManager(
            contextProvider.get(),
            livefyreRepositoryProvider.get(),
            subscriptionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleCommentManager> create(
      TAUSModule module,
      Provider<Application> contextProvider,
      Provider<LivefyreRepository> livefyreRepositoryProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new TAUSModule_ProvideCommentManagerFactory(
        module, contextProvider, livefyreRepositoryProvider, subscriptionManagerProvider);
  }
}
