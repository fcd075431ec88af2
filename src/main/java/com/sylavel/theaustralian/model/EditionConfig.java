/*
 * Carries one check interval as a public long, with no unit or range enforced here.
 */
package com.sylavel.theaustralian.model;

public class EditionConfig {
    public long checkInterval;
}
