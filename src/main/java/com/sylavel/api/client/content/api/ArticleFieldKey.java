package com.sylavel.api.client.content.api;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ContentType;

/**
 * Pairs each Article key with the JSON field of the content API that holds it. Article keys that
 * the JSON has no field for have no entry.
 */
public enum ArticleFieldKey {
    ID(Article.Keys.ID, ParseArticleJSONContent$JSONKey.ID),
    DOMAINS(Article.Keys.DOMAINS, ParseArticleJSONContent$JSONKey.DOMAINS),
    TITLE(Article.Keys.TITLE, ParseArticleJSONContent$JSONKey.TITLE),
    STAND_FIRST(Article.Keys.STAND_FIRST, ParseArticleJSONContent$JSONKey.STAND_FIRST),
    BYLINE(Article.Keys.BYLINE, ParseArticleJSONContent$JSONKey.BYLINE),
    KICKER(Article.Keys.KICKER, ParseArticleJSONContent$JSONKey.KICKER),
    SUBTITLE(Article.Keys.SUBTITLE, ParseArticleJSONContent$JSONKey.SUBTITLE),
    DESCRIPTION(Article.Keys.DESCRIPTION, ParseArticleJSONContent$JSONKey.DESCRIPTION),
    BODY(Article.Keys.BODY, ParseArticleJSONContent$JSONKey.BODY),
    LINK(Article.Keys.LINK, ParseArticleJSONContent$JSONKey.LINK),
    URL(Article.Keys.URL_DATA, ParseArticleJSONContent$JSONKey.URL),
    DATE_ORIGIN_UPDATED(Article.Keys.DATE_ORIGIN_UPDATED, ParseArticleJSONContent$JSONKey.DATE_ORIGIN_UPDATED),
    CONTENT_TYPE(Article.Keys.CONTENT_TYPE, ParseArticleJSONContent$JSONKey.CONTENT_TYPE),
    /** The article's image: the thumbnail's link, for a video its hero image among its images. */
    THUMBNAIL_IMAGE(Article.Keys.IMAGE, ParseArticleJSONContent$JSONKey.THUMBNAIL_IMAGE),
    THUMBNAIL_WIDTH(Article.Keys.IMAGE_WIDTH, ParseArticleJSONContent$JSONKey.THUMBNAIL_WIDTH),
    THUMBNAIL_HEIGHT(Article.Keys.IMAGE_HEIGHT, ParseArticleJSONContent$JSONKey.THUMBNAIL_HEIGHT),
    RELATED(Article.Keys.RELATED, ParseArticleJSONContent$JSONKey.RELATED),
    PAID_STATUS(Article.Keys.PAID_STATUS, ParseArticleJSONContent$JSONKey.PAID_STATUS),
    STATUS(Article.Keys.STATUS, ParseArticleJSONContent$JSONKey.STATUS),
    KEYWORDS(Article.Keys.KEYWORDS, ParseArticleJSONContent$JSONKey.KEYWORDS),
    ORIGIN(Article.Keys.ORIGIN, ParseArticleJSONContent$JSONKey.ORIGIN),
    ORIGIN_ID(Article.Keys.ORIGIN_ID, ParseArticleJSONContent$JSONKey.ORIGIN_ID),
    ORIGINAL_SOURCE(Article.Keys.ORIGINAL_SOURCE, ParseArticleJSONContent$JSONKey.ORIGINAL_SOURCE),
    COMMENTS_ALLOWED(Article.Keys.COMMENTS_ALLOWED, ParseArticleJSONContent$JSONKey.COMMENTS_ALLOWED),
    COMMENTS_SHOWN(Article.Keys.COMMENTS_SHOWN, ParseArticleJSONContent$JSONKey.COMMENTS_SHOWN),
    COMMENTS_TOTAL(Article.Keys.COMMENTS_TOTAL, ParseArticleJSONContent$JSONKey.COMMENTS_TOTAL),
    BYLINE_SOURCE_TIME(Article.Keys.BYLINE_SOURCE_TIME, ParseArticleJSONContent$JSONKey.BYLINE_SOURCE_TIME),
    IMAGE_TYPE(Article.Keys.IMAGE_TYPE, ParseArticleJSONContent$JSONKey.IMAGE_TYPE),
    BANNER_IMAGES(Article.Keys.BANNER_IMAGES, ParseArticleJSONContent$JSONKey.BANNER_IMAGES),
    THUMBNAILS(Article.Keys.THUMBNAILS, ParseArticleJSONContent$JSONKey.THUMBNAILS);

    public final Article.Keys articleKey;
    private final ParseArticleJSONContent$JSONKey jsonKey;

    ArticleFieldKey(Article.Keys articleKey, ParseArticleJSONContent$JSONKey jsonKey) {
        this.articleKey = articleKey;
        this.jsonKey = jsonKey;
    }

    /** The JSON field for content of this type: a video's image is read from its images. */
    public ParseArticleJSONContent$JSONKey getJsonKey(ContentType type) {
        if (this == THUMBNAIL_IMAGE && type == ContentType.VIDEO) {
            return ParseArticleJSONContent$JSONKey.IMAGES;
        }
        return jsonKey;
    }

    /** The entry for an Article key, or null when the JSON has no field for it. */
    public static ArticleFieldKey fromArticleKey(Article.Keys key) {
        for (ArticleFieldKey field : values()) {
            if (field.articleKey == key) {
                return field;
            }
        }
        return null;
    }
}
