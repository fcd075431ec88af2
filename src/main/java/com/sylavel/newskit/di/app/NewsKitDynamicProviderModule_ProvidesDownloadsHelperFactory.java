/*
 * Exposes the module's providesDownloadsHelper as a Factory of DownloadsHelper; get() forwards the
 * stored module to the static helper, which guards against null.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory implements Factory<DownloadsHelper> {
  /**
   * Bound at construction; if null, get() fails with NullPointerException on the module call.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidesDownloadsHelperFactory(module);
  }

  /**
   * Usable directly with any module instance; returns its helper or throws NullPointerException
   * carrying the message.
   */
  public static DownloadsHelper providesDownloadsHelper(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providesDownloadsHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DownloadsHelper get() {
    return providesDownloadsHelper(module);
  }
}
