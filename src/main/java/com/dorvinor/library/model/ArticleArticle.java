/*
 * Serializable bean for one article with two groups of fields. The feed-side group holds summary,
 * date, author, title, link, position and the parent NewsFeedObj. The page-side group holds id,
 * two headlines, byline, content, continuation id and page number. Every value arrives through a
 * setter after the empty constructor, and nothing is computed.
 */
package com.dorvinor.library.model;

import java.io.Serializable;

public class ArticleArticle implements Serializable {
    /**
     * Same value as ClippingItem's. Changing it makes copies serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1026;

    private String summary;
    public String getSummary() { return summary; }

    private String date;
    public String getDate() { return date; }

    private String author;
    public String getAuthor() { return author; }

    private String title;
    public String getTitle() { return title; }

    private String link;
    public String getLink() { return link; }

    /**
     * Serialized along with the article, so writing an article also writes its whole feed item,
     * apart from that item's transient downloader and bitmap.
     */
    private NewsFeedObj feed;
    public NewsFeedObj getFeed() {return feed; }

    private int position;
    public int getPosition() { return position; }

    public ArticleArticle () { }

    public void setSummary (String summary) { this.summary = summary; }
    public void setDate (String date) { this.date = date; }
    public void setAuthor (String author) { this.author = author; }
    public void setTitle (String title) { this.title = title; }
    public void setLink (String link) { this.link = link; }
    public void setFeed (NewsFeedObj feed) { this.feed = feed; }
    public void setPosition (int position) { this.position = position; }
    /**
     * Accepts a note and drops it; nothing is stored.
     */
    public void setNote(String note){};

    // The page's article as the reader's search and article views read it (the newspaper's
    // ArticleArticle holds the same fields).
    private String articleId;
    private String headline1;
    private String headline2;
    private String byline;
    private String content;
    private String continuationId;
    private int page_No;

    public String getArticleId() { return articleId; }
    public String getHeadline1() { return headline1; }
    public String getHeadline2() { return headline2; }
    public String getByline() { return byline; }
    public String getContent() { return content; }
    public int getPage_No() { return page_No; }
    /**
     * getNewsFeedOjb and setNewsFeedOjb read and write the same feed field as getFeed and setFeed.
     */
    public NewsFeedObj getNewsFeedOjb() { return feed; }
    public void setArticleId (String articleId) { this.articleId = articleId; }
    public void setHeadline1 (String headline1) { this.headline1 = headline1; }
    public void setHeadline2 (String headline2) { this.headline2 = headline2; }
    public void setByline (String byline) { this.byline = byline; }
    public void setContent (String content) { this.content = content; }
    /**
     * continuationId can be set but has no getter here.
     */
    public void setContinuationId (String continuationId) { this.continuationId = continuationId; }
    public void setPage_No (int page_No) { this.page_No = page_No; }
    public void setNewsFeedOjb (NewsFeedObj feed) { this.feed = feed; }
}
