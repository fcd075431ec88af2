/*
 * Fills the four injectable fields of BaseTheaterFragment.Injected from Dagger providers. The
 * constructor, or create, keeps one Provider per field. injectMembers then calls get on each
 * provider and passes the result to the matching static inject method, which only assigns the
 * field. The static methods can also set a single field on their own. Each injectMembers call asks
 * every provider again, so whether instances are shared across fragments depends on how each
 * provider is scoped.
 */
package com.news.screens.ui.theater.fragment;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseTheaterFragment_Injected_MembersInjector implements MembersInjector<BaseTheaterFragment.Injected> {
  /**
   * One provider per field. None is read until injectMembers runs, so building this object creates
   * none of the dependencies.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProviderProvider;

  private final Provider<TheaterErrorHandler> errorHandlerProvider;

  private final Provider<PersistedScreenManager> persistedScreenManagerProvider;

  public BaseTheaterFragment_Injected_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProviderProvider,
      Provider<TheaterErrorHandler> errorHandlerProvider,
      Provider<PersistedScreenManager> persistedScreenManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.theaterViewModelFactoryProviderProvider = theaterViewModelFactoryProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.persistedScreenManagerProvider = persistedScreenManagerProvider;
  }

  /**
   * Same as calling the constructor, but returns the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseTheaterFragment.Injected> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProviderProvider,
      Provider<TheaterErrorHandler> errorHandlerProvider,
      Provider<PersistedScreenManager> persistedScreenManagerProvider) {
    return new BaseTheaterFragment_Injected_MembersInjector(appConfigProvider, theaterViewModelFactoryProviderProvider, errorHandlerProvider, persistedScreenManagerProvider);
  }

  /**
   * The annotation records the fully qualified field this method writes. The assignment is direct,
   * so the field must be reachable from this package.
   */
  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.appConfig")
  public static void injectAppConfig(BaseTheaterFragment.Injected instance,
      SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.theaterViewModelFactoryProvider")
  public static void injectTheaterViewModelFactoryProvider(BaseTheaterFragment.Injected instance,
      TheaterViewModelFactoryProvider theaterViewModelFactoryProvider) {
    instance.theaterViewModelFactoryProvider = theaterViewModelFactoryProvider;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.errorHandler")
  public static void injectErrorHandler(BaseTheaterFragment.Injected instance,
      TheaterErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected.persistedScreenManager")
  public static void injectPersistedScreenManager(BaseTheaterFragment.Injected instance,
      PersistedScreenManager persistedScreenManager) {
    instance.persistedScreenManager = persistedScreenManager;
  }

  @Override
  public void injectMembers(BaseTheaterFragment.Injected instance) {
    // Fields are set in declaration order: appConfig, the view model factory provider, the error
    // handler, then the persisted screen manager. A provider that throws leaves the later fields
    // unset.
    injectAppConfig(instance, appConfigProvider.get());
    injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProviderProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPersistedScreenManager(instance, persistedScreenManagerProvider.get());
  }
}
