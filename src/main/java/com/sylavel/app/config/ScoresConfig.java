/*
 * Reads the scores block of the configuration JSON into the feed endpoint, API key, colour string
 * and one SportConfig per element of "sports". Missing string keys stay null, and a missing sports
 * array leaves the list empty.
 */
package com.sylavel.app.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The scores pages: the scores feed's endpoint and key, the section colour and the sports, in
 * tab order.
 */
public class ScoresConfig {

    private String mEndpoint;
    private String mApiKey;
    private String mColour;
    private List<SportConfig> mSports = new ArrayList<SportConfig>();

    static ScoresConfig fromJson(JSONObject json) {
        ScoresConfig config = new ScoresConfig();
        config.mEndpoint = json.optString("endpoint", null);
        config.mApiKey = json.optString("apiKey", null);
        config.mColour = json.optString("colour", null);
        JSONArray sports = json.optJSONArray("sports");
        // Array order is kept, and the settings page lists the favourite-sport choices in this
        // same order.
        for (int i = 0; sports != null && i < sports.length(); i++) {
            config.mSports.add(SportConfig.fromJson(sports.optJSONObject(i)));
        }
        return config;
    }

    public String getEndpoint() {
        return mEndpoint;
    }

    public String getApiKey() {
        return mApiKey;
    }

    public List<SportConfig> getSports() {
        return mSports;
    }

    /**
     * The colour string, null when absent, is resolved with the caller's fallback.
     */
    public int getSectionColor(Context context, int defaultColor) {
        return AppSettings.sectionColor(context, mColour, defaultColor);
    }
}
