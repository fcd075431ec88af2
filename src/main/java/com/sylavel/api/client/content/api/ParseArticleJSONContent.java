/*
 * Holds one article's top-level JSON fields, loaded by the inherited parse, and turns a requested
 * Article key into a typed value. getValue first maps the Article key to a JSON key for the given
 * content type. It then handles the composite cases (thumbnails, video hero image, thumbnail size,
 * byline line) before a generic lookup that converts keywords, enums, the nested thumbnail, the
 * related list and the date. Nested objects and arrays are kept as JSON text, so those branches
 * re-parse them, often through a fresh instance of this class. Every failure inside getValue is
 * printed and turns into a null result.
 */
package com.sylavel.api.client.content.api;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.client.content.PaidStatus;
import com.sylavel.api.client.content.ParseArticle;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.client.exception.NewsServerException;
import com.sylavel.api.client.util.Misc;
import com.sylavel.api.client.util.TimeUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParseArticleJSONContent extends ParseJSONObject implements ParseArticle, Serializable {

    @Override
    public final ParseJSONObject parse(String data) throws NewsFormatException, NewsServerException {
        return super.parse(data);
    }

    @Override
    public final Object getValue(Article.Keys key, ContentType type) {
        try {
            // The mapping can depend on content type; an Article key with no mapped field gives
            // null at once.
            ArticleFieldKey field = ArticleFieldKey.fromArticleKey(key);
            if (field == null) {
                return null;
            }

            ParseArticleJSONContent$JSONKey jsonKey = field.getJsonKey(type);

            // Thumbnails
            if (ParseArticleJSONContent$JSONKey.THUMBNAILS == jsonKey) {
                // Assembles a Thumbnails from recursive lookups: the main thumbnail link, then the
                // LINK of each related article; related articles without a link are skipped.
                Thumbnails thumbnails = new Thumbnails();
                // Parse content
                {
                    thumbnails.setThumbnail((String) getValue(ArticleFieldKey.THUMBNAIL_IMAGE.articleKey, type));
                    // Parse thumbnails
                    List<Article> articles = (List<Article>) getValue(ArticleFieldKey.RELATED.articleKey, type);
                    if (articles != null && articles.size() != 0) {
                        for (Article article : articles) {
                            String thumbnail = (String) article.get(ArticleFieldKey.LINK.articleKey, type);
                            if (thumbnail != null) {
                                thumbnails.addRelatedImage(thumbnail);
                            }
                        }
                    }
                }
                return thumbnails;
            }

            // Retrieve the link for the hero image
            if (type == ContentType.VIDEO && ParseArticleJSONContent$JSONKey.IMAGES == jsonKey && super.containsKey(ParseArticleJSONContent$JSONKey.IMAGES.getJsonKey())) {
                // The images array was stored as JSON text by load, so it is re-parsed here.
                JSONArray bannerImages = new JSONArray((String) super.get(ParseArticleJSONContent$JSONKey.IMAGES.getJsonKey()));

                for (int i = 0; i < bannerImages.length(); i++) {
                    JSONObject image = bannerImages.getJSONObject(i);
                    // The first image whose imageType is exactly HERO wins and its link is
                    // returned; entries without imageType are skipped, and no HERO match gives
                    // null.
                    if (image != null && image.has(ParseArticleJSONContent$JSONKey.IMAGE_TYPE.getJsonKey()) && image.getString(ParseArticleJSONContent$JSONKey.IMAGE_TYPE.getJsonKey()).equals("HERO")) {
                        return image.getString(ParseArticleJSONContent$JSONKey.LINK.getJsonKey());
                    }
                }
                return null;
            }

            // Get thumbnail image height if available
            if (type != ContentType.IMAGE && ParseArticleJSONContent$JSONKey.THUMBNAIL_HEIGHT == jsonKey && super.containsKey(ParseArticleJSONContent$JSONKey.THUMBNAIL_IMAGE.getJsonKey())) {
                ParseArticleJSONContent content = new ParseArticleJSONContent();
                content.parse((String) super.get(ParseArticleJSONContent$JSONKey.THUMBNAIL_IMAGE.getJsonKey()));
                // A value that is not an Integer raises ClassCastException, which the outer catch
                // turns into null.
                return (Integer) content.getValue(ArticleFieldKey.THUMBNAIL_HEIGHT.articleKey, type);
            }

            // Get thumbnail image width if available
            if (type != ContentType.IMAGE && ParseArticleJSONContent$JSONKey.THUMBNAIL_WIDTH == jsonKey && super.containsKey(ParseArticleJSONContent$JSONKey.THUMBNAIL_IMAGE.getJsonKey())) {
                ParseArticleJSONContent content = new ParseArticleJSONContent();
                content.parse((String) super.get(ParseArticleJSONContent$JSONKey.THUMBNAIL_IMAGE.getJsonKey()));
                return (Integer) content.getValue(ArticleFieldKey.THUMBNAIL_WIDTH.articleKey, type);
            }

            // Parses the byline source
            if (ParseArticleJSONContent$JSONKey.BYLINE_SOURCE_TIME == jsonKey) {
                // The byline is read raw from the map, so a missing byline leaves it null.
                Object byLine = super.get(ParseArticleJSONContent$JSONKey.BYLINE.getJsonKey());
                // An unparseable date comes back as null, so the time part is left out.
                Object time = getValue(Article.Keys.DATE_ORIGIN_UPDATED, ContentType.STORY);

                // Example: byline Staff with no usable date gives "Staff |  Sample Gazette "; with
                // a date, " | " and the time since that date are appended.
                StringBuilder sb = new StringBuilder();

                if (byLine != null) {
                    sb.append(byLine).append(" | ");
                }

                sb.append(" Sample Gazette ");

                if (time != null) {
                    sb.append(" | ").append(Misc.getTimeSince((Long) time));
                }

                return sb.toString();
            }

            // Generic path: only keys present in the map are converted. Absent keys, and JSON
            // nulls that load skipped, fall through to null.
            if (jsonKey != null && super.containsKey(jsonKey.getJsonKey())) {

                if (jsonKey == ParseArticleJSONContent$JSONKey.KEYWORDS) {
                    // Keywords arrive as JSON text; an empty array gives null rather than an empty
                    // String[].
                    JSONArray array = new JSONArray((String) super.get(jsonKey.getJsonKey()));

                    if (array.length() != 0) {
                        String[] keywords = new String[array.length()];

                        for (int i = 0; i < array.length(); i++) {
                            keywords[i] = array.getString(i);
                        }

                        return keywords;
                    } else {
                        return null;
                    }
                } else if (jsonKey == ParseArticleJSONContent$JSONKey.CONTENT_TYPE) {
                    return ContentType.get((String) super.get(jsonKey.getJsonKey()));
                } else if (jsonKey == ParseArticleJSONContent$JSONKey.ORIGIN) {
                    // Origin.get returns null for an unknown string, so the result can be null
                    // even when the key is present.
                    return Origin.get((String) super.get(jsonKey.getJsonKey()));
                } else if (jsonKey == ParseArticleJSONContent$JSONKey.PAID_STATUS) {
                    return PaidStatus.get((String) super.get(jsonKey.getJsonKey()));
                } else if (ParseArticleJSONContent$JSONKey.THUMBNAIL_IMAGE == jsonKey) {
                    // The thumbnail field is itself an object, so it is parsed separately and its
                    // own link field is returned.
                    ParseArticleJSONContent content = new ParseArticleJSONContent();
                    content.parse((String) super.get(jsonKey.getJsonKey()));
                    return (String) content.getValue(ArticleFieldKey.LINK.articleKey, type);
                } else if (ParseArticleJSONContent$JSONKey.RELATED == jsonKey) {
                    // Related items become a full Articles list through ParseListArticles, where
                    // elements that fail to parse are dropped.
                    return (new ParseListArticles()).parseJSONArray(new JSONArray((String) super.get(jsonKey.getJsonKey())));
                } else if (ParseArticleJSONContent$JSONKey.DATE_ORIGIN_UPDATED == jsonKey) {
                    try {
                        return TimeUtils.getTimestamp((String) super.get(jsonKey.getJsonKey()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A date that cannot be parsed gives null to the caller.
                        return null;
                    }
                } else {
                    return super.get(jsonKey.getJsonKey());
                }
            }
        } catch (Exception e) {
            // Exceptions from any branch, including nested parse calls and casts, are printed and
            // end with the null below.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public final SubSection retrieveAllInformation(String value) {
        return null;
    }

    @Override
    public final SubSection reloadFromCache(String value) {
        return null;
    }

    /**
     * The map-style get returns null for every key, so outside callers see nothing through it;
     * this class reads its own entries through super.get.
     */
    @Override
    public final Object get(Object object) {
        return null;
    }

    @Override
    public final ContentType getContentType() {
        // Reads contentType straight from the map, without getValue's key mapping; a missing key
        // gives null.
        return super.containsKey(ParseArticleJSONContent$JSONKey.CONTENT_TYPE.getJsonKey()) ? ContentType.get((String) super.get(ParseArticleJSONContent$JSONKey.CONTENT_TYPE.getJsonKey())) : null;
    }

    @Override
    public final int countParams() {
        // Counts the top-level keys stored by load, with JSON nulls excluded.
        return super.size();
    }
}
