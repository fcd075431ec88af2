/*
 * Wraps the Android-specific version settings under one android field.
 */
package com.sylavel.theaustralian.model;

public class Version {
    public VersionAndroidConfiguration android;

}
