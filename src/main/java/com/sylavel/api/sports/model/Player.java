package com.sylavel.api.sports.model;

/**
 * A player of a match's team with his stats. The team code and id are not in the payload: the
 * player stats page stamps them from the team before it mixes both teams in one list.
 */
public class Player {
    private Integer id;
    private String shortName;
    private Integer jumperNumber;
    private Stats stats = new Stats();
    private String teamCode;
    private Integer teamId;

    public String getShortName() {
        return shortName;
    }

    public Integer getJumperNumber() {
        return jumperNumber;
    }

    public Stats getStats() {
        return stats;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }
}
