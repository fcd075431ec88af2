/*
 * Implements the sports service on top of a Retrofit REST client that is built lazily by the first
 * call and then shared by every later call on this instance. Each public method builds that client
 * if it is missing, reads the sport, series, season, round and API key from the FixtureCriteria,
 * and calls the matching SportsRetrofitService method. The asynchronous methods wrap the caller's
 * callback in a Retrofit Callback that passes successes through and turns each RetrofitError into
 * a SportsError. Gson decodes responses using snake_case field names and custom parsing for match
 * status and match type.
 */
package com.sylavel.api.sports.service;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.api.sports.json.MatchStatusDeserializer;
import com.sylavel.api.sports.json.MatchTypeDeserializer;
import com.sylavel.api.sports.json.SportsRetrofitService;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.FixtureType;
import com.sylavel.api.sports.model.Ladder;
import com.sylavel.api.sports.model.MatchStatus;
import com.sylavel.api.sports.model.MatchType;
import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.search.CurrentSeasonCallback;
import com.sylavel.api.sports.search.FixtureCallback;
import com.sylavel.api.sports.search.FixtureCriteria;
import com.sylavel.api.sports.search.FixtureResultCallback;
import com.sylavel.api.sports.search.LadderCallback;
import com.sylavel.api.sports.search.RoundsCallback;
import com.sylavel.api.sports.search.SeriesCallback;

import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

/**
 * Implementation of sports service.
 */
public class SportsServiceImpl implements SportsService {
    private static final Logger logger = LoggerFactory.getLogger(SportsServiceImpl.class);

    private static final String ENDPOINT_PROD = "http://api.stats.foxsports.com.au/3.0/api";
    /**
     * Fallback base URL that init uses when the criteria give no endpoint.
     */
    private String endpoint = ENDPOINT_PROD;
    /**
     * Null until the first call runs init, then reused, so only the endpoint from the first
     * criteria takes effect for all later requests on this instance.
     */
    private SportsRetrofitService service;

    /**
     * Builds the Gson converter and the REST adapter and stores the generated
     * SportsRetrofitService proxy; every caller runs it only while service is still null.
     */
    private void init(FixtureCriteria criteria) {
        // LOWER_CASE_WITH_UNDERSCORES lets a JSON key such as "start_date" fill a field named
        // startDate, and the two adapters take over for MatchStatus and MatchType values.
        final Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(MatchStatus.class, new MatchStatusDeserializer())
                .registerTypeAdapter(MatchType.class, new MatchTypeDeserializer())
                .create();
        // A non-null endpoint in the criteria overrides the default URL; BASIC logging records
        // each request line and the response status.
        service = new RestAdapter.Builder()
                .setEndpoint(criteria.getEndpoint() != null ? criteria.getEndpoint() : endpoint)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .build()
                .create(SportsRetrofitService.class);
    }

    /**
     * Synchronously fetch fixtures. The implementation relies on {@link SportsRetrofitService}.
     *
     * @param criteria the search criteria
     * @return a list of fixtures ({@link Fixture} objects)
     */
    @Override
    public List<Fixture> listFixtures(final FixtureCriteria criteria) {
        // Creates the client on first use; every public method starts with this check.
        if (service == null) {
            init(criteria);
        }

        // Chooses the call by fixture type. RESULT queries one series and season between two
        // dates, LIVE takes the series ids, and COMPLETED and FUTURE take a start time and a
        // limit. Any other type, including null, returns an empty list without sending a request.
        // This call blocks, and a failure surfaces as an unchecked RetrofitError rather than a
        // SportsError.
        return criteria.getFixtureType() == FixtureType.RESULT ?
                service.listFixtures(criteria.getSport(), criteria.getSeriesId(), criteria.getSeasonId(),
                        criteria.getStartDate(), criteria.getEndDate(), criteria.getApiKey()) :
                criteria.getFixtureType() == FixtureType.LIVE ?
                        service.listLiveFixtures(criteria.getSport(), criteria.getSeriesIds(), criteria.getApiKey()) :
                        criteria.getFixtureType() == FixtureType.COMPLETED ?
                        service.listCompletedFixtures(criteria.getStartTime(), criteria.getSport(), criteria.getSeriesIds(), criteria.getLimit(), criteria.getApiKey()) :
                        criteria.getFixtureType() == FixtureType.FUTURE ?
                        service.listComingFixtures(criteria.getStartTime(), criteria.getSport(), criteria.getSeriesIds(), criteria.getLimit(), criteria.getApiKey()) :
                        Collections.<Fixture>emptyList();
    }

