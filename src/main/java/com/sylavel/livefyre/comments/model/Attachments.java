package com.sylavel.livefyre.comments.model;

import java.io.Serializable;

/**
 * One embed attached to a message (oEmbed fields): a "photo" with its url, a "video" with its
 * thumbnail, or raw HTML such as a tweet.
 */
public class Attachments implements Serializable {
    private String type;
    private String url;
    private String provider_name;
    private String html;
    private String thumbnail_url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }

    public String getHTML() {
        return html;
    }

    public void setHTML(String html) {
        this.html = html;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }
}
