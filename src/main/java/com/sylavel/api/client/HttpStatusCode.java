package com.sylavel.api.client;

/**
 * Each code appears once, so the order of the lookup scans below does not matter. ERROR uses 0 as
 * a placeholder code for anything not listed.
 */
public enum HttpStatusCode {
    /**
     * Successful request, 200 code returned
     */
    SUCCESS(200, true, "Success"),
    /**
     * Success but no content is returned, 204 code returned
     */
    SUCCESS_NO_CONTENT(204, true, "Success but no content returned"),
    /**
     * Session has expired, 403 code returned
     */
    SESSION_HAS_EXPIRED(403, false, "The user session has expired. The user needs to re-sign in."),
    /**
     * Server connection error,  error 404 code returned
     */
    SERVER_ERROR(404, false, "Server error"),
    /**
     * Server Down, error 500 code returned
     */
    SERVER_DOWN(500, false, "Internal server error"),
    /**
     * All errors not caught by any previous case
     */
    ERROR(0, false, "Server error");

    /**
     * The HTTP status code
     */
    public final int statusCode;

    /**
     * The HTTP success flag, if this is a success or not
     */
    public final boolean success;

    /**
     * The HTTP status message, if this is a success or not, error message for errors
     */
    public final String message;

    /**
     * Set of private constructor to initialise the enum
     * @param statusCode - HTTP status code
     * @param success - HTTP flag (success/error)
     * @param message - HTTP message
     */
    private HttpStatusCode(final int statusCode, final boolean success, final String message) {
        this.statusCode = statusCode;
        this.success = success;
        this.message = message;
    }

    /**
     * Get the success flag state of the retrieved status code
     * @param statusCode - status code retrieved from the HTTP response
     * @return true for success, false for error
     */
    public static boolean isSuccess(final int statusCode) {
        // Codes not in the table, such as 401, give false. The other lookups fall back to ERROR
        // instead.
        boolean result = false;
        for (HttpStatusCode status : values()) {
            if (statusCode == status.statusCode) {
                result = status.success;
                break;
            }
        }
        return result;
    }

    /**
     * Get the status message (error message)
     * @param statusCode - status code retrieved from the HTTP response
     * @return error message
     */
    public static String getMessage(final int statusCode) {
        // Unmatched codes keep ERROR's text, so 401 returns "Server error", the same text as 404.
        String result = ERROR.message;
        for (HttpStatusCode status : values()) {
            if (statusCode == status.statusCode) {
                result = status.message;
                break;
            }
        }
        return result;
    }

    /**
     * Get the status code enum of the retrieved status code
     * @param statusCode - status code retrieved from the HTTP response
     * @return enum for the status code
     */
    public static HttpStatusCode get(final int statusCode) {
        // Never returns null. An unlisted code, or 0 itself, gives ERROR.
        HttpStatusCode result = ERROR;
        for (HttpStatusCode status : values()) {
            if (statusCode == status.statusCode) {
                result = status;
                break;
            }
        }
        return result;
    }

}
