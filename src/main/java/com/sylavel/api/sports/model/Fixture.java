package com.sylavel.api.sports.model;

import com.google.gson.JsonPrimitive;
import com.sylavel.api.sports.json.MatchStatusDeserializer;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One match of a sport as the scores API gives it (keys in snake case: match_id, match_status,
 * match_start_date, team_a, ...). The status text is read as a {@link MatchStatus} the way
 * {@link MatchStatusDeserializer} reads it, and decides whether the match is upcoming, live or over.
 */
public class Fixture implements Serializable {
    private String matchId;
    private String matchName;
    private String sport;
    private String matchStatus;
    private int period;
    private String matchTime;
    /** ISO 8601 with a numeric zone offset, e.g. 2026-03-14T19:40:00+1100. */
    private String matchStartDate;
    private Team teamA;
    private Team teamB;
    private Venue venue;
    private Series series;
    /** The result in a line, e.g. "AUS won by 5 wickets". */
    private String shortScoreSummary;
    private transient long matchStartDateMillis;
    /** Which list (completed, live, future) the fixture was fetched for. */
    private transient FixtureType fixtureType;

    public String getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setFixtureType(FixtureType fixtureType) {
        this.fixtureType = fixtureType;
    }

    public String getSport() {
        return sport;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public int getPeriod() {
        return period;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }

    public Venue getVenue() {
        return venue;
    }

    public Series getSeries() {
        return series;
    }

    public String getShortScoreSummary() {
        return shortScoreSummary;
    }

    public long getMatchStartDateMillis() {
        return matchStartDateMillis;
    }

    public void setMatchStartDateMillis(long matchStartDateMillis) {
        this.matchStartDateMillis = matchStartDateMillis;
    }

    public String getMatchStartDate() {
        return matchStartDate;
    }

    /** The start in the device's zone, e.g. "Sat 14 Mar 7:40 PM"; empty when unknown. */
    public String getFormattedStartDate() {
        Date date = getOriginalMatchStartDate();
        return date == null ? "" : new SimpleDateFormat("EEE d MMM h:mm a", Locale.getDefault()).format(date);
    }

    /** The start as given, or null when it is missing or not ISO 8601. */
    public Date getOriginalMatchStartDate() {
        if (matchStartDate == null) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
        try {
            return format.parse(matchStartDate);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The start in milliseconds since the epoch, 0 when unknown. */
    public long getMatchStartTimestamp() {
        Date date = getOriginalMatchStartDate();
        return date == null ? 0L : date.getTime();
    }

    public MatchStatus getStatus() {
        return matchStatus == null ? MatchStatus.UNKNOWN
                : new MatchStatusDeserializer().deserialize(new JsonPrimitive(matchStatus), MatchStatus.class, null);
    }

    public boolean isPreMatch() {
        return getStatus().isUpcoming();
    }

    public boolean isFutureGame() {
        return isPreMatch();
    }

    public boolean isLiveMatch() {
        return getStatus().isLive();
    }

    public boolean isPostMatch() {
        return getStatus().isComplete();
    }

    /** A break in play (half time, tea, lunch, drinks, rain delay, stumps): live, but no clock. */
    public boolean isBreakTime() {
        MatchStatus status = getStatus();
        return status.isLive() && status != MatchStatus.LIVE && status != MatchStatus.IN_PROGRESS;
    }
}
