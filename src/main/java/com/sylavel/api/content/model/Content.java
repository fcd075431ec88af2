package com.sylavel.api.content.model;

/**
 * An item of the Content API: a news story, image, video, iframe, collection or other item.
 * ContentFactory makes the class for a content type.
 */
public interface Content {

    AbstractContent.Id getId();

    ContentType getType();
}
