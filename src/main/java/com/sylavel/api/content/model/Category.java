package com.sylavel.api.content.model;

/**
 * A content category of a search; the query sends its name with spaces for underscores.
 */
public enum Category {
    NEWS,
    SPORT,
    BUSINESS,
    ENTERTAINMENT,
    LIFESTYLE,
    TECHNOLOGY
}
