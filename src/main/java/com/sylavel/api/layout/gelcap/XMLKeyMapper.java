package com.sylavel.api.layout.gelcap;

import com.sylavel.api.client.content.Article;

/**
 * Pairs an Article key with the key of the edition's article XML that holds it: the image keys
 * read the thumbnail, every other key the XML key of the same name.
 */
final class XMLKeyMapper {

    final Article.Keys articleKey;
    final ParseArticleXMLT3.XMLKey xmlKey;

    private XMLKeyMapper(Article.Keys articleKey, ParseArticleXMLT3.XMLKey xmlKey) {
        this.articleKey = articleKey;
        this.xmlKey = xmlKey;
    }

    /** Throws IllegalArgumentException for an Article key that the XML has no key for. */
    static XMLKeyMapper map(Article.Keys key) {
        switch (key) {
            case IMAGE:
                return new XMLKeyMapper(key, ParseArticleXMLT3.XMLKey.THUMBNAIL_IMAGE);
            case IMAGE_WIDTH:
                return new XMLKeyMapper(key, ParseArticleXMLT3.XMLKey.THUMBNAIL_WIDTH);
            case IMAGE_HEIGHT:
                return new XMLKeyMapper(key, ParseArticleXMLT3.XMLKey.THUMBNAIL_HEIGHT);
            default:
                return new XMLKeyMapper(key, ParseArticleXMLT3.XMLKey.valueOf(key.name()));
        }
    }
}
