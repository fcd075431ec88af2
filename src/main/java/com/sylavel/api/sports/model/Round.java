package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * A round of a season, as the rounds list gives it.
 */
public class Round implements Serializable {
    private int number;
    private String name;

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