    /**
     * Asynchronously fetch fixtures. The implementation relies on {@link SportsRetrofitService}.
     *
     * @param criteria the search criteria
     * @param callback the callback
     */
    @Override
    public void listFixtures(final FixtureCriteria criteria, final FixtureCallback callback) {
        if (service == null) {
            init(criteria);
        }

        // Captured once so that both callback paths report the type the request was made for.
        final FixtureType fixtureType = criteria.getFixtureType();
        // Adapts Retrofit's callback to FixtureCallback, dropping the raw Response and wrapping
        // any RetrofitError in a SportsError.
        final Callback<List<Fixture>> fixturesCallback = new Callback<List<Fixture>>() {
            @Override
            public void success(List<Fixture> fixtures, Response response) {
                callback.success(fixtures, fixtureType);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(new SportsError(retrofitError), fixtureType);
            }
        };
        // rest service invocation
        if (criteria.getFixtureType() == FixtureType.RESULT) {
            // A fixture type matching none of these branches sends nothing, and the callback
            // receives an empty list.
            service.listFixtures(criteria.getSport(), criteria.getSeriesId(), criteria.getSeasonId(),
                    criteria.getStartDate(), criteria.getEndDate(), criteria.getApiKey(), fixturesCallback);
        }
        else if (criteria.getFixtureType() == FixtureType.LIVE) {
            // A null id list selects the overload that has no series parameter; the COMPLETED and
            // FUTURE branches below follow the same pattern.
            if (criteria.getSeriesIds() != null) {
                service.listLiveFixtures(criteria.getSport(), criteria.getSeriesIds(), criteria.getApiKey(), fixturesCallback);
            } else {
                service.listLiveFixtures(criteria.getSport(), criteria.getApiKey(), fixturesCallback);
            }
        }
        else if (criteria.getFixtureType() == FixtureType.COMPLETED) {
            if (criteria.getSeriesIds() != null) {
                service.listCompletedFixtures(criteria.getStartTime(), criteria.getSport(), criteria.getSeriesIds(), criteria.getLimit(), criteria.getApiKey(), fixturesCallback);
            } else {
                service.listCompletedFixtures(criteria.getStartTime(), criteria.getSport(), criteria.getLimit(), criteria.getApiKey(), fixturesCallback);
            }
        } else if (criteria.getFixtureType() == FixtureType.FUTURE) {
            if (criteria.getSeriesIds() != null) {
                service.listComingFixtures(criteria.getStartTime(), criteria.getSport(), criteria.getSeriesIds(), criteria.getLimit(), criteria.getApiKey(), fixturesCallback);
            } else {
                service.listComingFixtures(criteria.getStartTime(), criteria.getSport(), criteria.getLimit(), criteria.getApiKey(), fixturesCallback);
            }
        } else {
            // Fires before listFixtures returns, unlike the other branches, whose callbacks run
            // only after Retrofit completes a request.
            callback.success(Collections.<Fixture>emptyList(), fixtureType);
        }
    }

