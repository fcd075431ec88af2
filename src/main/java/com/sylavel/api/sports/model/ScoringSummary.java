package com.sylavel.api.sports.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoringSummary {
    @SerializedName("match_status")
    @Expose
    private String matchStatus;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double, a
     * map, a list or null. Callers must check the runtime type before using it.
     */
    @SerializedName("match_end_date")
    @Expose
    private Object matchEndDate;
    @SerializedName("team_A")
    @Expose
    private Team teamA;
    @SerializedName("team_B")
    @Expose
    private Team teamB;
    /**
     * Like matchEndDate, an untyped value whose runtime type follows the JSON.
     */
    @SerializedName("pool")
    @Expose
    private Object pool;
    @SerializedName("venue")
    @Expose
    private Venue venue;
    /**
     * Kept as the raw string, since this class does no parsing.
     */
    @SerializedName("match_time")
    @Expose
    private String matchTime;
    @SerializedName("match_id")
    @Expose
    private String matchId;
    @SerializedName("round")
    @Expose
    private Round round;
    /**
     * A primitive, so a missing or null key leaves false. An absent key cannot be told apart from
     * a false one.
     */
    @SerializedName("extra_time")
    @Expose
    private boolean extraTime;
    @SerializedName("match_start_date")
    @Expose
    private String matchStartDate;
    /**
     * 0 when the key is missing or null.
     */
    @SerializedName("period")
    @Expose
    private int period;
    /**
     * Like extraTime, false both when sent as false and when absent.
     */
    @SerializedName("period_in_progress")
    @Expose
    private boolean periodInProgress;

    /**
     *
     * @return
     *     The matchStatus
     */
    public String getMatchStatus() {
        return matchStatus;
    }

    /**
     *
     * @param matchStatus
     *     The match_status
     */
    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    /**
     *
     * @return
     *     The matchEndDate
     */
    public Object getMatchEndDate() {
        return matchEndDate;
    }

    /**
     *
     * @param matchEndDate
     *     The match_end_date
     */
    public void setMatchEndDate(Object matchEndDate) {
        this.matchEndDate = matchEndDate;
    }

    /**
     *
     * @return
     *     The teamA
     */
    public Team getTeamA() {
        return teamA;
    }

    /**
     *
     * @param teamA
     *     The team_A
     */
    public void setTeamA(Team teamA) {
        this.teamA = teamA;
    }

    /**
     *
     * @return
     *     The teamB
     */
    public Team getTeamB() {
        return teamB;
    }

    /**
     *
     * @param teamB
     *     The team_B
     */
    public void setTeamB(Team teamB) {
        this.teamB = teamB;
    }

    /**
     *
     * @return
     *     The pool
     */
    public Object getPool() {
        return pool;
    }

    /**
     *
     * @param pool
     *     The pool
     */
    public void setPool(Object pool) {
        this.pool = pool;
    }

    /**
     *
     * @return
     *     The venue
     */
    public Venue getVenue() {
        return venue;
    }

    /**
     *
     * @param venue
     *     The venue
     */
    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    /**
     *
     * @return
     *     The matchTime
     */
    public String getMatchTime() {
        return matchTime;
    }

    /**
     *
     * @param matchTime
     *     The match_time
     */
    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    /**
     *
     * @return
     *     The matchId
     */
    public String getMatchId() {
        return matchId;
    }

    /**
     *
     * @param matchId
     *     The match_id
     */
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    /**
     *
     * @return
     *     The round
     */
    public Round getRound() {
        return round;
    }

    /**
     *
     * @param round
     *     The round
     */
    public void setRound(Round round) {
        this.round = round;
    }

    /**
     *
     * @return
     *     The extraTime
     */
    public boolean isExtraTime() {
        return extraTime;
    }

    /**
     *
     * @param extraTime
     *     The extra_time
     */
    public void setExtraTime(boolean extraTime) {
        this.extraTime = extraTime;
    }

    /**
     *
     * @return
     *     The matchStartDate
     */
    public String getMatchStartDate() {
        return matchStartDate;
    }

    /**
     *
     * @param matchStartDate
     *     The match_start_date
     */
    public void setMatchStartDate(String matchStartDate) {
        this.matchStartDate = matchStartDate;
    }

    /**
     *
     * @return
     *     The period
     */
    public int getPeriod() {
        return period;
    }

    /**
     *
     * @param period
     *     The period
     */
    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     *
     * @return
     *     The periodInProgress
     */
    public boolean isPeriodInProgress() {
        return periodInProgress;
    }

    /**
     *
     * @param periodInProgress
     *     The period_in_progress
     */
    public void setPeriodInProgress(boolean periodInProgress) {
        this.periodInProgress = periodInProgress;
    }
}
