/*
 * Checked exception that adds no state of its own; its four constructors pass an optional message
 * and cause to Exception.
 */
package com.sylavel.api.person;

public class PaywallUnreachableException extends Exception {
	
	public PaywallUnreachableException() {
	}
	
	public PaywallUnreachableException(String message) {
		super(message);
	}
	
	public PaywallUnreachableException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public PaywallUnreachableException (Throwable cause) {
		super(cause);
	}

}
