/*
 * Dagger member injector for ArticleShareContent.Injected. It holds one provider per dependency
 * and, on injectMembers, pulls an event bus, image loader, bitmap saver and version checker,
 * writing each into the matching field of the given instance. The static inject methods each set a
 * single field, so other generated code can fill one field without the whole set.
 */
package com.sylavel.newskit.ui;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.InjectedFieldSignature;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleShareContent_Injected_MembersInjector
    implements MembersInjector<ArticleShareContent.Injected> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BitmapSaver> bitmapSaverProvider;

  private final Provider<VersionChecker> versionCheckerProvider;

  public ArticleShareContent_Injected_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<BitmapSaver> bitmapSaverProvider,
      Provider<VersionChecker> versionCheckerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it only stores the four
   * providers, and nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<ArticleShareContent.Injected> create(
      Provider<EventBus> eventBusProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<BitmapSaver> bitmapSaverProvider, Provider<VersionChecker> versionCheckerProvider) {
    return new ArticleShareContent_Injected_MembersInjector(eventBusProvider, imageLoaderProvider, bitmapSaverProvider, versionCheckerProvider);
  }

  /**
   * Fetches from each provider at injection time, in the order event bus, image loader, bitmap
   * saver, version checker; a provider that throws stops the later fields from being set.
   */
  @Override
  public void injectMembers(ArticleShareContent.Injected instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBitmapSaver(instance, bitmapSaverProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
  }

  /**
   * The annotation names the field this method writes; it assigns directly, so that field must be
   * reachable from this package.
   */
  @InjectedFieldSignature("com.sylavel.newskit.ui.ArticleShareContent.Injected.bitmapSaver")
  public static void injectBitmapSaver(ArticleShareContent.Injected instance,
      BitmapSaver bitmapSaver) {
    instance.bitmapSaver = bitmapSaver;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.ArticleShareContent.Injected.eventBus")
  public static void injectEventBus(ArticleShareContent.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.ArticleShareContent.Injected.imageLoader")
  public static void injectImageLoader(ArticleShareContent.Injected instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.sylavel.newskit.ui.ArticleShareContent.Injected.versionChecker")
  public static void injectVersionChecker(ArticleShareContent.Injected instance,
      VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }
}
