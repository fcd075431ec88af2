/*
 * Holds a player read from JSON with a list of per-fixture points. hasMatchStatsForFixture copies
 * the points of the matching fixture into points, so getPoints is meaningful only after a call
 * that returns true.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperCoachPlayer {
    @SerializedName("id")
    private int id;
    @SerializedName("team")
    private Team team;
    @SerializedName("player_match_stats")
    private List<PlayerMatchStats> matchStats;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    private int points;

    public int getId() {
        return id;
    }

    public Team getTeam() {
        return team;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getPoints() {
        return points;
    }

    /**
     * Scans in list order and copies points from the first entry whose fixtureId matches, then
     * returns true. If the list is null or no entry matches, it returns false and leaves points
     * unchanged.
     */
    public boolean hasMatchStatsForFixture(int fixtureId) {
        if (matchStats != null) {
            for (PlayerMatchStats matchStat : matchStats) {
                if (fixtureId == matchStat.fixtureId) {
                    points = matchStat.points;
                    return true;
                }
            }
        }
        return false;
    }

    public class PlayerMatchStats {
        @SerializedName("fixture_id")
        public int fixtureId;
        @SerializedName("points")
        public int points;
    }
}
