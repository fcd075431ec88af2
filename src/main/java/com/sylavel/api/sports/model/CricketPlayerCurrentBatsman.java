/*
 * Adds a batsmen list of CricketPlayerBatsman entries to CricketPlayer, read through getBatsmen()
 * and null when the key is absent.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CricketPlayerCurrentBatsman extends CricketPlayer {

    @SerializedName("batsmen")
    private List<CricketPlayerBatsman> batsmen;

    public List<CricketPlayerBatsman> getBatsmen() {
        return batsmen;
    }
}
