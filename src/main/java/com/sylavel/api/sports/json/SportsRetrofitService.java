/*
 * Declares the sports stats endpoints as a Retrofit interface. Each method maps to a GET path:
 * @Path values are put into the path and @Query values are added as query parameters. Methods that
 * return a list block on the calling thread, while those taking a Callback return void and deliver
 * the parsed result asynchronously. Several endpoints have overloads that differ only in whether
 * the series filter is sent.
 */
package com.sylavel.api.sports.json;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Ladder;
import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;

import java.util.List;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * The sports stats API (Retrofit 1), paths under the endpoint that the criteria give; every
 * request carries the key as "userkey".
 */
public interface SportsRetrofitService {

    /**
     * In the blocking form, Retrofit 1 throws a RetrofitError on a network or HTTP failure instead
     * of returning a list; the series and season ids are ints here.
     */
    @GET("/{sport}/series/{series}/seasons/{season}/fixturesandresults.json")
    List<Fixture> listFixtures(@Path("sport") String sport, @Path("series") int seriesId, @Path("season") int seasonId,
                               @Query("fromdate") String startDate, @Query("todate") String endDate, @Query("userkey") String apiKey);

    /**
     * This is the same request with a callback, where success or failure arrives on Retrofit's
     * callback executor, by default the main thread on Android.
     */
    @GET("/{sport}/series/{series}/seasons/{season}/fixturesandresults.json")
    void listFixtures(@Path("sport") String sport, @Path("series") int seriesId, @Path("season") int seasonId,
                      @Query("fromdate") String startDate, @Query("todate") String endDate, @Query("userkey") String apiKey,
                      Callback<List<Fixture>> callback);

    /**
     * seriesIds is sent as a single "series" value exactly as given, so several ids must already
     * be joined into one string by the caller.
     */
    @GET("/{sport}/fixtures/live.json")
    List<Fixture> listLiveFixtures(@Path("sport") String sport, @Query("series") String seriesIds, @Query("userkey") String apiKey);

    @GET("/{sport}/fixtures/live.json")
    void listLiveFixtures(@Path("sport") String sport, @Query("series") String seriesIds, @Query("userkey") String apiKey,
                          Callback<List<Fixture>> callback);

    /**
     * Live fixtures for every series are requested by sending no series filter at all.
     */
    @GET("/{sport}/fixtures/live.json")
    void listLiveFixtures(@Path("sport") String sport, @Query("userkey") String apiKey, Callback<List<Fixture>> callback);

    /**
     * In these fixture lists starttime comes before the sport, unlike the other methods, so
     * arguments must follow this parameter order.
     */
    @GET("/{sport}/fixtures/completed.json")
    List<Fixture> listCompletedFixtures(@Query("starttime") long startTime, @Path("sport") String sport, @Query("series") String seriesIds,
                                        @Query("limit") int limit, @Query("userkey") String apiKey);

    @GET("/{sport}/fixtures/completed.json")
    void listCompletedFixtures(@Query("starttime") long startTime, @Path("sport") String sport, @Query("series") String seriesIds,
                               @Query("limit") int limit, @Query("userkey") String apiKey, Callback<List<Fixture>> callback);

    /**
     * Completed fixtures for every series are requested by leaving out the series filter.
     */
    @GET("/{sport}/fixtures/completed.json")
    void listCompletedFixtures(@Query("starttime") long startTime, @Path("sport") String sport,
                               @Query("limit") int limit, @Query("userkey") String apiKey, Callback<List<Fixture>> callback);

    @GET("/{sport}/fixtures/coming.json")
    List<Fixture> listComingFixtures(@Query("starttime") long startTime, @Path("sport") String sport, @Query("series") String seriesIds,
                                     @Query("limit") int limit, @Query("userkey") String apiKey);

    @GET("/{sport}/fixtures/coming.json")
    void listComingFixtures(@Query("starttime") long startTime, @Path("sport") String sport, @Query("series") String seriesIds,
                            @Query("limit") int limit, @Query("userkey") String apiKey, Callback<List<Fixture>> callback);

    /**
     * Coming fixtures for every series are requested by leaving out the series filter.
     */
    @GET("/{sport}/fixtures/coming.json")
    void listComingFixtures(@Query("starttime") long startTime, @Path("sport") String sport,
                            @Query("limit") int limit, @Query("userkey") String apiKey, Callback<List<Fixture>> callback);

    @GET("/{sport}/series.json")
    void listSeries(@Path("sport") String sport, @Query("userkey") String apiKey, Callback<List<Series>> callback);

    /**
     * The answer is a single Series object for the series' current season, not a list.
     */
    @GET("/{sport}/series/{series}/currentseason.json")
    void listCurrentSeason(@Path("sport") String sport, @Path("series") String seriesId, @Query("userkey") String apiKey,
                           Callback<Series> callback);

    /**
     * The ids are strings here, unlike the int ids of listFixtures, but they fill the same kind of
     * path segments.
     */
    @GET("/{sport}/series/{series}/seasons/{season}/rounds.json")
    void listRounds(@Path("sport") String sport, @Path("series") String seriesId, @Path("season") String seasonId,
                    @Query("userkey") String apiKey, Callback<List<Round>> callback);

    /**
     * Adding the round to the path narrows the results to one round; the overload below asks for
     * the whole season.
     */
    @GET("/{sport}/series/{series}/seasons/{season}/rounds/{round}/fixturesandresults.json")
    void listFixturesAndResults(@Path("sport") String sport, @Path("series") String seriesId, @Path("season") String seasonId,
                                @Path("round") String round, @Query("userkey") String apiKey, Callback<List<Fixture>> callback);

    /**
     * This is the same path as listFixtures, but without the date filters.
     */
    @GET("/{sport}/series/{series}/seasons/{season}/fixturesandresults.json")
    void listFixturesAndResults(@Path("sport") String sport, @Path("series") String seriesId, @Path("season") String seasonId,
                                @Query("userkey") String apiKey, Callback<List<Fixture>> callback);

    /**
     * The ladder comes back as one Ladder object.
     */
    @GET("/{sport}/series/{series}/seasons/{season}/ladder.json")
    void listLadderResults(@Path("sport") String sport, @Path("series") String seriesId, @Path("season") String seasonId,
                           @Query("userkey") String apiKey, Callback<Ladder> callback);
}
