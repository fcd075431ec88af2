/*
 * Gson model for a match breakdown: the Event list under events and a ScoringSummary under
 * scoring_summary, each reached through a plain getter and setter.
 */
package com.sylavel.api.sports.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Breakdown {

    @SerializedName("events")
    private List<Event> events = null;

    @SerializedName("scoring_summary")
    private ScoringSummary scoringSummary;

    public List<Event> getEvents() {
        return events;
    }

    public ScoringSummary getScoringSummary() {
        return scoringSummary;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

    public void setScoringSummary(ScoringSummary scoringSummary) {
        this.scoringSummary = scoringSummary;
    }

}
