/*
 * Extends CricketPlayer with one batsman's innings: whether not out or on strike, how the batsman
 * was dismissed and by which bowler and fielder, the batting order, and a BatsmanStats block.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class CricketPlayerBatsman extends CricketPlayer {

    /**
     * Boxed Boolean, so isNotOut() returns null when the key is absent, and unboxing that null in
     * a condition throws NullPointerException.
     */
    @SerializedName("is_not_out")
    private Boolean isNotOut;

    @SerializedName("is_striker")
    private Boolean isStriker;

    @SerializedName("position_code")
    private String positionCode;

    @SerializedName("how_out")
    private String howOut;

    @SerializedName("how_out_description")
    private String howOutDesc;

    @SerializedName("batting_order")
    private int battingOrder;

    @SerializedName("bowler")
    private CricketPlayer bowler;

    @SerializedName("fielder")
    private CricketPlayer fielder;

    @SerializedName("stats")
    private CricketPlayerBatsman.BatsmanStats stats;

    public int getBattingOrder() {
        return battingOrder;
    }

    public CricketPlayer getBowler() {
        return bowler;
    }

    public CricketPlayer getFielder() {
        return fielder;
    }

    public String getHowOutDescription() {
        return howOutDesc;
    }

    public BatsmanStats getStats() {
        return stats;
    }

    public Boolean isNotOut() {
        return isNotOut;
    }

    public Boolean isStriker() {
        return isStriker;
    }

    /**
     * Autoboxes the primitive argument into the Boolean field, so isStriker() is non-null after
     * this call.
     */
    public void setStriker(boolean striker) {
        isStriker = striker;
    }

    /**
     * Inner, not static: constructing it with new needs an enclosing CricketPlayerBatsman.
     */
    public class BatsmanStats{

        @SerializedName("minutes")
        public int minutes;

        @SerializedName("runs_scored")
        public int runsScored;

        @SerializedName("balls_faced")
        public int ballsFaced;

        @SerializedName("fours")
        public int fours;

        @SerializedName("sixes")
        public int sixes;

        /**
         * Taken as sent under strike_rate; it is not computed from runsScored and ballsFaced here.
         */
        @SerializedName("strike_rate")
        public float strikeRate;
    }

}
