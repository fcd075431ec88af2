/*
 * Receives a season's fixtures and results, optionally for one round, with the Retrofit response,
 * or else the wrapped error.
 */
package com.sylavel.api.sports.search;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import retrofit.client.Response;

/**
 * Sports fixture result data Retrofit callback.
 */
public interface FixtureResultCallback {
    void success(List<Fixture> games, Response response);
    void failure(SportsError error);
}
