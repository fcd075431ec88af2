/*
 * Fetches one article by path. get looks up the article base URL from the NewsKit config, requests
 * base plus path with a channel parameter, and parses the reply into an Article. call() runs the
 * same fetch so the query can be submitted to an executor, as QueryManyArticle does.
 */
package com.sylavel.api.client.content.api;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Callback;
import com.sylavel.api.client.content.HttpRestContent;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.client.exception.NewsServerException;
import com.sylavel.api.config.ConfigApiException;
import com.sylavel.api.config.RequestContentURL;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"WeakerAccess", "unused"})
public class QueryArticle extends AsyncQuery<Article> implements Callable<Article> {

    private Logger logger = LoggerFactory.getLogger(QueryArticle.class);
    private final String path;
    private String contentUrl = null;

    public QueryArticle(String path) {
        this.path = path;
    }

    @Override
    public Article get() throws NewsFormatException, NewsServerException, ConfigApiException {
        // The URL is re-read on every call, so a config change applies to the next fetch.
        this.contentUrl = NewsKit.getInstance().getConfigInstance().getContentURL(RequestContentURL.ARTICLE);

        logger.info("Fetching article " + this.path);
        final ParseArticleJSONContent parser = new ParseArticleJSONContent();
        final HashMap<String, Object> parameter = new HashMap<String, Object>();

        parameter.put("channel", "web,tablet");

        // The path is appended as is, with no separator added, so any separator must already be in
        // the URL or the path.
        final String result = HttpRestContent.GetContent(this.contentUrl + this.path, parameter);

        // Format and server errors from parse propagate to the caller and carry the raw reply.
        Article article = new Article((ParseArticleJSONContent) parser.parse(result));

        logger.info("Article fetched successfully");

        return article;
    }

    @Override
    public void getInBackground(Callback<Article> callback) {
        super.getInBackground(callback);
    }

    @Override
    public Article call() throws NewsFormatException, NewsServerException, ConfigApiException {
        return this.get();
    }

    // Does nothing, so a callback passed here is never invoked.
    @Override
    public void getCached(Callback<Article> callback) {
    }
}
