/*
 * Fills seven dependencies of a CollectionView, from app config to paywall manager, each from its
 * own Provider. Every value lands in a field declared by BaseContainerView and is set through that
 * class's own static injector helpers, since CollectionView adds no injected fields of its own
 * here. Construction only stores the providers, and values are requested when injectMembers runs.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionView_MembersInjector implements MembersInjector<CollectionView> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<RepositoryBuilder> repositoryBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers.
   */
  public CollectionView_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<RepositoryBuilder> repositoryBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.repositoryBuilderProvider = repositoryBuilderProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CollectionView> create(Provider<SKAppConfig> appConfigProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<RepositoryBuilder> repositoryBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    return new CollectionView_MembersInjector(appConfigProvider, frameInjectorProvider, repositoryBuilderProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider);
  }

  /**
   * Each provider is queried once per call, so whether two views share an instance depends on that
   * provider's scope.
   */
  @Override
  public void injectMembers(CollectionView instance) {
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectRepositoryBuilder(instance, repositoryBuilderProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
  }
}
