/*
 * Host activity contract for reporting which news story the user picked.
 */
package com.sylavel.app;

import com.sylavel.api.content.search.SearchResult;

public interface OnlineNewsListFragment$Callbacks {
    public abstract void onNewsSelected(String s, boolean isDefCon, SearchResult searchResult, String ref);    
}
