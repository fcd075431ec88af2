/*
 * Maps a handful of HTTP status codes to a success flag and a message; each static lookup scans
 * values() in declaration order and falls back to ERROR.
 */
package com.sylavel.api.config;

public enum HttpStatusCode {

	SUCCESS(200, true, "Success"),
	SUCCESS_NO_CONTENT(204, true, "Success but no content returned"),
	SESSION_HAS_EXPIRED(403, false,	"The user session has expired. The user needs to re-sign in."),
	SERVER_ERROR(404, false, "Server error"),
	SERVER_DOWN(500, false, "Internal server error"),
	/**
	 * Code 0 marks the fallback entry for any status not listed above.
	 */
	ERROR(0, false, "Server error");
	
	public final int statusCode;
	public final boolean success;
	public final String message;
	
	HttpStatusCode(int statusCode, boolean success, String message) {
		
		this.statusCode = statusCode;
		this.success = success;
		this.message = message;
		
	}


	public static boolean isSuccess(int responseCode) {
		
		boolean success = false;
		
		for (HttpStatusCode httpStatusCode : HttpStatusCode.values()) {
			
			// Only listed codes flagged true count, so 200 and 204 pass while an unlisted 201
			// returns false.
			if (responseCode== httpStatusCode.statusCode && httpStatusCode.success) {
				
				success = true;
				break;
			}
			
		}

		return success;
	}

	public static  String getMessage(int responseCode) {
		
		
		for (HttpStatusCode httpStatusCode : HttpStatusCode.values()) {
			
				// An unlisted code such as 302 falls through the loop and gets ERROR's message.
				if (responseCode== httpStatusCode.statusCode) {
				return httpStatusCode.message;	
				}
			
		}

		return ERROR.message;
		
		
		
	}

	public static HttpStatusCode get(int responseCode) {
		
		for (HttpStatusCode httpStatusCode : HttpStatusCode.values()) {
			
			if (responseCode == httpStatusCode.statusCode) {
				
				return httpStatusCode;
				
			}
			
		}
		
		// Unknown codes map to ERROR, so callers always get a non-null constant.
		return ERROR;
	}
	
	
}
