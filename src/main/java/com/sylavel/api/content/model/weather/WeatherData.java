/*
 * Top-level Gson model for a weather response: a package-private api_version string and a list of
 * countries.
 */
package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeatherData {

    @SerializedName("api_version")
    String apiVersion;

    public List<Country> countries;

}
