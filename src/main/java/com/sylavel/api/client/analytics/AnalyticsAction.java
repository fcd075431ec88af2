package com.sylavel.api.client.analytics;

/**
 * The user actions that are reported; the description follows the event prefix in the report.
 */
public enum AnalyticsAction {
    DOWNLOAD_EDITION("download_edition"),
    LOCAL_NEWS("local_news"),
    MEDIA_BUCKET("media_bucket"),
    MENU("menu"),
    NOTIFICATION("notification"),
    OLYMPICS_MEDAL("olympics_medal"),
    OLYMPICS_NEWS("olympics_news"),
    OLYMPICS_SCHEDULE("olympics_schedule"),
    ONLINE_NEWS("online_news"),
    SCORES("scores"),
    SETTINGS("settings"),
    SHARE("share"),
    SUPER_FOOTY("super_footy"),
    VIDEO_HUB("video_hub"),
    WEATHER("weather");

    public final String description;

    AnalyticsAction(String description) {
        this.description = description;
    }
}
