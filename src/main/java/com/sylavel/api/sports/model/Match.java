package com.sylavel.api.sports.model;

/**
 * The stats of one match: both teams with their players.
 */
public class Match {
    private String matchId;
    private Team teamA;
    private Team teamB;

    public Team getTeamA() {
        return teamA;
    }

    public Team getTeamB() {
        return teamB;
    }
}
