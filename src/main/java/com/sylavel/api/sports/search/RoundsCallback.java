package com.sylavel.api.sports.search;

import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import retrofit.client.Response;

/**
 * Sports rounds Retrofit callback - for listing rounds in the current sports series.
 */
public interface RoundsCallback {
    /**
     * Gets the rounds of the requested series and season. On failure it also gets the request URL.
     */
    void success(List<Round> rounds, Response response);
    void failure(SportsError error, String url);
}
