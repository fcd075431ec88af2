package com.sylavel.api.client.analytics;

/**
 * Heartbeat channel, server, player name, publisher, platform and SDK settings, kept as
 * compile-time constants. Each must be set for the target tracking environment.
 */
public class Configuration {

    public static final String HEARTBEAT_CHANNEL =
            "sample-channel"; // Specify your Heartbeat channel

    public static final String HEARTBEAT_TRACKING_SERVER =
            "http://heartbeat.example"; // Specify your Heartbeat tracking server

    public static final String PLAYER_NAME =
            "Android Velmenix player"; // Specify a name for your video player

    /**
     * Publisher is the value of the marketing cloud organization ID assigned to your application.
     */
    public static final String HEARTBEAT_PUBLISHER =
            "YOUR_ORG_ID@AdobeOrg"; // Specify your Heartbeat evn specific settings

    /**
     * OVP is used to identify the Online Video Platform in reports
     */
    public static final String HEARTBEAT_OVP = "sample-ovp";

    /**
     *  SDK identifies the SDK in reports
     */
    public static final String HEARTBEAT_SDK = "sample-sdk";
}
