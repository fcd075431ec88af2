package com.sylavel.api.sports.model;

/**
 * The form of a match, read from its "match_type" value ("Test" and the like); values this
 * client does not know read as UNKNOWN.
 */
public enum MatchType {
    TEST,
    UNKNOWN
}
