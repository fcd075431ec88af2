/*
 * Contract for content lookups, with a blocking search, a callback-based search and endpoint
 * configuration. Factory hands out either one shared ContentServiceImpl or a new one on each call;
 * settings applied through setEndpoint on the shared instance affect every caller that uses it.
 */
package com.sylavel.api.content.service;

import com.sylavel.api.content.search.SearchCallback;
import com.sylavel.api.content.search.SearchCriteria;
import com.sylavel.api.content.search.SearchResult;

public interface ContentService {

    public static final String DEFAULT_ENDPOINT = "http://cdn.content-api.example";

    /**
     * Search service
     * 
     * @param criteria
     *            - SearchCriteria object containing search parameters.
     * 
     * @return {@link SearchResult} object for given <tt>criteria</tt>.
     */
    public SearchResult search(SearchCriteria criteria);

    /**
     * Asynchronous form: the outcome reaches callback rather than a return value.
     */
    public void search(SearchCriteria param, SearchCallback callback);

	public void setEndpoint(String endpoint,String path);

    public static class Factory {

        private static final ContentService INSTANCE = new ContentServiceImpl();

        public static ContentService getInstance() {
            return INSTANCE;
        }
        
        public static ContentService newInstance() {
        	return new ContentServiceImpl();
        }

    }

}
