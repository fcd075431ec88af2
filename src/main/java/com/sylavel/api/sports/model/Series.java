package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * The competition a fixture belongs to; a cricket series coded "Test" is played over two innings.
 */
public class Series implements Serializable {
    private int id;
    private String name;
    private String code;
    private Season currentSeason;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public Season getCurrentSeason() {
        return currentSeason;
    }
}
