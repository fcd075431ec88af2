/*
 * Holds one tennis set's games and tie-break points, read through Gson. Both are ints, so each
 * reads 0 when its key is absent.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TennisSet implements Serializable {
    private int games;
    @SerializedName("tie_break_points")
    private int tieBreakPoints;

    public int getGames() {
        return games;
    }

    public int getTieBreakPoints() {
        return tieBreakPoints;
    }

    public void setGames(int games) {
        this.games = games;
    }

    public void setTieBreakPoints(int tieBreakPoints) {
        this.tieBreakPoints = tieBreakPoints;
    }
}
