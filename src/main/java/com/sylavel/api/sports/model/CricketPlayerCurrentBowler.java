/*
 * Adds a bowlers list of CricketPlayerBowler entries to CricketPlayer, read through getBowlers()
 * and null when absent.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CricketPlayerCurrentBowler extends CricketPlayer {

    @SerializedName("bowlers")
    private List<CricketPlayerBowler> bowlers;

    public List<CricketPlayerBowler> getBowlers() {
        return bowlers;
    }
}
