package com.dorvinor.newspaper.util.twitter;

/**
 * Twitter refused the sign-in (for example the user did not authorise the app).
 */
public class TwitterError extends Throwable {
	private static final long serialVersionUID = 1L;

	public TwitterError(String message) {
		super(message);
	}
}
