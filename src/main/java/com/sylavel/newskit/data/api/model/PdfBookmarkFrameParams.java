package com.sylavel.newskit.data.api.model;

import java.io.Serializable;

/**
 * A bookmarked issue in the bookmarks list: the PDF params with the link it is shared by.
 */
public class PdfBookmarkFrameParams extends PDFFrameParams implements Serializable {
    private String shareUrl;

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
