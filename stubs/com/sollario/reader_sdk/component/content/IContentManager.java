/*
 * Stand-in for the PDF reader SDK's content manager interface (com.sollario.reader_sdk), which no
 * registry serves: editions and publications are asked for here and handed back to a listener.
 */
package com.sollario.reader_sdk.component.content;

import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;
import com.sollario.reader_sdk.component.object.content.SearchResult;

import java.util.List;

public interface IContentManager {
    interface IContentListener<T> {
        void deliverContent(T content);

        void failed(ContentException ex);
    }

    /** Also told how far a download has come (0 to 100) and in which state it is. */
    interface IContentProgressListener<T> extends IContentListener<T> {
        void progressUpdate(String contentId, int progress, PSEditionManager.PSDownloadState state);
    }

    interface IContentListListener<T> {
        void deliverContent(T content);

        void failed(ContentException ex);
    }

    void getEdition(String editionGuid, ContentOptions options, IContentListener<PageCollection> listener);

    void getEdition(String editionGuid, IContentListener<PageCollection> listener);

    /** The editions of the given GUIDs that the device knows of. */
    void getEditionListFromDb(List<String> editionGuids, IContentListListener<List<PageCollection>> listener);

    /** The editions the device knows of, only the downloaded ones when downloaded is true. */
    void getEditionListFromDb(boolean downloaded, IContentListListener<List<PageCollection>> listener);

    /** Drops the reader's cached files; the listener gets the editions that are not downloaded. */
    void deleteCachedEditions(IContentListListener<List<PageCollection>> listener);

    /**
     * The pages of the edition whose title or text holds every word of the query; offline searches
     * only an edition whose pages are downloaded.
     */
    void getSearchResults(String query, String editionGuid, boolean offline, IContentListListener<List<SearchResult>> listener);

    void getPublication(ContentOptions options, IContentListener<ReaderPublication> listener);

    /** The publications of a group, in the order the reader server lists them. */
    void getPublications(String groupId, IContentListener<List<ReaderPublication>> listener);
}
