package com.sylavel.app.config;

import org.json.JSONObject;

/**
 * The comments service of the edition: the Livefyre network its articles' comments live on.
 */
public class LivefyreConfig {

    private String mNetworkId;

    static LivefyreConfig fromJson(JSONObject json) {
        LivefyreConfig config = new LivefyreConfig();
        config.mNetworkId = json.optString("networkId", null);
        return config;
    }

    public String getNetworkId() {
        return mNetworkId;
    }
}
