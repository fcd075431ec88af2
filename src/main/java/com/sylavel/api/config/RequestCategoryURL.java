package com.sylavel.api.config;

/**
 * Determines which category url to get
 * 
 */
public enum RequestCategoryURL {

    /**
     * LIST_CATEGORIES - For the API call list categories
     */
   LIST_CATEGORIES("list"), SEARCH_CATEGORIES("subSection");
	
	/**
	 * Fixed key string carried by each category request constant.
	 */
	public final String jsonKey;
	
	RequestCategoryURL(String jsonKey) {
		
		this.jsonKey = jsonKey;
	}
	
	
}
