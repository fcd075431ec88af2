/*
 * Update info read from JSON, where name and code map to version and versionCode.
 */
package com.sylavel.theaustralian.model;

import com.google.gson.annotations.SerializedName;

public class VersionAndroidConfiguration {

    public String title;
    public String description;

    @SerializedName("name")
    public String version;

    @SerializedName("code")
    public int versionCode;


    public boolean force;

    // 170 is the version code of this build
    public boolean needUpdate() {
        // E.g. code 171 gives true, 170 gives false.
        return versionCode > 170 || (versionCode - 170) >= 2;
    }

}
