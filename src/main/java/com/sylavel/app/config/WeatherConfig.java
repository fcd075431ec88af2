/*
 * Keeps the weather page's colour string from the configuration JSON, null when absent, and
 * resolves it through AppSettings.sectionColor with the caller's fallback.
 */
package com.sylavel.app.config;

import android.content.Context;

import org.json.JSONObject;

/**
 * The weather page: its section colour.
 */
public class WeatherConfig {

    private String mColour;

    static WeatherConfig fromJson(JSONObject json) {
        WeatherConfig config = new WeatherConfig();
        config.mColour = json.optString("colour", null);
        return config;
    }

    public int getSectionColor(Context context, int defaultColor) {
        return AppSettings.sectionColor(context, mColour, defaultColor);
    }
}
