package com.sylavel.api.sports.search;

/**
 * Fixture result entity.
 */
public class FixtureResult {
}
