/*
 * Dagger member injector for the collection activity. Fields the activity inherits are filled
 * through the base CollectionActivity_MembersInjector helpers, each given its provider, and the
 * activity's own fields are then written directly. The nine providers go to the constructor in a
 * fixed order, and create only forwards them. Two providers supply offline modes:
 * offlineModeProvider for the inherited injection and offlineModeProvider2 for the activity's own
 * offlineMode field.
 */
package com.sylavel.theaustralian.ui.collection;

import com.sylavel.newskit.ImageUriTransformer;
import com.sylavel.newskit.TypefaceCache;
import com.sylavel.newskit.data.DataManager;
import com.sylavel.newskit.data.api.AppConfig;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.ui.OfflineMode;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.ui.collection.CollectionActivity_MembersInjector;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.ui.section.TAUSCollectionActivity;
import com.sylavel.theaustralian.utils.TAUSOfflineMode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TAUSCollectionActivity_MembersInjector implements MembersInjector<TAUSCollectionActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<OfflineMode> offlineModeProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageUriTransformer> imageUriTransformerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Supplies the TAUSOfflineMode type, kept separate from the base OfflineMode provider above.
   */
  private final Provider<TAUSOfflineMode> offlineModeProvider2;

  /**
   * Used only for the activity's own typefaceCache field; the base helpers receive no typeface
   * provider.
   */
  private final Provider<TypefaceCache> typefaceCacheProvider;

  public TAUSCollectionActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineMode> offlineModeProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TAUSOfflineMode> offlineModeProvider2,
      Provider<TypefaceCache> typefaceCacheProvider) {  
    // Same assertion checks as in the presenter injector: skipped unless assertions are enabled.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;  
    assert offlineModeProvider != null;
    this.offlineModeProvider = offlineModeProvider;  
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;  
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert imageUriTransformerProvider != null;
    this.imageUriTransformerProvider = imageUriTransformerProvider;  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;  
    assert offlineModeProvider2 != null;
    this.offlineModeProvider2 = offlineModeProvider2;  
    assert typefaceCacheProvider != null;
    this.typefaceCacheProvider = typefaceCacheProvider;
  }

  public static MembersInjector<TAUSCollectionActivity> create(
      Provider<DataManager> dataManagerProvider,
      Provider<OfflineMode> offlineModeProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ImageUriTransformer> imageUriTransformerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TAUSOfflineMode> offlineModeProvider2,
      Provider<TypefaceCache> typefaceCacheProvider) {  return new TAUSCollectionActivity_MembersInjector(
        dataManagerProvider, offlineModeProvider, appConfigProvider, bookmarkManagerProvider, eventBusProvider, imageUriTransformerProvider, subscriptionManagerProvider, offlineModeProvider2, typefaceCacheProvider);
  }

  /**
   * Base-class fields are filled first through the helper methods, then the four fields declared
   * on this activity.
   */
  @Override
  public void injectMembers(TAUSCollectionActivity instance) {
    // Rejects a null activity before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    CollectionActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    CollectionActivity_MembersInjector.injectOfflineMode(instance, offlineModeProvider);
    CollectionActivity_MembersInjector.injectAppConfig(instance, appConfigProvider);
    CollectionActivity_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider);
    CollectionActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    CollectionActivity_MembersInjector.injectImageUriTransformer(instance, imageUriTransformerProvider);  
    // Each of these four fields takes one get() call per injection.
    instance.subscriptionManager = subscriptionManagerProvider.get();  
    instance.offlineMode = offlineModeProvider2.get();  
    // eventBusProvider is used twice, once through the base helper and once here with its own
    // get(); both references point to the same object only if the provider returns a shared
    // instance.
    instance.eventBus = eventBusProvider.get();  
    instance.typefaceCache = typefaceCacheProvider.get();
  }

}
