package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * The ground of a fixture. The code is not in the payload: the match centre sets it from the venue
 * id and shows it in place of the name when it is known.
 */
public class Venue implements Serializable {
    private int id;
    private String name;
    private String code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
