/*
 * Fills a PdfBookmarkFrame's inherited file manager, permissions manager and bookmark manager
 * fields, taking each value from its Provider at the moment injectMembers is called. The
 * assignments are passed to PDFFrame_MembersInjector's static helpers, so the fields set are the
 * ones PDFFrame declares. ViewHolder.bind reads bookmarkManager, so injection has to happen before
 * a holder binds this frame.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfBookmarkFrame_MembersInjector
    implements MembersInjector<PdfBookmarkFrame> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<NKPermissionsManager> permissionsManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public PdfBookmarkFrame_MembersInjector(
      Provider<FileManager> fileManagerProvider,
      Provider<NKPermissionsManager> permissionsManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<PdfBookmarkFrame> create(
      Provider<FileManager> fileManagerProvider,
      Provider<NKPermissionsManager> permissionsManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new PdfBookmarkFrame_MembersInjector(
        fileManagerProvider, permissionsManagerProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(PdfBookmarkFrame instance) {
    // Each provider's get is called once per injection, in this order: file manager, then
    // permissions manager, then bookmark manager.
    PDFFrame_MembersInjector.injectFileManager(instance, fileManagerProvider.get());
    PDFFrame_MembersInjector.injectPermissionsManager(
        instance, permissionsManagerProvider.get());
    PDFFrame_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }
}
