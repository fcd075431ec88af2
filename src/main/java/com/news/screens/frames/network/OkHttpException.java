/*
 * Turns an unsuccessful OkHttp response into a checked exception that keeps its status code,
 * status message and the response itself.
 */
package com.news.screens.frames.network;

import okhttp3.Response;

public class OkHttpException extends Exception {
    private final int code;

    private final String message;

    private final transient Response response;

    public OkHttpException(Response resp) {
        super("HTTP " + resp.code() + " " + resp.message() );
        this.code = resp.code();
        this.message = resp.message();
        this.response = resp;

    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns only the status message, not the "HTTP code message" text given to the superclass.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

    public Response getResponse() {
        return response;
    }
}
