/*
 * Checked exception for preference storage calls; UserNews throws it when a preference method is
 * called without an authenticated user.
 */
package com.sylavel.api.person;

public class PreferenceApiException extends Exception {
    public PreferenceApiException() {
        super();
    }

    public PreferenceApiException(String msg) {
        super(msg);
    }

    public PreferenceApiException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public PreferenceApiException(Throwable cause) {
        super(cause);
    }
}
