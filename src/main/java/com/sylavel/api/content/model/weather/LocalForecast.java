/*
 * Gson model that pairs a list of daily Forecast entries with a related_location object.
 */
package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalForecast {

    public List<Forecast> forecasts;

    @SerializedName("related_location")
    public RelatedLocation relatedLocation;

}
