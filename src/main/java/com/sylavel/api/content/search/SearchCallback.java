/*
 * Listener for an asynchronous search: receives either the finished result or the failure wrapped
 * as ContentError.
 */
package com.sylavel.api.content.search;

import com.sylavel.api.content.service.ContentError;

public interface SearchCallback {
    void success(SearchResult result);

    void failure(ContentError e);
}
