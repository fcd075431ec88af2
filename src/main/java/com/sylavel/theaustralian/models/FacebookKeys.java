package com.sylavel.theaustralian.models;

/**
 * The Facebook app's keys that the app's configuration carries: the app id and secret (together
 * the app's access token) and the id of the page whose posts the Facebook tile reads.
 */
public class FacebookKeys {
    private String appId;
    private String appSecret;
    private String pageId;

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getPageId() {
        return pageId;
    }
}
