package com.dorvinor.library.model;

import java.io.Serializable;

/**
 * Serializable article record. feed is serialized along with it, but that item's downloader and
 * image are transient and come back null.
 */
public class ArticleArticle implements Serializable {
    /**
     * Changing this value makes previously serialized articles unreadable.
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
     * Discards its argument, because no note is stored.
     */
    public void setNote(String note){};
}
