package com.sylavel.api.sports.model;

/**
 * One team's record against the other in a series: matches played, won, lost, drawn, tied and
 * without result. The keys are those of the payload.
 */
public class HeadToHead {
    public Team team;
    public Integer played;
    public Integer won;
    public Integer lost;
    public Integer drawn;
    public Integer tied;
    public Integer no_results;
}
