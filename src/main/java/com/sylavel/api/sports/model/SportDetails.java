/*
 * Holds descriptive match details read from JSON through Gson: crowd, referees, surface, weather,
 * season, series and more. Only the four string getters expose values.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SportDetails implements Serializable {

    @SerializedName("crowd")
    private String crowd;
    @SerializedName("referees")
    private String referees;
    @SerializedName("surface")
    private String surface;
    @SerializedName("weather")
    private String weather;

    private String matchId;
    @SerializedName("season")
    private Season season;
    @SerializedName("series")
    private Series series;

    @SerializedName("video_referees")
    private String videoReferees;
    private String sideline;

    public String getCrowd() {
        return crowd;
    }

    public String getReferees() {
        return referees;
    }

    public String getSurface() {
        return surface;
    }

    public String getWeather() {
        return weather;
    }
}
