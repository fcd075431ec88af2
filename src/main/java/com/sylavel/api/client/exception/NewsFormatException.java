/*
 * Signals a content parsing failure, with a fixed generic production message.
 */
package com.sylavel.api.client.exception;

public class NewsFormatException extends SDKException {

	public NewsFormatException(String message) {
		super(message, "Error parsing content, please try again later");
	}
	
}
