/*
 * Supplies a Router by resolving an IntentHelper from its provider and passing it to
 * DummyDataMapper.f, and fails on a null result.
 */
package com.sylavel.newskit.di.app;

import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvidesRouterFactory implements Factory<Router> {
  private final Provider<IntentHelper> intentHelperProvider;

  public NewsKitModule_ProvidesRouterFactory(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public Router get() {
    // The IntentHelper is resolved on every get(), so whether routers share one helper depends on
    // that provider's scope.
    return providesRouter(intentHelperProvider.get());
  }

  public static NewsKitModule_ProvidesRouterFactory create(
      Provider<IntentHelper> intentHelperProvider) {
    return new NewsKitModule_ProvidesRouterFactory(intentHelperProvider);
  }

  public static Router providesRouter(IntentHelper intentHelper) {
    // NullPointerException with this message replaces any null returned by DummyDataMapper.f.
    return Preconditions.checkNotNull(DummyDataMapper.f(intentHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
