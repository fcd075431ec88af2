package com.news.screens.frames.network;

import okhttp3.Response;

/**
 * Wraps a response so that responses from different sources share one element type in a stream.
 * The etag can be read from it without parsing the response first.
 * The "context" field can carry extra information about where the response came from.
 */
abstract public class ResponseWrapper<T> {
    private final T response;

    /**
     * May be null; ResponseWrapperOkHttp never sets it.
     */
    private final Object context;

    public ResponseWrapper(T response, Object context) {
        this.response = response;
        this.context = context;
    }

    public Object getContext() {
        return context;
    }

    /**
     * Gives the underlying OkHttp response so the etag header can be read whatever T is.
     */
    abstract Response okHttpResponse();

    public T getResponse() {
        return response;
    }
}
