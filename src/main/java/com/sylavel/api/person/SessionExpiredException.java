/*
 * Checked exception marking an expired session; UserNews.reauthenticate reacts to it by clearing
 * the stored session and reporting a forced logout.
 */
package com.sylavel.api.person;

public class SessionExpiredException extends Exception {
    public SessionExpiredException() {
        super();
    }

    public SessionExpiredException(String msg) {
        super(msg);
    }

    public SessionExpiredException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public SessionExpiredException(Throwable cause) {
        super(cause);
    }
}
