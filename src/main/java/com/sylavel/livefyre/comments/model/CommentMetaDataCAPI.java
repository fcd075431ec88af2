package com.sylavel.livefyre.comments.model;

/**
 * The content API's comment metadata for an article: the Livefyre site and the article's id there,
 * from which the article's comment collection is fetched.
 */
public class CommentMetaDataCAPI {
    private String siteId;
    private String articleId;

    public String getSiteId() {
        return siteId;
    }

    public String getArticleId() {
        return articleId;
    }
}
