/*
 * Receives the fixtures from an asynchronous fixture search, or the wrapped error on failure. Both
 * paths also get the FixtureType that the criteria requested.
 */
package com.sylavel.api.sports.search;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.FixtureType;
import com.sylavel.api.sports.service.SportsError;

import java.util.List;

/**
 * Callback for using with {@linkplain com.sylavel.api.sports.service.SportsService#listFixtures(FixtureCriteria, FixtureCallback)}.
 */
public interface FixtureCallback {
    void success(List<Fixture> fixtures, FixtureType fixtureType);
    void failure(SportsError error, FixtureType fixtureType);
}
