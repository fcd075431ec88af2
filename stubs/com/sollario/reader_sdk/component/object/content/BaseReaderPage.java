/*
 * Stand-in for the PDF reader SDK's BaseReaderPage (com.sollario.reader_sdk), which no registry serves:
 * one page of an edition, as a bookmark keeps it.
 */
package com.sollario.reader_sdk.component.object.content;

public class BaseReaderPage implements IContent {
    private final String editionGuid;
    private final int pageNum;
    private final String title;

    public BaseReaderPage(String editionGuid, int pageNum, String title) {
        this.editionGuid = editionGuid;
        this.pageNum = pageNum;
        this.title = title;
    }

    public String getEditionGuid() { return editionGuid; }

    public int getPageNum() { return pageNum; }

    public String getTitle() { return title; }
}
