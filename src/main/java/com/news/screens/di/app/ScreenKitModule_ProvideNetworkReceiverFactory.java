/*
 * Supplies a NetworkReceiver built from the Application. get draws the Application from its
 * Provider and passes it to ScreenKitModuleProviders.provideNetworkReceiver.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.news.screens.repository.network.NetworkReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  private final Provider<Application> appProvider;

  public ScreenKitModule_ProvideNetworkReceiverFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NetworkReceiver get() {
    return provideNetworkReceiver(appProvider.get());
  }

  public static ScreenKitModule_ProvideNetworkReceiverFactory create(
      Provider<Application> appProvider) {
    return new ScreenKitModule_ProvideNetworkReceiverFactory(appProvider);
  }

  public static NetworkReceiver provideNetworkReceiver(Application app) {
    // Throws NullPointerException with this message if the module method returns null, so
    // dependents never receive a null NetworkReceiver. Nothing is cached, so each get runs the
    // module method again.
    return Preconditions.checkNotNull(ScreenKitModuleProviders.provideNetworkReceiver(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
