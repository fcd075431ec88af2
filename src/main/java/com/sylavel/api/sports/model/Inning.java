package com.sylavel.api.sports.model;

import java.io.Serializable;

/**
 * One innings of a cricket side: runs, wickets and overs so far, whether it is the one being
 * batted and whether it was declared.
 */
public class Inning implements Serializable {
    private int runs;
    private int wickets;
    private float overs;
    private boolean isCurrent;
    private boolean isDeclared;
    private boolean isAllOut;

    public int getRuns() {
        return runs;
    }

    public int getWickets() {
        return wickets;
    }

    public float getOvers() {
        return overs;
    }

    public boolean isAllOut() {
        return isAllOut;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public boolean isDeclared() {
        return isDeclared;
    }
}
