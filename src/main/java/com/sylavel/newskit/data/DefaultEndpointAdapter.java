/*
 * Turns an endpoint path into an id by taking its last path segment and dropping a trailing
 * ".json" suffix.
 */
package com.sylavel.newskit.data;

import com.sylavel.newskit.data.EndpointAdapter;

public class DefaultEndpointAdapter implements EndpointAdapter {

    /**
     * Example: "feeds/home/top.json" gives "top"; "feeds/home/top" also gives "top"; with no '/'
     * lastIndexOf is -1, so the start is 0 and the whole string is used; a null endpoint throws
     * NullPointerException.
     */
    private String findCacheKey(String endpoint) {
        if (endpoint.endsWith(".json")) {
            return endpoint.substring(endpoint.lastIndexOf('/') + 1, endpoint.lastIndexOf(".json"));
        }
        return endpoint.substring(endpoint.lastIndexOf('/') + 1, endpoint.length());
    }

    @Override
    public String findId(String endpoint) {
        return findCacheKey(endpoint);
    }
}
