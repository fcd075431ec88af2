/*
 * Checked exception for config API failures; each constructor passes its message and cause
 * straight to Exception.
 */
package com.sylavel.api.config;

public class ConfigApiException extends Exception {

	
	public ConfigApiException() {
		super();
	}
	
	public ConfigApiException(String detailMessage) {
		super(detailMessage);
	}
	
	public ConfigApiException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
	
	public ConfigApiException(Throwable cause) {
		super(cause);
	}
	
	
}
