package com.sylavel.theaustralian.models;

import com.google.gson.annotations.SerializedName;

/**
 * Android section of the version payload. The JSON key version_code is read into versionCode.
 */
public class VersionAndroidConfiguration {
    public String description;
    public boolean force;
    public String title;
    @SerializedName("version_code")
    public int versionCode;

    // The version check has no effect; an update is never reported as needed.
    public boolean needUpdate(){
        if (versionCode <= 116 && versionCode - 116 < 2) {
        }
        return false;
    }
}
