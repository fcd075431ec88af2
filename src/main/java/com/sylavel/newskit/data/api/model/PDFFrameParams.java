package com.sylavel.newskit.data.api.model;

import com.a.a.e;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

import java.io.Serializable;

/**
 * Java serialization of this class also needs the Text and Image values in its fields to be
 * serializable.
 */
public class PDFFrameParams extends FrameParams implements Serializable {
    private Text date;
    private String downloadUrl;
    private String issueId;
    private Integer pageCount;
    private Image thumbnail;
    private Text title;

    public PDFFrameParams() {
    }

    /**
     * issueId and downloadUrl are shared Strings; the remaining fields are handed to their own
     * types' constructors.
     */
    public PDFFrameParams(PDFFrameParams pdfFrameParams) {
        super(pdfFrameParams);
        this.issueId = pdfFrameParams.issueId;
        this.downloadUrl = pdfFrameParams.downloadUrl;
        this.thumbnail = e.b(pdfFrameParams.thumbnail)
                .a(Image::new)
                .c(null);
        this.title = e.b(pdfFrameParams.title)
                .a(Text::new)
                .c(null);
        this.date = e.b(pdfFrameParams.date)
                .a(Text::new)
                .c(null);
        this.pageCount = e.b(pdfFrameParams.pageCount)
                .a(Integer::new)
                .c(null);
    }

    public e<Text> getDate() {
        return e.b(this.date);
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getIssueId() {
        return this.issueId;
    }

    /**
     * Never returns null: an unset pageCount reads as 0, so callers cannot tell unset from zero
     * pages.
     */
    public Integer getPageCount() {
        return Integer.valueOf(this.pageCount == null ? 0 : this.pageCount.intValue());
    }

    public e<Image> getThumbnail() {
        return e.b(this.thumbnail);
    }

    public e<Text> getTitle() {
        return e.b(this.title);
    }

    public void setDate(Text date) {
        this.date = date;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public void setThumbnail(Image thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(Text title) {
        this.title = title;
    }
}
