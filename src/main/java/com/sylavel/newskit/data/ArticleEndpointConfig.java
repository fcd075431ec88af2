package com.sylavel.newskit.data;

/**
 * The endpoint config of articles: an {@link EndpointConfig} of type Article.
 */
public class ArticleEndpointConfig extends EndpointConfig {

    public ArticleEndpointConfig(String host, String path, EndpointAdapter adapter) {
        super(host, path, EndpointType.Article, adapter);
    }
}
