/*
 * Fills the four service fields of BaseArticleFrame.ArticleFrameInjected from Dagger providers.
 * The constructor or create() keeps one javax.inject.Provider per field; injectMembers() calls
 * each provider's get() and passes the result to a static setter that assigns the field directly,
 * which works because the fields are package-private in this same package.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.InjectedFieldSignature;

/**
 * Holds no state beyond its providers, so one instance can inject any number of holders.
 */
public final class BaseArticleFrame_ArticleFrameInjected_MembersInjector
    implements dagger.MembersInjector<BaseArticleFrame.ArticleFrameInjected> {
  private final javax.inject.Provider<BookmarkManager> bookmarkManagerProvider;

  private final javax.inject.Provider<ArticleRepository> articleRepositoryProvider;

  private final javax.inject.Provider<SchedulersProvider> schedulersProvider;

  private final javax.inject.Provider<ConfigProvider> configProvider;

  public BaseArticleFrame_ArticleFrameInjected_MembersInjector(
      javax.inject.Provider<BookmarkManager> bookmarkManagerProvider,
      javax.inject.Provider<ArticleRepository> articleRepositoryProvider,
      javax.inject.Provider<SchedulersProvider> schedulersProvider,
      javax.inject.Provider<ConfigProvider> configProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.configProvider = configProvider;
  }

  /**
   * Factory matching the constructor, returning the instance typed as the MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<BaseArticleFrame.ArticleFrameInjected> create(
      javax.inject.Provider<BookmarkManager> bookmarkManagerProvider,
      javax.inject.Provider<ArticleRepository> articleRepositoryProvider,
      javax.inject.Provider<SchedulersProvider> schedulersProvider,
      javax.inject.Provider<ConfigProvider> configProvider) {
    return new BaseArticleFrame_ArticleFrameInjected_MembersInjector(
        bookmarkManagerProvider,
        articleRepositoryProvider,
        schedulersProvider,
        configProvider);
  }

  /**
   * Assigns bookmarkManager, articleRepository, schedulersProvider, then configProvider; every
   * call asks each provider again, so the providers' scoping decides whether different holders
   * share instances.
   */
  @Override
  public void injectMembers(BaseArticleFrame.ArticleFrameInjected instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectConfigProvider(instance, configProvider.get());
  }

  /**
   * Each static setter writes one field with no null check; the annotation records which field it
   * targets.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.BaseArticleFrame.ArticleFrameInjected.articleRepository")
  public static void injectArticleRepository(BaseArticleFrame.ArticleFrameInjected instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BaseArticleFrame.ArticleFrameInjected.bookmarkManager")
  public static void injectBookmarkManager(BaseArticleFrame.ArticleFrameInjected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BaseArticleFrame.ArticleFrameInjected.configProvider")
  public static void injectConfigProvider(BaseArticleFrame.ArticleFrameInjected instance,
      ConfigProvider configProvider) {
    instance.configProvider = configProvider;
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.BaseArticleFrame.ArticleFrameInjected.schedulersProvider")
  public static void injectSchedulersProvider(BaseArticleFrame.ArticleFrameInjected instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
