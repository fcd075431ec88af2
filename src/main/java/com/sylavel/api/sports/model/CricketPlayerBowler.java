/*
 * Extends CricketPlayer with one bowler's state: whether the bowler is currently bowling, the
 * position in the bowling order, and a BowlerStats block.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class CricketPlayerBowler extends CricketPlayer {

    /**
     * Boxed, so isBowling() returns null when the key is missing, and setIsBowling can also store
     * null.
     */
    @SerializedName("is_bowling")
    private Boolean isBowling;

    @SerializedName("bowling_position")
    private int bowlingPosition;

    @SerializedName("stats")
    private CricketPlayerBowler.BowlerStats stats;

    public int getBowlingPosition() {
        return bowlingPosition;
    }

    public BowlerStats getStats() {
        return stats;
    }

    public Boolean isBowling() {
        return isBowling;
    }

    public void setIsBowling(Boolean isBowling) {
        this.isBowling = isBowling;
    }

    /**
     * Inner, not static, so constructing it with new needs an enclosing CricketPlayerBowler.
     */
    public class BowlerStats{

        @SerializedName("overs")
        public int overs;

        @SerializedName("economy_rate")
        public float economyRate;

        @SerializedName("maidens")
        public int maidens;

        @SerializedName("runs_conceded")
        public int runsConceded;

        @SerializedName("wickets")
        public int wickets;

        @SerializedName("wides")
        public int wides;

        @SerializedName("no_balls")
        public int noBalls;

        /**
         * Read from its own key, separate from the int overs and balls fields; none of the three
         * is computed from the others here.
         */
        @SerializedName("overs_and_balls")
        public float oversAndBalls;

        @SerializedName("balls")
        public int balls;

    }

}
