/*
 * Turns the module's providePushIntentHandler into a Factory of PushIntentHandler: construct with
 * a module, then each get() returns that module's handler after a non-null check.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.push.PushIntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory implements Factory<PushIntentHandler> {
  /**
   * Must be non-null for get() to work, since get() calls a method on it.
   */
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory(
      NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  public static NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvidePushIntentHandlerFactory(module);
  }

  /**
   * A null handler from the module triggers NullPointerException with the message.
   */
  public static PushIntentHandler providePushIntentHandler(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNull(instance.providePushIntentHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushIntentHandler get() {
    return providePushIntentHandler(module);
  }
}
