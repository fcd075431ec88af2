/*
 * Receives a series season's ladder with the Retrofit response, or on failure the wrapped error
 * and the request URL.
 */
package com.sylavel.api.sports.search;

import com.sylavel.api.sports.model.Ladder;
import com.sylavel.api.sports.service.SportsError;

import retrofit.client.Response;

/**
 * Sports ladder entries Retrofit callback.
 */
public interface LadderCallback {
    void success(Ladder ladder, Response response);
    void failure(SportsError error, String url);
}
