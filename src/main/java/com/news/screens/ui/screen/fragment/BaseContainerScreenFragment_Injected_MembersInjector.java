/*
 * Dagger members injector for BaseContainerScreenFragment.Injected. injectMembers asks the held
 * Provider for a ScreenViewModelFactoryProvider and writes it into the instance's field through
 * the public static helper, which can also be called alone. create is the static factory that only
 * wraps the constructor.
 */
package com.news.screens.ui.screen.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContainerScreenFragment_Injected_MembersInjector implements MembersInjector<BaseContainerScreenFragment.Injected> {
  private final Provider<ScreenViewModelFactoryProvider> providerSource;

  public BaseContainerScreenFragment_Injected_MembersInjector(
      Provider<ScreenViewModelFactoryProvider> providerSource) {
    this.providerSource = providerSource;
  }

  public static MembersInjector<BaseContainerScreenFragment.Injected> create(Provider<ScreenViewModelFactoryProvider> providerSource) {
    return new BaseContainerScreenFragment_Injected_MembersInjector(providerSource);
  }

  @Override
  public void injectMembers(BaseContainerScreenFragment.Injected instance) {
    // get() runs on each injection, so whether instances share one factory provider depends on the
    // binding's scope.
    injectScreenViewModelFactoryProvider(instance, providerSource.get());
  }

  @InjectedFieldSignature("com.news.screens.ui.screen.fragment.BaseContainerScreenFragment.Injected.screenViewModelFactoryProvider")
  public static void injectScreenViewModelFactoryProvider(BaseContainerScreenFragment.Injected instance,
      ScreenViewModelFactoryProvider screenViewModelFactoryProvider) {
    // Direct field write, so the field can't be private or final. A null argument is stored as is.
    instance.screenViewModelFactoryProvider = screenViewModelFactoryProvider;
  }
}
