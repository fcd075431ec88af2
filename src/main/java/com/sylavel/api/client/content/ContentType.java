/*
 * Maps content type ids and display names to constants. Lookups by either value return null on
 * null or unknown input.
 */
package com.sylavel.api.client.content;

public enum ContentType {

    STORY("NEWS_STORY", "Stories"),
    IMAGE("IMAGE", "Images"),
    VIDEO("VIDEO", "Videos"),
    /**
     * getFromName can never return this constant, and get finds it only by "ads".
     */
    ADVERTISEMENT(3, "ads"),
    IMAGE_GALLERY("IMAGE_GALLERY", "Image galleries"),
    COLLECTION("COLLECTION", "Collections"),
    SMALL_COVER("SMALL_COVER", "Small cover"),
    PROMOS("PROMOS", "Promos"),
    IFRAME("IFRAME", "Iframe");

    private final String id;
    private final String displayName;

    ContentType(String id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    ContentType(int id, String displayName) {
        // the given name becomes the ID; the display name stays null
        this(displayName, null);
    }

    public static ContentType get(String value) {
        if (value != null) {
            for (ContentType tag : ContentType.values()) {
                if (value.equals(tag.id)) {
                    return tag;
                }
            }
        }
        return null;
    }

    public static ContentType getFromName(String value) {
        if (value != null) {
            for (ContentType tag : ContentType.values()) {
                if (value.equals(tag.getName())) {
                    return tag;
                }
            }
        }
        return null;
    }

    public final String getName() {
        return this.displayName;
    }

    public final String getID() {
        return id;
    }

    public final boolean isMedia() {
        // Every type except stories and ads counts as media, including promos and iframes.
        return this != STORY && this != ADVERTISEMENT;
    }
}
