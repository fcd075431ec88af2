/*
 * Dagger members injector that fills PDFFrame's three package-visible service fields. The
 * constructor and create only store the providers, so nothing is resolved until injection. Each
 * injectMembers call gets one instance from each provider in a fixed order: file manager,
 * permissions manager, then bookmark manager. It assigns each through a static helper, and those
 * helpers can also be called on their own.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.NKPermissionsManager;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFFrame_MembersInjector implements MembersInjector<PDFFrame> {
    private final Provider<FileManager> fileManagerProvider;
    private final Provider<NKPermissionsManager> permissionsManagerProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;

    public PDFFrame_MembersInjector(Provider<FileManager> fileManagerProvider, Provider<NKPermissionsManager> permissionsManagerProvider, Provider<BookmarkManager> bookmarkManagerProvider) {
        this.fileManagerProvider = fileManagerProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
    }

    public static MembersInjector<PDFFrame> create(Provider<FileManager> fileManagerProvider, Provider<NKPermissionsManager> permissionsManagerProvider, Provider<BookmarkManager> bookmarkManagerProvider) {
        return new PDFFrame_MembersInjector(fileManagerProvider, permissionsManagerProvider, bookmarkManagerProvider);
    }

    public static void injectBookmarkManager(PDFFrame instance, BookmarkManager bookmarkManager) {
        instance.bookmarkManager = bookmarkManager;
    }

    public static void injectFileManager(PDFFrame instance, FileManager fileManager) {
        instance.fileManager = fileManager;
    }

    public static void injectPermissionsManager(PDFFrame instance, NKPermissionsManager permissionsManager) {
        instance.permissionsManager = permissionsManager;
    }

    /**
     * Provider.get runs once per field on every call, so whether frames share managers depends on
     * each provider's scope. A provider that throws leaves the fields after it unset.
     */
    @Override
    public void injectMembers(PDFFrame instance) {
        injectFileManager(instance, fileManagerProvider.get());
        injectPermissionsManager(instance, permissionsManagerProvider.get());
        injectBookmarkManager(instance, bookmarkManagerProvider.get());
    }
}
