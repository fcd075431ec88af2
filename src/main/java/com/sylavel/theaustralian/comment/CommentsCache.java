package com.sylavel.theaustralian.comment;

import com.sylavel.theaustralian.models.comment.ArticleCommentData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The comment data last loaded for each article, by article id: the manager writes it on its page
 * thread and reads it on the caller's; null for an article not loaded yet.
 */
class CommentsCache {

    private final Map<String, ArticleCommentData> cache = new ConcurrentHashMap<>();

    void addCache(String articleId, ArticleCommentData data) {
        cache.put(articleId, data);
    }

    ArticleCommentData getCache(String articleId) {
        return cache.get(articleId);
    }
}
