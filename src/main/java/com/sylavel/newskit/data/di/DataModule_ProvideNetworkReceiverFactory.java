/*
 * Supplies a NetworkReceiver built by DataModule.provideNetworkReceiver from the Application that
 * appProvider returns.
 */
package com.sylavel.newskit.data.di;

import android.app.Application;

import com.sylavel.newskit.data.NetworkReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  private final DataModule module;
  private final Provider<Application> appProvider;

  public DataModule_ProvideNetworkReceiverFactory(DataModule module, Provider<Application> appProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider passes here and fails
    // in get().
    assert module != null;
    this.module = module;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public NetworkReceiver get() {  
    // Resolves the Application and builds a new NetworkReceiver on every call. A null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNetworkReceiver(appProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkReceiver> create(DataModule module, Provider<Application> appProvider) {  
    return new DataModule_ProvideNetworkReceiverFactory(module, appProvider);
  }
}
