package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * The season a match is played in.
 */
public class Season implements Serializable {
    private int id;

    public int getId() {
        return id;
    }
}
