/*
 * Dagger members injector that fills BookmarkCollectionView's bookmarkManager field from a
 * Provider. create wraps the provider, and injectMembers throws NullPointerException for a null
 * view and otherwise calls get once per injection.
 */
package com.sylavel.newskit.ui.article;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkCollectionView_MembersInjector implements MembersInjector<BookmarkCollectionView> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkCollectionView_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {  
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<BookmarkCollectionView> create(Provider<BookmarkManager> bookmarkManagerProvider) {  
    return new BookmarkCollectionView_MembersInjector(bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(BookmarkCollectionView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-private field directly, so the field must not become private.
    instance.bookmarkManager = bookmarkManagerProvider.get();
  }
}
