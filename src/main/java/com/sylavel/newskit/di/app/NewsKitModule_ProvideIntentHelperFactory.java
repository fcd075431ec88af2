/*
 * Builds an IntentHelper from the Application and a VideoUriTransformer and hands them to
 * DummyDataMapper.b. Each value is pulled from its own Provider only when get() runs, and the
 * result is checked for null before it is returned.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.intent.IntentHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsKitModule_ProvideIntentHelperFactory implements Factory<IntentHelper> {
  private final Provider<Application> applicationProvider;

  private final Provider<VideoUriTransformer> videoUriTransformerProvider;

  public NewsKitModule_ProvideIntentHelperFactory(Provider<Application> applicationProvider,
      Provider<VideoUriTransformer> videoUriTransformerProvider) {
    this.applicationProvider = applicationProvider;
    this.videoUriTransformerProvider = videoUriTransformerProvider;
  }

  @Override
  public IntentHelper get() {
    // Both providers are read on every call, the application first; no result is cached, so each
    // get() calls DummyDataMapper.b again.
    return provideIntentHelper(applicationProvider.get(), videoUriTransformerProvider.get());
  }

  public static NewsKitModule_ProvideIntentHelperFactory create(
      Provider<Application> applicationProvider, Provider<VideoUriTransformer> videoUriTransformerProvider) {
    return new NewsKitModule_ProvideIntentHelperFactory(applicationProvider, videoUriTransformerProvider);
  }

  public static IntentHelper provideIntentHelper(Application application,
      VideoUriTransformer videoUriTransformer) {
    // Preconditions.checkNotNull throws NullPointerException with the given message if
    // DummyDataMapper.b returns null.
    return Preconditions.checkNotNull(DummyDataMapper.b(application, videoUriTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
