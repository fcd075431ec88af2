/*
 * Holds one parsed message as plain fields with getters and setters, filled in by the collection
 * parser. It is Serializable, and so are its author and attachment types. Its place in a thread
 * comes from parentId and parentPath. Its display comes from bodyHtml, author and attachments. Its
 * state comes from contentType and the featured and moderator flags.
 */
package com.sylavel.livefyre.comments.model;

import java.io.Serializable;
import java.util.List;

/**
 * One message of a Livefyre collection (a comment or a rolling-coverage post). Times are the
 * server's epoch seconds, kept as strings.
 */
public class Content implements Serializable {
    private String id;
    private String collectionId;
    /**
     * The stream event given on the message's wrapper; null when the wrapper has none.
     */
    private String event;
    /**
     * Empty rather than null for a top-level message as the parser fills it.
     */
    private String parentId;
    private List<String> parentPath;
    /**
     * Set by the parser to DELETED for a hidden message, otherwise PARENT or CHILD by whether
     * parentId is empty.
     */
    private ContentTypeEnum contentType;
    private AuthorsBean author;
    private String bodyHtml;
    /**
     * The parser sorts on this value, counting null or non-numeric text as 0.
     */
    private String createdAt;
    /**
     * The parser falls back to createdAt when the message has no updatedAt.
     */
    private String updatedAt;
    private String isModerator;
    /**
     * False unless the message's annotations carry a featuredmessage key.
     */
    private boolean isFeatured;
    /**
     * Ids from the likedBy annotation; the parser sets an empty list, not null, when there are
     * none.
     */
    private List<String> likedBy;
    /**
     * After parsing this is an empty list, not null, when the message has no attachments.
     */
    private List<Attachments> attachments;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /** The ids of the message's ancestors, its parent last; empty for a top-level message. */
    public List<String> getParentPath() {
        return parentPath;
    }

    public void setParentPath(List<String> parentPath) {
        this.parentPath = parentPath;
    }

    public ContentTypeEnum getContentType() {
        return contentType;
    }

    public void setContentType(ContentTypeEnum contentType) {
        this.contentType = contentType;
    }

    public AuthorsBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorsBean author) {
        this.author = author;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public void setBodyHtml(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /** "true" when the author is a moderator of the collection, else "false". */
    public String getIsModerator() {
        return isModerator;
    }

    public void setIsModerator(String isModerator) {
        this.isModerator = isModerator;
    }

    public boolean getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    public List<String> getLikedBy() {
        return likedBy;
    }

    public void setLikedBy(List<String> likedBy) {
        this.likedBy = likedBy;
    }

    public List<Attachments> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<Attachments> attachments) {
        this.attachments = attachments;
    }
}
