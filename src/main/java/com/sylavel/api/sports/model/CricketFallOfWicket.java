/*
 * Gson model for one fall of wicket: the team and innings, the over and ball, the score and wicket
 * number at that point, the batsman and the not-out batsman.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class CricketFallOfWicket {

    @SerializedName("team")
    public Team team;

    @SerializedName("innings")
    public int innings;

    @SerializedName("ball")
    public int ball;

    @SerializedName("over")
    public int over;

    @SerializedName("score")
    public int score;

    @SerializedName("wicket")
    public int wicket;

    @SerializedName("batsman")
    public CricketPlayerBatsman batsman;

    @SerializedName("legal_ball")
    public int legalBall;

    /**
     * A single float read from over_and_ball, kept apart from the int over and ball fields; none
     * of the three is derived from the others here.
     */
    @SerializedName("over_and_ball")
    public float overAndBall;

    @SerializedName("not_out_batsman")
    public CricketPlayerBatsman notOutBatsMan;

}
