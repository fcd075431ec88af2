package com.sylavel.api.sports.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One side of a fixture: its id, short code (the name the scorecards show) and score; in a match's
 * stats also its players.
 */
public class Team implements Serializable {
    private Integer id;
    private String code;
    private String name;
    private int score;
    private List<Player> players = new ArrayList<>();
    private TeamStats stats = new TeamStats();
    /** A cricket side's innings; a one-day side has only the first. */
    private Inning firstInning = new Inning();
    private Inning secondInning = new Inning();

    public Integer getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public List<Player> getPlayers() {
        return players;
    }

    public Inning getFirstInning() {
        return firstInning;
    }

    public Inning getSecondInning() {
        return secondInning;
    }

    public TeamStats getStats() {
        return stats;
    }
}
