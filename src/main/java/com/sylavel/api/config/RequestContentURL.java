package com.sylavel.api.config;

/**
 * Determines which content url to get
 * 
 */
public enum RequestContentURL {
	
    /**
     * LIST_ARTICLES - For the API call list articles
     */
    LIST_ARTICLES("list_articles"), ARTICLE("article");
	
	/**
	 * Fixed key string carried by each content request constant.
	 */
	public final String jsonKey;
	
	RequestContentURL(String jsonKey) {
	
		this.jsonKey = jsonKey;
	}

	
}
