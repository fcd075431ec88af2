/*
 * Wraps a plain OkHttp response with a null context, so the response itself supplies the headers
 * and the etag.
 */
package com.news.screens.frames.network;

import okhttp3.Response;

/**
 * OkHttps simple request/response
 */
public class ResponseWrapperOkHttp extends ResponseWrapper<Response> {
    public ResponseWrapperOkHttp(Response response) {
        super(response, null);
    }

    public boolean isSuccessful() {
        return getResponse().isSuccessful();
    }

    /**
     * Builds the exception without throwing it, leaving the caller to throw or emit it.
     */
    public Exception toException() {
        return new OkHttpException(getResponse());
    }

    @Override
    public Response okHttpResponse() {
        return getResponse();
    }


}
