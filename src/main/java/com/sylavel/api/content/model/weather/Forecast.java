/*
 * Gson model for one day's forecast: the day name, icon file and phrase, max and min values, and
 * rain probability, with the snake_case keys mapped by annotation.
 */
package com.sylavel.api.content.model.weather;

import com.google.gson.annotations.SerializedName;

public class Forecast {

    @SerializedName("day_name")
    public String dayName;

    @SerializedName("icon_filename")
    public String iconFilename;

    @SerializedName("icon_phrase")
    public String iconPhrase;

    public int max;

    public int min;

    @SerializedName("rain_prob")
    public int rainProb;

}
