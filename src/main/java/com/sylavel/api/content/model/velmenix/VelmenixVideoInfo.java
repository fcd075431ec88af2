/*
 * Gson model that keeps only the authorization_data value, left untyped as a plain Object.
 */
package com.sylavel.api.content.model.velmenix;

import com.google.gson.annotations.SerializedName;

public class VelmenixVideoInfo {

    @SerializedName("authorization_data")
    public Object authorizationData;

}
