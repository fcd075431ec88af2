/*
 * ReadyMag settings carrying only an updatedAt string.
 */
package com.sylavel.theaustralian.models;

public class ReadyMagConfig {
    public String updatedAt;
}
