/*
 * Fills the four injected fields of FullCommentActivity from providers passed to the constructor
 * or to create. Each injectMembers call asks every provider once, so whether the activity gets
 * shared objects depends on each provider. The null checks in the constructor are asserts, so they
 * only run when assertions are enabled, while a null activity always throws NullPointerException.
 */
package com.sylavel.theaustralian.ui.comment;

import com.sylavel.newskit.TypefaceCache;
import com.sylavel.newskit.tile.TextScale;
import com.sylavel.theaustralian.comment.ArticleCommentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullCommentActivity_MembersInjector
        implements MembersInjector<FullCommentActivity> {
  private final Provider<TypefaceCache> typefaceCacheProvider;

  private final Provider<FullCommentPresenter> commentPresenterProvider;

  private final Provider<ArticleCommentManager> commentManagerProvider;

  private final Provider<TextScale> textScaleProvider;

  public FullCommentActivity_MembersInjector(
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<FullCommentPresenter> commentPresenterProvider,
      Provider<ArticleCommentManager> commentManagerProvider,
      Provider<TextScale> textScaleProvider) {
    assert typefaceCacheProvider != null;
    this.typefaceCacheProvider = typefaceCacheProvider;
    assert commentPresenterProvider != null;
    this.commentPresenterProvider = commentPresenterProvider;
    assert commentManagerProvider != null;
    this.commentManagerProvider = commentManagerProvider;
    assert textScaleProvider != null;
    this.textScaleProvider = textScaleProvider;
  }

  public static MembersInjector<FullCommentActivity> create(
      Provider<TypefaceCache> typefaceCacheProvider,
      Provider<FullCommentPresenter> commentPresenterProvider,
      Provider<ArticleCommentManager> commentManagerProvider,
      Provider<TextScale> textScaleProvider) {
    return new FullCommentActivity_MembersInjector(
        typefaceCacheProvider,
        commentPresenterProvider,
        commentManagerProvider,
        textScaleProvider);
  }

  @Override
  public void injectMembers(FullCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() is made for each field on every injection rather than being cached here.
    instance.typefaceCache = typefaceCacheProvider.get();
    instance.commentPresenter = commentPresenterProvider.get();
    instance.commentManager = commentManagerProvider.get();
    instance.textScale = textScaleProvider.get();
  }
}
