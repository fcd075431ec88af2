/*
 * Fills the bookmarkManager field of BookmarkedArticleFrame.BookmarkArticleFrameInjected for
 * Dagger. injectMembers gets a BookmarkManager from the provider on each call and assigns it
 * through the static injectBookmarkManager, which can also be called directly with an instance
 * already in hand.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.frame.BookmarkedArticleFrame.BookmarkArticleFrameInjected;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector implements MembersInjector<BookmarkArticleFrameInjected> {
  /**
   * The provider is asked on every injectMembers call; whether it hands back the same manager
   * depends on how its binding is scoped.
   */
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<BookmarkArticleFrameInjected> create(
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkArticleFrameInjected instance) {
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so that field must stay non-private
   * for the assignment to compile.
   */
  @InjectedFieldSignature("com.sylavel.newskit.frame.BookmarkedArticleFrame.BookmarkArticleFrameInjected.bookmarkManager")
  public static void injectBookmarkManager(BookmarkArticleFrameInjected instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }
}
