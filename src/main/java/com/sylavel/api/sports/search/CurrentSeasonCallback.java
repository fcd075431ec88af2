/*
 * Receives the current season's Series with the Retrofit response, or on failure the wrapped error
 * and the request URL.
 */
package com.sylavel.api.sports.search;

import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.service.SportsError;

import retrofit.client.Response;

/**
 * Sports season Retrofit callback.
 */
public interface CurrentSeasonCallback {
    void success(Series overview, Response response);
    void failure(SportsError error, String url);
}
