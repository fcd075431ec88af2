/*
 * Fills every injectable field of a BookmarkScreenView from eleven providers that the constructor
 * or create stores. injectMembers works through the class hierarchy in order: first the
 * BaseContainerView fields through BaseContainerView_MembersInjector, then the
 * CollectionScreenView fields through CollectionScreenView_MembersInjector, and last the
 * bookmarkManager field declared on BookmarkScreenView itself. Every call to injectMembers calls
 * get() on each provider again, so whether two views share an instance depends on how each
 * provider is scoped.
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

public final class BookmarkScreenView_MembersInjector
    implements MembersInjector<BookmarkScreenView> {
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Supplies the NKAppConfig for CollectionScreenView.appConfig. This is a separate field from the
   * SKAppConfig that appConfigProvider gives to the base class, which is why it needs its own
   * provider.
   */
  private final Provider<NKAppConfig> appConfigProvider2;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved here; each dependency is first fetched when
   * injectMembers runs.
   */
  public BookmarkScreenView_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> appConfigProvider2,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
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
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order.
   */
  public static MembersInjector<BookmarkScreenView> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> appConfigProvider2,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkScreenView_MembersInjector(appConfigProvider, requestParamsBuilderProvider, frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider, paywallManagerProvider, appConfigProvider2, theaterRepositoryProvider, searchRepositoryProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkScreenView instance) {
    // Base-class fields are set first, so the CollectionScreenView and BookmarkScreenView setters
    // below run on a view whose base dependencies are already present.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // This setter writes the NKAppConfig field declared on CollectionScreenView. It does not write
    // the base-class appConfig set above, because the two setters target fields in different
    // classes.
    CollectionScreenView_MembersInjector.injectAppConfig(instance, appConfigProvider2.get());
    CollectionScreenView_MembersInjector.injectTheaterRepository(instance, theaterRepositoryProvider.get());
    CollectionScreenView_MembersInjector.injectSearchRepository(instance, searchRepositoryProvider.get());
    // Runs last and sets the one field that BookmarkScreenView adds on top of
    // CollectionScreenView.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * The annotation names the exact field that this setter writes.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.collection.BookmarkScreenView.bookmarkManager")
  public static void injectBookmarkManager(BookmarkScreenView instance,
      BookmarkManager bookmarkManager) {
    // Direct field write, so bookmarkManager must stay visible to this package; making it private
    // would break this assignment.
    instance.bookmarkManager = bookmarkManager;
  }
}
