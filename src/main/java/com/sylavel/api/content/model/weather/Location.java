/*
 * Gson model for one place: a list of conditions and, under the plural local_forecasts key, a
 * single LocalForecast object rather than a list.
 */
package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Location {

    public List<Condition> conditions;

    @SerializedName("local_forecasts")
    public LocalForecast localForecast;

}
