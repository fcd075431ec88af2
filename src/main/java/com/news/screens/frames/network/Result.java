/*
 * Immutable holder that keeps a network response stream and a cached response stream apart until a
 * caller combines them.
 */
package com.news.screens.frames.network;

import io.reactivex.Observable;

import okhttp3.Response;

/**
 * Holds the network and the cached response streams.
 */
public class Result {
    private final Observable<Response> network;
    private final Observable<Response> cached;

    /**
     * Network comes first, then cached; swapping the arguments swaps what the getters return.
     */
    public Result(Observable<Response> network, Observable<Response> cached) {

        this.network = network;
        this.cached = cached;
    }

    public Observable<Response> getCached() {
        return cached;
    }

    public Observable<Response> getNetwork() {
        return network;
    }
}
