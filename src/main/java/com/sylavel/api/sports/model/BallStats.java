package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

/**
 * Field names are the JSON keys; legalBall's annotation maps it to its snake_case key.
 */
public class BallStats {

    public Team team;

    public String commentary;

    public int innings;

    public int total_runs;

    public int no_balls;

    @SerializedName("legal_ball")
    public int legalBall;

    public int wides;

    public int over;

    public boolean is_wicket;

}
