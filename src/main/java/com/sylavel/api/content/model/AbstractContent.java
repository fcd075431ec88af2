/*
 * A mutable base for content items: single values are replaced through their setters, while
 * authors, categories, domain links and keywords are lists that start empty and only grow through
 * their add methods. Id is a non-static inner class, so each Id is made on an enclosing content
 * object, and serializing an Id also writes that object. getId and getType are what the Content
 * interface exposes.
 */
package com.sylavel.api.content.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields that every content type shares, filled by AbstractContentDeserializationHelper.
 */
public abstract class AbstractContent implements Content, Serializable {

    /**
     * The content's id, with the API link that it was given under (null for a plain id).
     */
    public class Id implements Serializable {
        /**
         * The id string itself, read back through getValue; both fields stay null until their
         * setters run.
         */
        private String value;
        private String link;

        /**
         * As an inner class, an Id can only be made through a content object, e.g. content.new
         * Id().
         */
        public Id() {
        }

        public Id(AbstractContent content) {
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * Both are null until set, so getId and getType return null for an item that was never given
     * them.
     */
    private Id id;
    private ContentType contentType;
    /**
     * The four lists are final and created empty, so none is ever null; they have no setters, and
     * an add keeps nulls and repeats in the order given.
     */
    private final List<String> authors = new ArrayList<String>();
    private final List<String> categories = new ArrayList<String>();
    private final List<DomainLink> domainLinks = new ArrayList<DomainLink>();
    private final List<String> keywords = new ArrayList<String>();
    /**
     * Titles, origin fields and dates are kept as the strings given; nothing here parses the
     * dates.
     */
    private String title;
    private String subTitle;
    private String origin;
    private String originId;
    private String originalSource;
    private String dateLive;
    private String dateUpdated;

    @Override
    public Id getId() {
        return id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    @Override
    public ContentType getType() {
        return contentType;
    }

    /**
     * getType reads the value stored here.
     */
    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public void addAuthor(String author) {
        authors.add(author);
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter this item's
     * categories.
     */
    public List<String> getCategories() {
        return categories;
    }

    public void addCategory(String category) {
        categories.add(category);
    }

    public void addDomainLink(DomainLink domainLink) {
        domainLinks.add(domainLink);
    }

    public void addKeyword(String keyword) {
        keywords.add(keyword);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public String getOriginId() {
        return originId;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public void setOriginalSource(String originalSource) {
        this.originalSource = originalSource;
    }

    public void setDateLive(String dateLive) {
        this.dateLive = dateLive;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }
}
