/*
 * Gson model that holds a match id and its list of teams. It implements Serializable, so Java
 * serialization of an instance succeeds only if the Team objects in the list are serializable too.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayerIOResponse implements Serializable {

    @SerializedName("teams")
    private List<Team> teams;

    @SerializedName("match_id")
    private String matchId;

    public String getMatchId() {
        return matchId;
    }

    public List<Team> getTeams() {
        return teams;
    }
}
