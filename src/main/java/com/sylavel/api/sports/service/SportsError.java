package com.sylavel.api.sports.service;

/**
 * An exception that follows the whole API chain.
 */
public class SportsError extends RuntimeException {
	public SportsError() {}
	
	public SportsError(String msg) { super(msg); }
		
	public SportsError(String msg, Throwable cause) {
		super(msg, cause);
	}
	
	/**
	 * Every RetrofitError from the service is wrapped through this constructor, so the Retrofit
	 * error stays the cause.
	 */
	public SportsError(Throwable cause) { super(cause);	}
}
