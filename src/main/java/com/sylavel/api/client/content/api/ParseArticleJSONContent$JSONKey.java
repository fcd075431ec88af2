/*
 * Maps each article field to the JSON property name it is read from; getJsonKey returns that name
 * for lookups in the parsed map.
 */
package com.sylavel.api.client.content.api;

public enum ParseArticleJSONContent$JSONKey {
    ID("id"),
    DOMAINS("domains"),
    TITLE("title"),
    STAND_FIRST("standFirst"),
    BYLINE("byline"),
    KICKER("kicker"),
    SUBTITLE("subtitle"),
    DESCRIPTION("description"),
    BODY("body"),
    LINK("link"),
    URL("url"),
    DATE_ORIGIN_UPDATED("dateUpdated"),
    CONTENT_TYPE("contentType"),
    THUMBNAIL_IMAGE("thumbnailImage"),
    /**
     * Width and height are looked up inside the nested thumbnailImage object, which
     * ParseArticleJSONContent parses separately, not on the article itself.
     */
    THUMBNAIL_WIDTH("width"),
    THUMBNAIL_HEIGHT("height"),
    RELATED("related"),
    PAID_STATUS("paidStatus"),
    STATUS("status"),
    KEYWORDS("keywords"),
    ORIGIN("origin"),
    ORIGIN_ID("originId"),
    ORIGINAL_SOURCE("originalSource"),
    COMMENTS_ALLOWED("commentsAllowed"),
    COMMENTS_SHOWN("commentsShown"),
    COMMENTS_TOTAL("commentsTotal"),
    BYLINE_SOURCE_TIME("byline_with_source_name"),
    IMAGES("images"),
    IMAGE_TYPE("imageType"),
    BANNER_IMAGES("bannerImages"),
    /**
     * THUMBNAILS has no JSON name because its value is assembled from the thumbnail image and the
     * related articles instead of being read from one property.
     */
    THUMBNAILS(null);

    private final String jsonKey;

    ParseArticleJSONContent$JSONKey(String jsonKey) {
        this.jsonKey = jsonKey;
    }

    public final String getJsonKey() {
        return this.jsonKey;
    }
}
