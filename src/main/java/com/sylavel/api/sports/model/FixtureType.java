package com.sylavel.api.sports.model;

/**
 * Which fixtures a query asks for: results of one season, live games, completed games or coming
 * games.
 */
public enum FixtureType {
    RESULT,
    LIVE,
    COMPLETED,
    FUTURE
}
