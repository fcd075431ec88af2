/*
 * Copies dependencies from ten javax.inject providers into a TAUSArticleActivity. The providers
 * are handed in once, through create or the constructor, and kept in final fields. Each later
 * injectMembers call asks them for values and writes those values into the given activity, first
 * through the parent article activity's static inject helpers and then by assigning this
 * activity's own fields directly.
 */
package com.sylavel.theaustralian.ui.article;

import com.google.gson.Gson;
import com.sylavel.newskit.ImageUriTransformer;
import com.sylavel.newskit.data.NetworkReceiver;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.ui.TextScaleCycler;
import com.sylavel.newskit.ui.article.ArticleActivity_MembersInjector;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.theaustralian.di.OrientationManager;
import com.sylavel.theaustralian.di.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TAUSArticleActivity_MembersInjector
  implements MembersInjector<TAUSArticleActivity> {
  /**
   * Providers are kept for the injector's whole life and asked again on every injectMembers call,
   * so whether two activities share one instance depends on each provider, not on this class.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<TextScaleCycler> textScaleCyclerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Written out in full because the imported TextScaleCycler is a different class with the same
   * simple name; this is the provider whose value lands in the activity's textScaleCycler field.
   */
  private final Provider<com.sylavel.theaustralian.TextScaleCycler> tausTextScaleCyclerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<OrientationManager> orientationManagerProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  public TAUSArticleActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<com.sylavel.theaustralian.TextScaleCycler> tausTextScaleCyclerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OrientationManager> orientationManagerProvider,
      Provider<NetworkReceiver> networkReceiverProvider) {
    // These asserts reject a null provider only when the JVM runs with assertions enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    assert imageUriTransformerProvider != null;
    this.imageUriTransformerProvider = imageUriTransformerProvider;
    assert textScaleCyclerProvider != null;
    this.textScaleCyclerProvider = textScaleCyclerProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert tausTextScaleCyclerProvider != null;
    this.tausTextScaleCyclerProvider = tausTextScaleCyclerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert orientationManagerProvider != null;
    this.orientationManagerProvider = orientationManagerProvider;
    assert networkReceiverProvider != null;
    this.networkReceiverProvider = networkReceiverProvider;
  }

  /**
   * Static factory that only calls the constructor; arguments are passed by position, so both
   * parameter lists must stay in the same order or providers end up in the wrong fields.
   */
  public static MembersInjector<TAUSArticleActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<Gson> gsonProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<TextScaleCycler> textScaleCyclerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<com.sylavel.theaustralian.TextScaleCycler> tausTextScaleCyclerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OrientationManager> orientationManagerProvider,
      Provider<NetworkReceiver> networkReceiverProvider) {
    return new TAUSArticleActivity_MembersInjector(eventBusProvider,
        gsonProvider, bookmarkManagerProvider, imageUriTransformerProvider, textScaleCyclerProvider,
        appConfigProvider, tausTextScaleCyclerProvider, subscriptionManagerProvider, orientationManagerProvider, networkReceiverProvider);
  }

  @Override
  public void injectMembers(TAUSArticleActivity instance) {
    // A null activity fails here with a clear message rather than at the first provider value
    // written into it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ArticleActivity's event bus, text scale cycler and config are ScreenKit's, not the older NewsKit
    // types of these providers: its theater subcomponent sets them in onCreate.
    ArticleActivity_MembersInjector.injectGson(instance, gsonProvider.get());
    ArticleActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
    ArticleActivity_MembersInjector.injectImageUriTransformer(instance, imageUriTransformerProvider.get());
    // From here on, this activity's own fields are written directly; textScaleCycler takes its
    // value from the app's own cycler provider, not from the imported type's provider.
    instance.textScaleCycler = tausTextScaleCyclerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.orientationManager = orientationManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.networkReceiver = networkReceiverProvider.get();
  }
}
