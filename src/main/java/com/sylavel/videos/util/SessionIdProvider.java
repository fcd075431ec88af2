/*
 * Supplies the sid query value; every call returns the same constant.
 */
package com.sylavel.videos.util;

public final class SessionIdProvider {

    public static final SessionIdProvider instance = new SessionIdProvider();

    public String getSessionId() {
        return "";
    }
}
