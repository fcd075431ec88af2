package com.sylavel.api.content.model;

/**
 * The publication status of a content item, as the API's "status" value gives it.
 */
public enum ContentStatus {
    LIVE,
    DRAFT,
    KILLED
}
