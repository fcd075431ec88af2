/*
 * Receives the answer to SportFragment.loadCompletedFixtures and appends the completed fixtures to
 * the fragment's today adapter; failures are ignored.
 */
package com.sylavel.app.fragment;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.FixtureType;
import com.sylavel.api.sports.search.FixtureCallback;
import com.sylavel.api.sports.service.SportsError;

import java.util.List;

final class CompletedFixtureCallback implements FixtureCallback {
    final SportFragment fragment;

    CompletedFixtureCallback(SportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void success(List<Fixture> fixtures, FixtureType fixtureType) {
        // todayAdapter stays null until handleFixtures builds a row for today, and a result
        // arriving before then is dropped.
        if (fragment.todayAdapter != null)
            fragment.todayAdapter.addFixtures(fixtures);
    }

    @Override
    public final void failure(SportsError sportsError, FixtureType fixtureType) {
    }
}
