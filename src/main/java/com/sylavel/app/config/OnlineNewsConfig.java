/*
 * Parses the live news block of the configuration JSON into an ordered list of tab endpoints, an
 * optional defcon endpoint and a colour string. fromJson is the only code that fills the fields,
 * and the getters return the stored objects themselves, so a caller that changes the endpoint list
 * changes this config. The colour stays a raw string until getSectionColor resolves it through
 * AppSettings.sectionColor with the caller's fallback.
 */
package com.sylavel.app.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The live news pages: the section colour, the endpoints that each give one tab of stories and the
 * optional defcon endpoint whose stories are merged into every tab.
 */
public class OnlineNewsConfig {

    private String mColour;
    /**
     * Starts empty, so a config whose JSON has no "endpoints" array gives an empty list, never
     * null.
     */
    private List<Endpoint> mEndpoints = new ArrayList<Endpoint>();
    /**
     * Stays null when the JSON has no "defcon" object, so callers must check before merging its
     * stories.
     */
    private Endpoint mDefConEndpoint;

    /**
     * One source of stories: the content service's endpoint and collection path, the query of its
     * story list and the query of one story.
     */
    public static class Endpoint implements Serializable {

        private final String mLabel;
        private final String mEndpoint;
        private final String mCollectionPath;
        private final String mSearchParams;
        private final String mRetrieveParams;

        public Endpoint(String label, String endpoint, String collectionPath, String searchParams, String retrieveParams) {
            mLabel = label;
            mEndpoint = endpoint;
            mCollectionPath = collectionPath;
            mSearchParams = searchParams;
            mRetrieveParams = retrieveParams;
        }

        /**
         * Missing "endpoint", "path", "search" or "retrieve" keys give null, while a missing
         * "label" gives the empty string, since optString without a default returns "".
         */
        static Endpoint fromJson(JSONObject json) {
            return new Endpoint(json.optString("label"), json.optString("endpoint", null),
                    json.optString("path", null), json.optString("search", null), json.optString("retrieve", null));
        }

        public String getLabel() {
            return mLabel;
        }

        public String getEndpoint() {
            return mEndpoint;
        }

        public String getCollectionPath() {
            return mCollectionPath;
        }

        public String getSearchParams() {
            return mSearchParams;
        }

        public String getRetrieveParams() {
            return mRetrieveParams;
        }
    }

    static OnlineNewsConfig fromJson(JSONObject json) {
        OnlineNewsConfig config = new OnlineNewsConfig();
        config.mColour = json.optString("colour", null);
        JSONArray endpoints = json.optJSONArray("endpoints");
        // The null test in the loop condition ends the loop at once when "endpoints" is absent or
        // is not an array, and array order becomes tab order.
        for (int i = 0; endpoints != null && i < endpoints.length(); i++) {
            config.mEndpoints.add(Endpoint.fromJson(endpoints.optJSONObject(i)));
        }
        JSONObject defCon = json.optJSONObject("defcon");
        config.mDefConEndpoint = defCon != null ? Endpoint.fromJson(defCon) : null;
        return config;
    }

    public List<Endpoint> getEndpoints() {
        return mEndpoints;
    }

    public Endpoint getDefConEndpoint() {
        return mDefConEndpoint;
    }

    /**
     * Hands the stored colour string, null when the JSON had none, to AppSettings.sectionColor
     * together with the caller's fallback colour.
     */
    public int getSectionColor(Context context, int defaultColor) {
        return AppSettings.sectionColor(context, mColour, defaultColor);
    }
}
