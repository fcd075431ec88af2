package com.sylavel.api.client.exception;

import com.sylavel.api.client.LogLevel;
import com.sylavel.api.client.NewsKit;

/**
 * Base exception that keeps a user-facing prodMessage. getMessage is fixed at construction by the
 * log level in effect then.
 */
public class SDKException extends Exception { 

    private String prodMessage;
	
	public SDKException(String message, String prodMessage) {
		//with logging turned off only the production message is used, otherwise the detailed one
        super(NewsKit.getLogLevel() == LogLevel.NONE ? prodMessage : message);
        this.prodMessage = prodMessage;
	}
	
	public String getProdMessage() { 
		return prodMessage; 
	}

}
