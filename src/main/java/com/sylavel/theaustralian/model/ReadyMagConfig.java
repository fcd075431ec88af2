/*
 * Holds a single updatedAt string and declares two public string constants.
 */
package com.sylavel.theaustralian.model;

public class ReadyMagConfig {
    public static final String READY_MAG_UPDATED_AT = "ready_mag_expire_period";
    public static final String READY_MAG_NEED_UPDATE = "ready_mag_need_update";

    public String updatedAt;
}
