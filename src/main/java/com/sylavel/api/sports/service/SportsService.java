package com.sylavel.api.sports.service;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.search.CurrentSeasonCallback;
import com.sylavel.api.sports.search.FixtureCallback;
import com.sylavel.api.sports.search.FixtureCriteria;
import com.sylavel.api.sports.search.FixtureResultCallback;
import com.sylavel.api.sports.search.LadderCallback;
import com.sylavel.api.sports.search.RoundsCallback;
import com.sylavel.api.sports.search.SeriesCallback;

import java.util.List;

/**
 * A service for obtaining sports data from Foxsports API.
 */
public interface SportsService {
    /**
     * Searches sports fixtures synchronously.
     * @param criteria the search criteria
     *
     */
    List<Fixture> listFixtures(FixtureCriteria criteria);

    /**
     * Searches sports fixtures asynchronously.
     * @param criteria the search criteria
     */
    void listFixtures(FixtureCriteria criteria, FixtureCallback callback);

    /**
     * Lists all series (seasons) available for a sports code.
     * @param criteria the search criteria
     * @param callback receives the list of available series
     */
    void listSeries(FixtureCriteria criteria, SeriesCallback callback);

    /**
     * Fetches the current season of the criteria's series.
     */
    void listSeason(FixtureCriteria criteria, CurrentSeasonCallback callback);

    /**
     * Lists the rounds of the criteria's series and season.
     */
    void listRound(FixtureCriteria criteria, RoundsCallback callback);

    /**
     * Fetches fixtures and results for a series and season. It narrows to one round unless the
     * round is -1.
     */
    void listFixtureAndResult(FixtureCriteria criteria, FixtureResultCallback callback);

    void listLadderResult(FixtureCriteria criteria, LadderCallback callback);

    /**
     * Every caller shares one instance. Its client is built on the first call, with that call's
     * endpoint, and later endpoints are ignored.
     */
    class Factory {
        private static final SportsService INSTANCE = new SportsServiceImpl();

        public static SportsService getInstance() {
            return INSTANCE;
        }
    }
}