    /**
     * Fetches all available series asynchronously.
     * @param criteria the criteria
     * @param callback the retrofit callback
     */
    @Override
    public void listSeries(FixtureCriteria criteria, final SeriesCallback callback) {
        // Only the sport and the API key are sent; the series, season and round in the criteria
        // play no part here.
        if (service == null) {
            init(criteria);
        }

        // retrofit callback
        final Callback<List<Series>> seriesCallback = new Callback<List<Series>>() {
            @Override
            public void success(List<Series> series, Response response) {
                callback.success(series, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                // Unlike the season, round and ladder callbacks, this one reports no URL on
                // failure.
                callback.failure(new SportsError(retrofitError));
            }
        };

        // rest api invocation
        service.listSeries(criteria.getSport(), criteria.getApiKey(), seriesCallback);
    }

    /**
     * Fetches the current season of one series asynchronously. String.valueOf turns the series id
     * into path text, and a failure passes the request URL along with the SportsError.
     */
    @Override
    public void listSeason(FixtureCriteria criteria, final CurrentSeasonCallback callback) {
        if (service == null) {
            init(criteria);
        }

        // retrofit callback
        final Callback<Series> seasonCallback = new Callback<Series>() {
            @Override
            public void success(Series seriesOverview, Response response) {
                callback.success(seriesOverview, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(new SportsError(retrofitError), retrofitError.getUrl());
            }
        };

        // rest api invocation
        service.listCurrentSeason(criteria.getSport(), String.valueOf(criteria.getSeriesId()), criteria.getApiKey(), seasonCallback);
    }

    /**
     * Lists the rounds of one series season asynchronously. Both ids are sent as text through
     * String.valueOf, and a failure passes the request URL with the wrapped error.
     */
    @Override
    public void listRound(FixtureCriteria criteria, final RoundsCallback callback) {
        if (service == null) {
            init(criteria);
        }

        // retrofit callback
        final Callback<List<Round>> roundsCallback = new Callback<List<Round>>() {
            @Override
            public void success(List<Round> roundList, Response response) {
                callback.success(roundList, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(new SportsError(retrofitError), retrofitError.getUrl());
            }
        };

        // rest api invocation
        service.listRounds(criteria.getSport(), String.valueOf(criteria.getSeriesId()), String.valueOf(criteria.getSeasonId()),
                criteria.getApiKey(), roundsCallback);
    }

    /**
     * Fetches fixtures and results asynchronously.
     * @param criteria the criteria
     * @param callback the retrofit callback
     */
    @Override
    public void listFixtureAndResult(FixtureCriteria criteria, final FixtureResultCallback callback) {
        // Creates the client as in the other methods. Further down, the round is sent as text, so
        // round 5 adds "5" to the call, while -1 picks the overload that takes no round argument.
        if (service == null) {
            init(criteria);
        }

        // retrofit callback
        final Callback<List<Fixture>> resultCallback = new Callback<List<Fixture>>() {
            @Override
            public void success(List<Fixture> games, Response response) {
                callback.success(games, response);
            }

            @Override public void failure(RetrofitError retrofitError) {
                callback.failure(new SportsError(retrofitError));
            }
        };
        // a round of -1 means no specific round
        if (criteria.getRound() != -1) {
            // rest api invocation
            service.listFixturesAndResults(criteria.getSport(), String.valueOf(criteria.getSeriesId()), String.valueOf(criteria.getSeasonId()),
                    String.valueOf(criteria.getRound()), criteria.getApiKey(), resultCallback);
        }
        else {
            // rest api invocation
            service.listFixturesAndResults(criteria.getSport(), String.valueOf(criteria.getSeriesId()), String.valueOf(criteria.getSeasonId()),
                    criteria.getApiKey(), resultCallback);
        }

    }

    /**
     * Fetches the ladder for one series and season asynchronously, sending both ids through
     * String.valueOf; a failure passes the wrapped error and the request URL to the
     * LadderCallback.
     */
    @Override
    public void listLadderResult(FixtureCriteria criteria, final LadderCallback callback) {
        if (service == null) {
            init(criteria);
        }

        // retrofit callback
        final Callback<Ladder> ladderCallback = new Callback<Ladder>() {
            @Override
            public void success(Ladder ladderResult, Response response) {
                callback.success(ladderResult, response);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                callback.failure(new SportsError(retrofitError), retrofitError.getUrl());
            }
        };

        // rest api invocation
        service.listLadderResults(criteria.getSport(), String.valueOf(criteria.getSeriesId()), String.valueOf(criteria.getSeasonId()),
                criteria.getApiKey(), ladderCallback);
    }

}
