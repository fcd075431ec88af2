package com.sylavel.app.config;

import org.json.JSONObject;

/**
 * The comments service of the edition: the Livefyre network its articles' comments live on.
 */
public class LivefyreConfig {

    private String mNetworkId;
    private String mCommentsUrl;

    static LivefyreConfig fromJson(JSONObject json) {
        LivefyreConfig config = new LivefyreConfig();
        config.mNetworkId = json.optString("networkId", null);
        config.mCommentsUrl = json.optString("commentsUrl", null);
        return config;
    }

    public String getNetworkId() {
        return mNetworkId;
    }

    /** The content API address of an article's comment metadata, with CAPI_ARTICLE_ID for the article's id. */
    public String getCommentsUrl() {
        return mCommentsUrl;
    }
}
