/*
 * Describes a PDF frame: issue id, download URL, page count, a thumbnail, and title and date as
 * styled Text. The getters for thumbnail, title and date return Optional, and getPageCount turns
 * null into 0, so only issueId and downloadUrl can reach callers as null. The copy constructor
 * rebuilds the nested Image, Text and Integer values when present and shares the strings.
 */
package com.sylavel.newskit.data.api.model;

import com.annimon.stream.Optional;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Text;

import java.io.Serializable;

public class PDFFrameParams extends FrameParams implements Serializable {
    /**
     * Title and date are styled Text values rather than plain strings, which is why the copy
     * passes them to Text's copy constructor.
     */
    private Text date;
    private String downloadUrl;
    private String issueId;
    private Integer pageCount;
    private Image thumbnail;
    private Text title;

    public PDFFrameParams() {
    }

    /**
     * The argument must be non-null; FrameParams' copy constructor handles the base fields first.
     */
    public PDFFrameParams(PDFFrameParams pdfFrameParams) {
        super(pdfFrameParams);
        this.issueId = pdfFrameParams.issueId;
        this.downloadUrl = pdfFrameParams.downloadUrl;
        this.thumbnail = Optional.ofNullable(pdfFrameParams.thumbnail)
                .map(Image::new)
                .orElse(null);
        this.title = Optional.ofNullable(pdfFrameParams.title)
                .map(Text::new)
                .orElse(null);
        this.date = Optional.ofNullable(pdfFrameParams.date)
                .map(Text::new)
                .orElse(null);
        this.pageCount = Optional.ofNullable(pdfFrameParams.pageCount)
                .map(Integer::new)
                .orElse(null);
    }

    public Optional<Text> getDate() {
        return Optional.ofNullable(this.date);
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getIssueId() {
        return this.issueId;
    }

    /**
     * A null count reads as 0, so a caller cannot tell an unset count from an explicit zero; a new
     * instance, for example, returns 0.
     */
    public Integer getPageCount() {
        return Integer.valueOf(this.pageCount == null ? 0 : this.pageCount.intValue());
    }

    /**
     * Empty when no thumbnail is set, never null.
     */
    public Optional<Image> getThumbnail() {
        return Optional.ofNullable(this.thumbnail);
    }

    public Optional<Text> getTitle() {
        return Optional.ofNullable(this.title);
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
