package com.sylavel.app.config;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One sport of the scores pages: its feed name, the label shown on its tab, the series it asks
 * for and how many past and future fixtures it lists. A sport with a url is shown as a web page.
 */
public class SportConfig implements Serializable {

    private String mName;
    private String mDisplayName;
    private String mUrl;
    private String mSeriesIds;
    private String mSportSeries;
    private int mPastLimit;
    private int mFutureLimit;

    static SportConfig fromJson(JSONObject json) {
        SportConfig config = new SportConfig();
        config.mName = json.optString("name");
        config.mDisplayName = json.optString("displayName", config.mName);
        config.mUrl = json.optString("url", null);
        config.mSeriesIds = json.optString("seriesIds", null);
        config.mSportSeries = json.optString("sportSeries", "");
        config.mPastLimit = json.optInt("pastLimit", 10);
        config.mFutureLimit = json.optInt("futureLimit", 10);
        return config;
    }

    public String getName() {
        return mName;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getSeriesIds() {
        return mSeriesIds;
    }

    public String getSportSeries() {
        return mSportSeries;
    }

    public int getPastLimit() {
        return mPastLimit;
    }

    public int getFutureLimit() {
        return mFutureLimit;
    }

    /** Sports are the same sport when their feed names are equal. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SportConfig that = (SportConfig) o;
        return mName != null ? mName.equals(that.mName) : that.mName == null;
    }

    @Override
    public int hashCode() {
        return mName != null ? mName.hashCode() : 0;
    }
}
