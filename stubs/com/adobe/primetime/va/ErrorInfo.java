/*
 * Stand-in for the Adobe VideoHeartbeat SDK (com.adobe.primetime.va, not served): the error that
 * the heartbeat and its plugins hand to their delegates.
 */
package com.adobe.primetime.va;

public class ErrorInfo {
    private final String message;
    private final String details;

    public ErrorInfo(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }
}
