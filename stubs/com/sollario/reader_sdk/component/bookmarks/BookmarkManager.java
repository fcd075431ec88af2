/*
 * Stand-in for the PDF reader SDK's bookmark manager (com.sollario.reader_sdk), which no registry
 * serves: the pages the reader has bookmarked, in the order they were added.
 */
package com.sollario.reader_sdk.component.bookmarks;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;

import java.util.ArrayList;
import java.util.List;

public class BookmarkManager {
    private final List<BaseReaderPage> bookmarks = new ArrayList<>();

    public void addBookmark(BaseReaderPage page) {
        bookmarks.add(page);
    }

    public void getAllBookmarks(IContentManager.IContentListListener<List<BaseReaderPage>> listener) {
        listener.deliverContent(new ArrayList<>(bookmarks));
    }
}
