package com.sylavel.api.content.model;

/**
 * Makes the content class for a content type (ContentOther for types without their own class).
 */
public class ContentFactory {

    public static Content createContent(ContentType contentType) {
        if (contentType == ContentType.NEWS_STORY || contentType == ContentType.IMAGE_GALLERY) {
            return new NewsStory();
        }
        if (contentType == ContentType.IMAGE) {
            return new Image();
        }
        if (contentType == ContentType.VIDEO) {
            return new Video();
        }
        if (contentType == ContentType.IFRAME) {
            return new IFrame();
        }
        if (contentType == ContentType.COLLECTION) {
            return new ContentCollection();
        }
        return new ContentOther();
    }
}
