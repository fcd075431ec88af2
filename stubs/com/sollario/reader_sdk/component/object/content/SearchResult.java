/*
 * Stand-in for the PDF reader SDK's SearchResult (com.sollario.reader_sdk), which no registry serves:
 * a page of an edition whose text holds the searched words; its id is the page's edition.
 */
package com.sollario.reader_sdk.component.object.content;

public class SearchResult extends BaseReaderPage {
    public SearchResult(String editionGuid, int pageNum, String title) {
        super(editionGuid, pageNum, title);
    }

    public String getId() {
        return getEditionGuid();
    }
}
