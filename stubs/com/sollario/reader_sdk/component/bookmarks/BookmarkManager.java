/*
 * Stand-in for the PDF reader SDK's bookmark manager (com.sollario.reader_sdk), which no registry
 * serves: the pages the reader has bookmarked, in the order they were added.
 */
package com.sollario.reader_sdk.component.bookmarks;

import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;

import java.util.ArrayList;
import java.util.List;

public class BookmarkManager {
    private final List<BaseReaderPage> bookmarks = new ArrayList<>();

    public void addBookmark(BaseReaderPage page) {
        bookmarks.add(page);
    }

    /**
     * Removes the given pages (of one edition when editionGuid is given), telling the action
     * manager of each when notify is set; the listener gets the pages removed.
     */
    public void removeBookmarks(List<BaseReaderPage> pages, String editionGuid, boolean notify,
                                IContentManager.IContentListListener<List<BaseReaderPage>> listener) {
        List<BaseReaderPage> removed = new ArrayList<>();
        for (BaseReaderPage page : pages) {
            if ((editionGuid == null || editionGuid.equals(page.getEditionGuid())) && bookmarks.remove(page)) removed.add(page);
        }
        if (notify) {
            for (BaseReaderPage page : removed) {
                java.util.HashMap<Action.ActionParam, Object> params = new java.util.HashMap<>();
                params.put(Action.ActionParam.EDITION_GUID, page.getEditionGuid());
                ReaderManagerInstance.getInstance().getActionManager().dispatch(new Action(Action.ActionName.BOOKMARK_REMOVED, params));
            }
        }
        if (listener != null) listener.deliverContent(removed);
    }

    public void getAllBookmarks(IContentManager.IContentListListener<List<BaseReaderPage>> listener) {
        listener.deliverContent(new ArrayList<>(bookmarks));
    }
}
