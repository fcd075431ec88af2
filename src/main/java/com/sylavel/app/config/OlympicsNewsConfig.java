package com.sylavel.app.config;

import org.json.JSONObject;

/**
 * A news page of its own on one content endpoint (the Olympics news and SuperFooty): its label,
 * colour, the content service's endpoint and collection path, and the queries of its story list
 * and of one story.
 */
public class OlympicsNewsConfig {

    public String mLabel;
    public String mColour;
    public String mEndpoint;
    public String mPath;
    public String mSearch;
    public String mRetrieve;

    static OlympicsNewsConfig fromJson(JSONObject json) {
        OlympicsNewsConfig config = new OlympicsNewsConfig();
        config.mLabel = json.optString("label");
        config.mColour = json.optString("colour", "#000000");
        config.mEndpoint = json.optString("endpoint", null);
        config.mPath = json.optString("path", null);
        config.mSearch = json.optString("search", null);
        config.mRetrieve = json.optString("retrieve", null);
        return config;
    }
}
