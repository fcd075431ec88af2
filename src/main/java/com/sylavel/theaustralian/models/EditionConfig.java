/*
 * Edition settings holding a single check interval as a long.
 */
package com.sylavel.theaustralian.models;

public class EditionConfig {
    public long checkInterval;
}
