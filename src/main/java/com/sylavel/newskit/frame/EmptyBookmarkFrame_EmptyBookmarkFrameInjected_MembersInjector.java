/*
 * A Dagger members injector that fills the bookmarkManager field of
 * EmptyBookmarkFrame.EmptyBookmarkFrameInjected with a BookmarkManager taken from the provider it
 * holds. create wraps that provider, and injectMembers fetches a value and passes it to the static
 * setter.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector implements MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<EmptyBookmarkFrame.EmptyBookmarkFrameInjected> create(
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new EmptyBookmarkFrame_EmptyBookmarkFrameInjected_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(
      EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance) {
    // The provider is queried again on every injectMembers call rather than once in the
    // constructor.
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  @InjectedFieldSignature("com.sylavel.newskit.frame.EmptyBookmarkFrame.EmptyBookmarkFrameInjected.bookmarkManager")
  public static void injectBookmarkManager(
      EmptyBookmarkFrame.EmptyBookmarkFrameInjected instance, BookmarkManager bookmarkManager) {
    // Being static, this setter can also be called directly with a BookmarkManager obtained
    // elsewhere.
    instance.bookmarkManager = bookmarkManager;
  }
}
