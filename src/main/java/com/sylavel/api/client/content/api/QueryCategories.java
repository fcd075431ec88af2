/*
 * Fetches one page of categories under a path. get resolves the list-categories URL from the
 * NewsKit config, sends the current offset and pageSize as query values, and hands the reply to
 * CategoryParser. offset and pageSize are plain mutable fields read at each get, so the setters
 * change the next request. getCached does nothing.
 */
package com.sylavel.api.client.content.api;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Callback;
import com.sylavel.api.client.content.HttpRestCategory;
import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.config.ConfigApiException;
import com.sylavel.api.config.RequestCategoryURL;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"UnusedDeclaration", "unused", "WeakerAccess"})
public class QueryCategories extends AsyncQuery<Categories> {

    private Logger logger = LoggerFactory.getLogger(QueryCategories.class);
    private final String path;
    private String contentUrl = null;

    // By default the request asks for the first 20 categories.
    private int pageSize = 20;
    private int offset = 0;

    public QueryCategories(String path) {
        this.path = path;
    }

    @Override
    public Categories get() throws NewsFormatException, ConfigApiException {
        this.contentUrl = NewsKit.getInstance().getConfigInstance().getCategoryURL(RequestCategoryURL.LIST_CATEGORIES);

        logger.info("Fetching categories " + this.path);
        final CategoryParser parser = new CategoryParser();
        final HashMap<String, Object> parameter = new HashMap<String, Object>();

        // The numbers are sent as strings, so the defaults give offset "0" and pageSize "20".
        parameter.put("offset", this.offset + "");
        parameter.put("pageSize", this.pageSize + "");

        // The path is appended directly to the URL, with no separator added.
        final String result = HttpRestCategory.GetCategory(this.contentUrl + this.path, parameter);

        Categories categories = parser.parseCategories(result);

        logger.info("Categories fetched successfully");

        return categories;
    }

    @Override
    public void getInBackground(Callback<Categories> callback) {
        super.getInBackground(callback);
    }

    @Override
    public void getCached(Callback<Categories> callback) {
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getOffset() {
        return this.offset;
    }

    public String getPath() {
        return this.path;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    // A new offset takes effect on the next get; nothing is fetched here.
    public void setOffset(int offset) {
        this.offset = offset;
    }
}
