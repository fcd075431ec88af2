package com.dorvinor.newspaper.util.twitter;

/**
 * The sign-in page could not be loaded or the token exchange failed.
 */
public class DialogError extends Throwable {
	private static final long serialVersionUID = 1L;

	public DialogError(String message, Throwable cause) {
		super(message, cause);
	}
}
