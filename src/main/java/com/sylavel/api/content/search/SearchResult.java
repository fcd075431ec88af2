/*
 * Holds one page of search results and its paging counts. Results grow through setResults or
 * either addResultContent method, and when results is null, getResults and getTotalHits fall back
 * to the related list.
 */
package com.sylavel.api.content.search;

import com.sylavel.api.content.model.Content;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResult implements Serializable {

    private List<Content> results = null;
    
    private List<Content> related = null;
    
    private int resultSize;
    private int offset;
    private int pageSize;
    private int totalHits;

    public void setResults(List<Content> results) {
        this.results = results;
    }

    public void addResultContent(Content content) {
        if (this.results == null) {
            results = new ArrayList<Content>();
        }
        results.add(content);
    }

    /**
     * Creates an empty results list even when contentList is null, so after this call getResults
     * no longer falls back to related.
     */
    public void addResultContent(List<Content> contentList) {
        if (this.results == null) {
            results = new ArrayList<Content>();
        }
        if(contentList != null){
        	results.addAll(contentList);
        }
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getResultSize() {
        return resultSize;
    }

    public void setResultSize(int resultSize) {
        this.resultSize = resultSize;
    }

    public int getTotalHits() {
    	// Uses the loaded results' count when no total was set, then the related list's size, then
    	// the stored total; e.g. 3 results with totalHits 0 give 3, while 3 results with totalHits
    	// 50 give 50 unless related is non-empty.
    	if(results != null && results.size() > 0 && totalHits == 0){
    		return results.size();
    	}
    	else if (related != null && related.size() > 0){
    		return related.size();
    	}
        return totalHits;
    }

    public void setTotalHits(int totalHits) {
        this.totalHits = totalHits;
    }

    public List<Content> getResults() {
        return results != null ? results : related;
    }

}
