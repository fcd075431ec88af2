/*
 * Collects search parameters and turns them into a string-to-string option map for the query.
 * getOptions has two modes: when a raw params string is set it is parsed into key-value pairs and
 * every other field is ignored; otherwise the map is built from the individual fields, with
 * defaults for format and search type. The id is never put into the map; the service reads it
 * separately to choose between a search and a single-item retrieval.
 */
package com.sylavel.api.content.search;

import com.sylavel.api.content.model.Category;
import com.sylavel.api.content.model.ContentType;

import java.util.HashMap;
import java.util.Map;

public class SearchCriteria {

    public static final int DEFAULT_PAGE_SIZE = 20;
	public static final String QUERY_PARAMS = "query_params";

    private boolean includeBodies;
    private boolean includeRelated;
    /**
     * Starts at DEFAULT_PAGE_SIZE (20); setPageSize accepts any int, zero or negative included,
     * and getOptions passes it on as text.
     */
    private int pageSize = DEFAULT_PAGE_SIZE;
    private String domain;
    private String id;
    private Category category;
    private String format;
    private String keyword;
    private ContentType searchType;
    private String originalSource;
    private String params;

    public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean isIncludeBodies() {
        return includeBodies;
    }

    public void setIncludeBodies(boolean includeBodies) {
        this.includeBodies = includeBodies;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getFormat() {
        // Falls back to json when no format is set, so in field mode getOptions always sends a
        // format entry.
        return this.format == null ? "json" : this.format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public ContentType getSearchType() {
        // Falls back to NEWS_STORY when unset; getOptions sends the lowercased toString of this
        // value.
        return this.searchType == null ? ContentType.NEWS_STORY : searchType;
    }

    public void setSearchType(ContentType searchType) {
        this.searchType = searchType;
    }

    public Map<String, String> getOptions() {
        Map<String, String> options = new HashMap<String, String>();
        
        if (params != null) {
            
        	// Splits on '&' unless it is followed by "amp;", so an escaped "&amp;" stays inside a
        	// value. For example "a=1&b=x&amp;y" gives {a=1, b=x&amp;y}.
        	String[] split = params.split("&(?!amp;)");
            
            for (String s : split) {
                // The limit of 2 splits at the first '=' only, so "q=a=b" gives key q and value
                // a=b; a piece with no '=' maps to an empty string, and a repeated key keeps its
                // last value.
                String[] vals = s.split("=", 2);
                options.put(vals[0], vals.length > 1 ? vals[1] : "");
            }
        }
        else{
	        // The keyword is put even when null, so the map can hold a null value; the three
	        // optional entries below are added only when set.
	        options.put("keyword", getKeyword());
	        options.put("format", getFormat());
	        options.put("type", getSearchType().toString().toLowerCase());
	        options.put("includeBodies", String.valueOf(isIncludeBodies()));
	        options.put("includeRelated", String.valueOf(isIncludeRelated()));
	        options.put("pageSize", String.valueOf(getPageSize()));
	
	        if (getOriginalSource() != null) {
	            options.put("originalSource", getOriginalSource());
	        }
	
	        if (getDomain() != null) {
	            options.put("domain", getDomain());
	        }
	
	
	        if (getCategory() != null) {
	            // Underscores in the category's toString become spaces before the value is sent.
	            options.put("category", getCategory().toString().replace("_", " "));
	        }
        }
        return options;
    }

    public void setIncludeRelated(boolean includeRelated) {
        this.includeRelated = includeRelated;
    }

    public boolean isIncludeRelated() {
        return includeRelated;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getOriginalSource() {
        return originalSource;
    }

    public void setOriginalSource(String originalSource) {
        this.originalSource = originalSource;
    }

	public String getParams() {
		return params;
	}

	public void setParams(String params) {
		this.params = params;
	}

}
