/*
 * Sets the dependencies of an ArticleActivity from eleven providers: event bus, Gson, bookmarks,
 * text scaling, app config, repository building, schedulers, interstitials, image loading, paywall
 * and image URIs. create and the constructor only store the providers. injectMembers then asks
 * each provider once, in the fixed order of the fields, and passes each value to a static inject
 * method that writes it straight into the activity's matching field. The static methods can also
 * be called one at a time to set a single field. Unlike the share-content injector, which calls
 * setters, these methods need each target field to be visible within the package.
 */
package com.sylavel.newskit.ui.article;

import com.google.gson.Gson;
import com.news.screens.AppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.RepositoryBuilder;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.misc.TextScaleCycler;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  /**
   * Each provider is held unchanged and queried only during injectMembers, never in the
   * constructor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RepositoryBuilder> repositoryBuilderProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InterstitialTrigger> interstitialTriggerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  public ArticleActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<RepositoryBuilder> repositoryBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InterstitialTrigger> interstitialTriggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.gsonProvider = gsonProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    this.appConfigProvider = appConfigProvider;
    this.repositoryBuilderProvider = repositoryBuilderProvider;
    this.schedulersProvider = schedulersProvider;
    this.interstitialTriggerProvider = interstitialTriggerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
  }

  /**
   * Same as the constructor; the local variable only holds the new injector before it is returned.
   */
  public static MembersInjector<ArticleActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<RepositoryBuilder> repositoryBuilderProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InterstitialTrigger> interstitialTriggerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider) {
    ArticleActivity_MembersInjector injector;
    injector =
        new ArticleActivity_MembersInjector(
            eventBusProvider,
            gsonProvider,
            bookmarkManagerProvider,
            textScaleCyclerProvider,
            appConfigProvider,
            repositoryBuilderProvider,
            schedulersProvider,
            interstitialTriggerProvider,
            imageLoaderProvider,
            paywallManagerProvider,
            imageUriTransformerProvider);
    return injector;
  }

  /**
   * Every call queries all eleven providers again, so injecting a second activity may yield new or
   * shared instances depending on each provider's scope.
   */
  @Override
  public void injectMembers(ArticleActivity instance) {
    // The order fixes which provider is asked first; the writes themselves are independent plain
    // field assignments.
    injectEventBus(instance, eventBusProvider.get());
    injectGson(instance, gsonProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectTextScaleCycler(instance, textScaleCyclerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectRepositoryBuilder(instance, repositoryBuilderProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectInterstitialTrigger(instance, interstitialTriggerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
    injectImageUriTransformer(instance, imageUriTransformerProvider.get());
  }

  public static void injectEventBus(ArticleActivity instance, EventBus eventBus) {
    // Writes the field directly, without a setter, so nothing in the activity runs on assignment
    // and a null from the provider is stored as is.
    instance.eventBus = eventBus;
  }

  public static void injectGson(ArticleActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectBookmarkManager(
      ArticleActivity instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectTextScaleCycler(
      ArticleActivity instance, TextScaleCycler textScaleCycler) {
    instance.textScaleCycler = textScaleCycler;
  }

  public static void injectAppConfig(ArticleActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectRepositoryBuilder(
      ArticleActivity instance, RepositoryBuilder repositoryBuilder) {
    instance.repositoryBuilder = repositoryBuilder;
  }

  public static void injectSchedulersProvider(
      ArticleActivity instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectInterstitialTrigger(
      ArticleActivity instance, InterstitialTrigger interstitialTrigger) {
    // Direct field write, like the other injectors here; InterstitialTrigger is resolved from this
    // package.
    instance.interstitialTrigger = interstitialTrigger;
  }

  public static void injectImageLoader(ArticleActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPaywallManager(
      ArticleActivity instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  public static void injectImageUriTransformer(
      ArticleActivity instance, ImageUriTransformer imageUriTransformer) {
    // Last of the eleven assignments that injectMembers performs.
    instance.imageUriTransformer = imageUriTransformer;
  }
}
