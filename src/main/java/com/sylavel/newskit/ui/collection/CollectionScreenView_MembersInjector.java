/*
 * Fills the injectable fields of a CollectionScreenView from ten providers that the constructor or
 * create stores. injectMembers first sets the seven BaseContainerView fields through
 * BaseContainerView_MembersInjector, then the three fields CollectionScreenView declares itself.
 * It does that with the static setters here, which BookmarkScreenView_MembersInjector also calls
 * for its subclass. Each injectMembers call asks every provider for a value again.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CollectionScreenView_MembersInjector implements MembersInjector<CollectionScreenView> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Gives CollectionScreenView its NKAppConfig, which is separate from the SKAppConfig used by the
   * base class.
   */
  private final Provider<NKAppConfig> appConfigProvider2;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Stores the providers without resolving them; values are fetched only inside injectMembers.
   */
  public CollectionScreenView_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> appConfigProvider2,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.appConfigProvider2 = appConfigProvider2;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Static factory that forwards all ten providers to the constructor in the same order.
   */
  public static MembersInjector<CollectionScreenView> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> appConfigProvider2,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new CollectionScreenView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, appConfigProvider2, theaterRepositoryProvider, searchRepositoryProvider);
  }

  @Override
  public void injectMembers(CollectionScreenView instance) {
    // Base-class fields go first, matching the order the subclass injector uses.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // These three setters are public and static, so a subclass injector can set the same fields
    // without creating this injector.
    injectAppConfig(instance, appConfigProvider2.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }

  /**
   * Sets the NKAppConfig that shouldEnablePaging and the paginator read; the field must be
   * non-private because it is assigned directly.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.CollectionScreenView.appConfig")
  public static void injectAppConfig(CollectionScreenView instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * Sets the repository that toContainer hands to the paginator when paging is enabled.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.CollectionScreenView.searchRepository")
  public static void injectSearchRepository(CollectionScreenView instance,
      SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  /**
   * Sets the repository that network and networkNoCache fetch theaters from.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.CollectionScreenView.theaterRepository")
  public static void injectTheaterRepository(CollectionScreenView instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }
}
