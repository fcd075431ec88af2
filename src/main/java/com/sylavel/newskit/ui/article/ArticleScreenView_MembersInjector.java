/*
 * Dagger member injector for ArticleScreenView. It holds eight providers and, on injectMembers,
 * fills the seven dependencies that the base container view declares through that class's own
 * injector methods, then sets the view's theaterRepository field itself. Both fetch pipelines in
 * the view depend on that last field being set.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleScreenView_MembersInjector implements MembersInjector<ArticleScreenView> {
  /**
   * One provider per injected field; the first seven are passed to the base view's injectors, and
   * the last is used by this class's own injector.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  public ArticleScreenView_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider, Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  /**
   * Returns the injector typed as the interface; nothing is fetched from the providers here.
   */
  public static MembersInjector<ArticleScreenView> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    return new ArticleScreenView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, theaterRepositoryProvider);
  }

  /**
   * Base-class fields are filled first, in a fixed order, and theaterRepository last; each value
   * is fetched from its provider at this moment, so a provider that throws leaves the fields after
   * it unset.
   */
  @Override
  public void injectMembers(ArticleScreenView instance) {
    // These calls go through the base view's generated injector, so the base class's fields are
    // set by code in its own package.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
  }

  /**
   * Writes the public field that network() and networkNoCache() call; a null value here would make
   * those calls throw when a fetch starts.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.article.ArticleScreenView.theaterRepository")
  public static void injectTheaterRepository(ArticleScreenView instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }
}
