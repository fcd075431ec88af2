/*
 * Marks whether a comment's vis value made it visible or deleted.
 */
package com.sylavel.theaustralian.livefyre.models;

public enum CommentStatus {
    DELETED,
    NOT_DELETED
}
