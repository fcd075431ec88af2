package com.sylavel.api.config;

/**
 * Determines which person url to get
 * 
 */
public enum RequestPersonURL {
	
    /**
     * LOGIN - For the API call login
     */
    LOGIN("login"), LOGOUT("logout"), REAUTH("reauth"), SIGNUP("signup");
	
	/**
	 * Fixed key string carried by each person request constant.
	 */
	public final String jsonKey;
	
	RequestPersonURL(String jsonKey) {
	
		this.jsonKey = jsonKey;
	}
	
}
