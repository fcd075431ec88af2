/*
 * Builds a new FullCommentPresenter on each get() from the comment manager provider, then runs the
 * presenter's members injector on it before returning it. create is a static shortcut for the
 * constructor, whose null checks are asserts that only run when assertions are enabled.
 */
package com.sylavel.theaustralian.ui.comment;

import com.sylavel.theaustralian.comment.ArticleCommentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullCommentPresenter_Factory implements Factory<FullCommentPresenter> {
  private final MembersInjector<FullCommentPresenter> fullCommentPresenterMembersInjector;

  private final Provider<ArticleCommentManager> commentManagerProvider;

  public FullCommentPresenter_Factory(
      MembersInjector<FullCommentPresenter> fullCommentPresenterMembersInjector,
      Provider<ArticleCommentManager> commentManagerProvider) {
    assert fullCommentPresenterMembersInjector != null;
    this.fullCommentPresenterMembersInjector = fullCommentPresenterMembersInjector;
    assert commentManagerProvider != null;
    this.commentManagerProvider = commentManagerProvider;
  }

  @Override
  public FullCommentPresenter get() {
    return injectMembers(
        fullCommentPresenterMembersInjector,
        new FullCommentPresenter(commentManagerProvider.get()));
  }

  /** Dagger 2.0's MembersInjectors.injectMembers: injects the instance, then hands it back. */
  private static <T> T injectMembers(MembersInjector<T> membersInjector, T instance) {
    // Injection works on the instance in place, so the same object is returned afterwards.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FullCommentPresenter> create(
      MembersInjector<FullCommentPresenter> fullCommentPresenterMembersInjector,
      Provider<ArticleCommentManager> commentManagerProvider) {
    return new FullCommentPresenter_Factory(
        fullCommentPresenterMembersInjector, commentManagerProvider);
  }
}
