package com.sylavel.api.sports.search;

import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import retrofit.client.Response;

/**
 * Callback for listing all available sports series.
 */
public interface SeriesCallback {
    void success(List<Series> series, Response response);
    /**
     * On failure this gets only the wrapped error and no request URL.
     */
    void failure(SportsError error);
}
