package com.sylavel.newskit.ui;

import com.news.screens.events.EventBus;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.bitmaps.BitmapSaver;
import com.news.screens.util.versions.VersionChecker;

import dagger.internal.InjectedFieldSignature;

import h.b;

import i.a.a;

/**
 * Assigns the four injected fields of ArticleShareContent.Injected. The static setters write the
 * fields directly, so those fields must stay visible to this package.
 */
public final class ArticleShareContent_Injected_MembersInjector
    implements b<ArticleShareContent.Injected> {
  private final a<EventBus> eventBusProvider;

  private final a<ImageLoader> imageLoaderProvider;

  private final a<BitmapSaver> bitmapSaverProvider;

  private final a<VersionChecker> versionCheckerProvider;

  public ArticleShareContent_Injected_MembersInjector(a<EventBus> eventBusProvider,
      a<ImageLoader> imageLoaderProvider, a<BitmapSaver> bitmapSaverProvider,
      a<VersionChecker> versionCheckerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.bitmapSaverProvider = bitmapSaverProvider;
    this.versionCheckerProvider = versionCheckerProvider;
  }

  public static b<ArticleShareContent.Injected> create(
      a<EventBus> eventBusProvider, a<ImageLoader> imageLoaderProvider,
      a<BitmapSaver> bitmapSaverProvider, a<VersionChecker> versionCheckerProvider) {
    return new ArticleShareContent_Injected_MembersInjector(eventBusProvider, imageLoaderProvider, bitmapSaverProvider, versionCheckerProvider);
  }

  /**
   * Each provider is read once per call, in this order: event bus, image loader, bitmap saver,
   * version checker.
   */
  @Override
  public void injectMembers(ArticleShareContent.Injected instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBitmapSaver(instance, bitmapSaverProvider.get());
    injectVersionChecker(instance, versionCheckerProvider.get());
  }

  /**
   * The signature string records the field this setter writes. Keep it in step with the field's
   * name if that field is renamed or moved.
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
