/*
 * Stand-in for the PDF reader SDK's ContentOptions (com.sollario.reader_sdk), which no registry serves:
 * what a content request asks for (publication, date, only downloaded editions, page, layout).
 */
package com.sollario.reader_sdk.component.content;

public class ContentOptions {
    private String uniqueId;
    private String date;
    private boolean downloaded;
    private long lastModified;
    private int pageNum;
    private int layoutId;

    public String getUniqueId() { return uniqueId; }
    public void setUniqueId(String uniqueId) { this.uniqueId = uniqueId; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public boolean getDownloaded() { return downloaded; }
    public void setDownloaded(boolean downloaded) { this.downloaded = downloaded; }
    public long getLastModified() { return lastModified; }
    public void setLastModified(long lastModified) { this.lastModified = lastModified; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public int getLayoutId() { return layoutId; }
    public void setLayoutId(int layoutId) { this.layoutId = layoutId; }
}
