/*
 * Wrapper holding the Android-specific version configuration as one nested object.
 */
package com.sylavel.theaustralian.models;

public class Version {
    public VersionAndroidConfiguration android;
}
