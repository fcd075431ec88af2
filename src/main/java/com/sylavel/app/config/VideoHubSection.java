package com.sylavel.app.config;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One tab of the video hub: its name and the content query that lists its videos.
 */
public class VideoHubSection implements Serializable {

    public String mSectionName;
    public String mEndpoint;
    public String mCollectionPath;
    public String mSearchParams;

    static VideoHubSection fromJson(JSONObject json) {
        VideoHubSection section = new VideoHubSection();
        section.mSectionName = json.optString("name");
        section.mEndpoint = json.optString("endpoint", null);
        section.mCollectionPath = json.optString("path", null);
        section.mSearchParams = json.optString("search", null);
        return section;
    }
}
