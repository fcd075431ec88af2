/*
 * Holds an embed's markup, caption, description, size, type and source URL as plain strings, each
 * set on its own. Only the body, the iframe type and the URL can be read back here, through their
 * getters.
 */
package com.sylavel.api.content.model;

/**
 * An embedded web frame of the Content API; width and height stay as the API gives them.
 */
public class IFrame extends AbstractContent {
    private String body;
    private String caption;
    private String description;
    /**
     * Strings rather than numbers, so no parse can fail while the item is filled in; a missing
     * value stays null.
     */
    private String width;
    private String height;
    private String iframeType;
    private String iframeUrl;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getIframeType() {
        return iframeType;
    }

    public void setIframeType(String iframeType) {
        this.iframeType = iframeType;
    }

    public String getIframeUrl() {
        return iframeUrl;
    }

    public void setIframeUrl(String iframeUrl) {
        this.iframeUrl = iframeUrl;
    }
}
