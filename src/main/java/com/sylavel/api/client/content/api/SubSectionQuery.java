/*
 * Turns a SubSection's criteria into the parameters of the article list request, fetches the list
 * through HttpRestContent and parses the answer into Articles. As a Callable it can run on an
 * executor, and each call() makes a new request.
 */
package com.sylavel.api.client.content.api;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.HttpRestContent;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.config.RequestContentURL;

import java.util.HashMap;

/**
 * Fetches one page of the content API's article list for a SubSection's criteria.
 */
public class SubSectionQuery implements java.util.concurrent.Callable<Articles> {

    private final SubSection search;

    public SubSectionQuery(SubSection search) {
        this.search = search;
    }

    public SubSection getSearch() {
        return search;
    }

    @Override
    public Articles call() throws Exception {
        // The list URL is read from the config on every call rather than held in a field.
        String url = NewsKit.getInstance().getConfigInstance().getContentURL(RequestContentURL.LIST_ARTICLES);
        HashMap<String, Object> parameters = new HashMap<String, Object>();
        // Criteria left unset are null and stay out of the query string.
        parameters.put("type", search.getContentType());
        parameters.put("domain", search.getDomains());
        parameters.put("category", search.getCategories());
        parameters.put("query", search.getSearches());
        parameters.put("keyword", search.getKeywords());
        parameters.put("author", search.getAuthors());
        parameters.put("byline", search.getBylines());
        parameters.put("origin", search.getOrigins());
        parameters.put("originId", search.getOrigin_ids());
        parameters.put("title", search.getSearchTitles());
        parameters.put("subtitle", search.getSearchSubtitles());
        parameters.put("description", search.getSearchDescriptions());
        parameters.put("since", search.getSince());
        parameters.put("before", search.getBefore());
        // Numbers and flags are turned into strings, so they are always sent: offset 40 with
        // pageSize 20 goes out as "40" and "20", and the two flags as "true" or "false".
        parameters.put("offset", String.valueOf(search.getOffset()));
        parameters.put("pageSize", String.valueOf(search.getPageSize()));
        parameters.put("includeRelated", String.valueOf(search.isIncludeRelated()));
        parameters.put("includeBodies", String.valueOf(search.isIncludeBody()));
        // Any failure of the request or of the parse is thrown out of call() to whoever runs it.
        return new ParseListArticles().parse(HttpRestContent.GetContent(url, parameters));
    }
}
