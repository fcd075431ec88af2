/*
 * Fills the providers field of a WorkerFactoryImpl with a set of WorkerProvider objects taken from
 * a Provider each time injectMembers runs. The static injectProviders assigns a given set
 * directly, without the Provider.
 */
package com.sylavel.newskit.downloads.scheduling;

import com.sylavel.newskit.downloads.provider.WorkerProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Set;

import javax.inject.Provider;

public final class WorkerFactoryImpl_MembersInjector implements MembersInjector<WorkerFactoryImpl> {
  private final Provider<Set<WorkerProvider>> providersProvider;

  public WorkerFactoryImpl_MembersInjector(Provider<Set<WorkerProvider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  public static MembersInjector<WorkerFactoryImpl> create(Provider<Set<WorkerProvider>> providersProvider) {
    return new WorkerFactoryImpl_MembersInjector(providersProvider);
  }

  @Override
  public void injectMembers(WorkerFactoryImpl instance) {
    // get() is called on every injection, so whether two factories share one set depends on how
    // the Provider is bound.
    injectProviders(instance, providersProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl.providers")
  public static void injectProviders(WorkerFactoryImpl instance,
      Set<WorkerProvider> providers) {
    instance.providers = providers;
  }
}
