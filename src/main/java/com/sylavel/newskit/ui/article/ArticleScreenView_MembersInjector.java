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

import h.b;

import i.a.a;

/**
 * Seven fields declared by BaseContainerView are set through that class's injector.
 * theaterRepository, the one field this subclass adds, is set here.
 */
public final class ArticleScreenView_MembersInjector implements b<ArticleScreenView> {
  private final a<SKAppConfig> appConfigProvider;

  private final a<RequestParamsBuilder> requestParamsBuilderProvider;

  private final a<FrameInjector> frameInjectorProvider;

  private final a<SchedulersProvider> schedulersProvider;

  private final a<NetworkReceiver> networkReceiverProvider;

  private final a<UserManager> userManagerProvider;

  private final a<PaywallManager> paywallManagerProvider;

  private final a<TheaterRepository> theaterRepositoryProvider;

  /**
   * Every parameter has a distinct type, so a misordered argument list fails to compile rather
   * than mixing up providers.
   */
  public ArticleScreenView_MembersInjector(a<SKAppConfig> appConfigProvider,
      a<RequestParamsBuilder> requestParamsBuilderProvider,
      a<FrameInjector> frameInjectorProvider, a<SchedulersProvider> schedulersProvider,
      a<NetworkReceiver> networkReceiverProvider, a<UserManager> userManagerProvider,
      a<PaywallManager> paywallManagerProvider,
      a<TheaterRepository> theaterRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  public static b<ArticleScreenView> create(
      a<SKAppConfig> appConfigProvider,
      a<RequestParamsBuilder> requestParamsBuilderProvider,
      a<FrameInjector> frameInjectorProvider,
      a<SchedulersProvider> schedulersProvider,
      a<NetworkReceiver> networkReceiverProvider,
      a<UserManager> userManagerProvider,
      a<PaywallManager> paywallManagerProvider,
      a<TheaterRepository> theaterRepositoryProvider) {
    return new ArticleScreenView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, theaterRepositoryProvider);
  }

  /**
   * Base-class fields are set before theaterRepository, and each provider is read once per
   * injection.
   */
  @Override
  public void injectMembers(ArticleScreenView instance) {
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
   * theaterRepository is public on ArticleScreenView, which is what lets this setter assign it
   * directly. The signature string must follow the field if it is renamed.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.article.ArticleScreenView.theaterRepository")
  public static void injectTheaterRepository(ArticleScreenView instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }
}
