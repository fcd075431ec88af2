package com.news.screens.analytics.models;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * What analytics reports of a container (a screen, an article, a collection): its type, id and
 * theater, with the details the screen fills in once its data is loaded. A container opened from
 * another one keeps that one as its parent.
 */
public class ContainerInfo implements Serializable {
    public String type;

    public String id;

    public String theater;

    public ContainerInfo parent;

    public String title;

    public String domain;

    public String template;

    public Date publishDate;

    public String shareUrl;

    public List<String> authors;

    public String label;

    public List<String> tags;

    public SourceInitiation sourceInitiation = SourceInitiation.USER;

    public ContainerInfo(String type, String id, String theater) {
        this(type, id, theater, null);
    }

    public ContainerInfo(String type, String id, String theater, ContainerInfo parent) {
        this.type = type;
        this.id = id;
        this.theater = theater;
        this.parent = parent;
    }

    /** A copy whose fields hold the same values as the source's. */
    public ContainerInfo(ContainerInfo from) {
        this(from.type, from.id, from.theater, from.parent);
        this.title = from.title;
        this.domain = from.domain;
        this.template = from.template;
        this.publishDate = from.publishDate;
        this.shareUrl = from.shareUrl;
        this.authors = from.authors;
        this.label = from.label;
        this.tags = from.tags;
        this.sourceInitiation = from.sourceInitiation;
    }

    @Override
    public String toString() {
        return "type = " + type + ", id = " + id + ", theater = " + theater + ", title = " + title;
    }

    public enum SourceInitiation {
        USER,
        PUSH
    }
}
