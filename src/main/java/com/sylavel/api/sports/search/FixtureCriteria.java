package com.sylavel.api.sports.search;

import com.sylavel.api.sports.model.FixtureType;

/**
 * What a sports query asks for: the endpoint and key, the sport, the series (one id or a
 * comma-separated list), the season and round, and the dates or start time and limit of the
 * fixtures. A round of -1 means all rounds.
 */
public class FixtureCriteria {
    private String endpoint;
    private String apiKey;
    private String sport;
    private FixtureType fixtureType;
    private int seriesId;
    private String seriesIds;
    private int seasonId;
    private int round = -1;
    private String startDate;
    private String endDate;
    private long startTime;
    private int limit;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public FixtureType getFixtureType() {
        return fixtureType;
    }

    public void setFixtureType(FixtureType fixtureType) {
        this.fixtureType = fixtureType;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeriesIds() {
        return seriesIds;
    }

    public void setSeriesIds(String seriesIds) {
        this.seriesIds = seriesIds;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public int getRound() {
        return round;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
