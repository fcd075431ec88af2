/*
 * A mutable serializable bean for one comment that holds exactly what its setters were given and
 * derives nothing. The two primitives, the liked flag and depth, start as false and 0. The boxed
 * times and every reference field start as null, so a reader must handle null for any of them.
 */
package com.sylavel.theaustralian.livefyre.models;

import java.io.Serializable;
import java.util.List;

/**
 * One comment of a Livefyre collection: its place in the thread, author, likes, times (epoch
 * seconds, as the collection gives them), text and visibility.
 */
public class Content implements Serializable {
    private String id;
    private String collectionId;
    private String authorId;
    /**
     * Held apart from authorId: setting one never changes the other, so the caller keeps the
     * object and the id matching.
     */
    private AuthorsBean author;
    private String parentId;
    private ContentTypeEnum contentType;
    /**
     * The list is stored and returned as the same reference, so a change made through the getter
     * or the caller's list shows in the comment. The liked flag is a separate value that nothing
     * here derives from this list.
     */
    private List<String> likedBy;
    private boolean liked;
    /**
     * Boxed, so a missing time stays null rather than 0. Unboxing it, for example to multiply by
     * 1000 for milliseconds, needs a null check first. The same holds for updatedAt.
     */
    private Long createdAt;
    private Long updatedAt;
    private String title;
    private String bodyHtml;
    private String visibility;
    private CommentStatus reviewStatus;
    private String event;
    private String type;
    /**
     * A primitive, so it reads 0 until setDepth is called, and a top-level value cannot be told
     * apart from an unset one.
     */
    private int depth;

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

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public AuthorsBean getAuthor() {
        return author;
    }

    public void setAuthor(AuthorsBean author) {
        this.author = author;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public ContentTypeEnum getContentType() {
        return contentType;
    }

    public void setContentType(ContentTypeEnum contentType) {
        this.contentType = contentType;
    }

    public List<String> getLikedBy() {
        return likedBy;
    }

    public void setLikedBy(List<String> likedBy) {
        this.likedBy = likedBy;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public void setBodyHtml(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public CommentStatus getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(CommentStatus reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
}
