package com.sylavel.api.content.model;

/**
 * How an image is used by its story, as the API's "imageType" value gives it.
 */
public enum ImageType {
    PRIMARY,
    EMBEDDED,
    IMAGE,
    UNKNOWN;

    /**
     * Case-insensitive lookup; an unknown name gives UNKNOWN.
     */
    public static ImageType getInstance(String imageType) {
        for (ImageType type : values()) {
            if (type.name().equalsIgnoreCase(imageType)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
