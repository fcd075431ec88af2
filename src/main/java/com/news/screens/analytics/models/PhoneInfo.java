package com.news.screens.analytics.models;

/**
 * What analytics reports of the device: its screen size and advertising id.
 */
public class PhoneInfo {
    public final String screenSize;

    public final String advertisingId;

    public PhoneInfo(String screenSize, String advertisingId) {
        this.screenSize = screenSize;
        this.advertisingId = advertisingId;
    }

    @Override
    public String toString() {
        return "screenSize = " + screenSize + ", advertisingId = " + advertisingId;
    }
}
