package com.sylavel.api.content.model;

/**
 * How a referenced item (an image or video) stands to its story, as the API's "referenceType"
 * value gives it.
 */
public enum ReferenceType {
    PRIMARY,
    SECONDARY,
    UNKNOWN;

    /**
     * Case-insensitive lookup; an unknown name gives UNKNOWN.
     */
    public static ReferenceType getInstance(String referenceType) {
        for (ReferenceType type : values()) {
            if (type.name().equalsIgnoreCase(referenceType)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
