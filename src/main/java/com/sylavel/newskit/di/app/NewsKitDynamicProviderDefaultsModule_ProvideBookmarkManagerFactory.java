/*
 * Builds a BookmarkManager from Gson, the UserManager, the app config and the EventBus by
 * forwarding them to NewsKitDynamicProviderDefaultsModule.provideBookmarkManager. Each get() call
 * reads all four providers afresh and calls the module again. Whether callers end up sharing one
 * manager therefore depends on the bindings and the module, not on this class.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the default bookmark manager from NewsKitDynamicProviderDefaultsModule.provideBookmarkManager.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory implements Factory<BookmarkManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Keeps the four providers without calling them, which defers their lookup to get().
   */
  public NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BookmarkManager get() {
    // The providers are read left to right: Gson, user manager, config, then event bus. An
    // exception from one of them stops the rest and skips the module call.
    return provideBookmarkManager(gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get(), eventBusProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory create(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(gsonProvider, userManagerProvider, appConfigProvider, eventBusProvider);
  }

  public static BookmarkManager provideBookmarkManager(Gson gson, UserManager userManager, NKAppConfig appConfig, EventBus eventBus) {
    // Null from the module method is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(NewsKitDynamicProviderDefaultsModule.provideBookmarkManager(gson, userManager, appConfig, eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
