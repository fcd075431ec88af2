/*
 * Base Gson model for a cricket player, extended by the batsman and bowler classes in this
 * package. Only id, shortName and team have getters, so innings, fullName and surname are filled
 * by Gson but cannot be read outside this class.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

public class CricketPlayer {

    @SerializedName("team")
    private Team team;

    @SerializedName("innings")
    private int innings;

    @SerializedName("short_name")
    private String shortName;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("surname")
    private String surname;

    /**
     * A primitive int, so a missing id reads as 0.
     */
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public String getShortName() {
        return shortName;
    }

    public Team getTeam() {
        return team;
    }
}
