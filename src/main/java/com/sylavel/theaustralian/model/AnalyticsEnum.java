/*
 * Defines the catalogue of analytics variables: each constant pairs a context-data key, a readable
 * label and a default value, set once in the constructor and read back through three getters.
 * Event classes look a constant up to get the key under which they put a value into their
 * context-data map, as the action event does with the feature click key. An empty default means
 * the constant supplies no value of its own.
 */
package com.sylavel.theaustralian.model;

public enum AnalyticsEnum {

    // [START] Pageinfo
    COMPANY("pageinfo.company", "Company", "example media group"),
    BRAND("pageinfo.brand", "Brand", "example daily"),
    APP_NAME("pageinfo.site", "App name", "example daily edition android"),
    APP_SECTION("pageinfo.section", "App section", ""),
    /**
     * Unlike the other keys this one carries a %s placeholder, so the raw string is a template
     * that has to be formatted with a value before it names a real key.
     */
    APP_SECTION2("pageinfo.section%s", "App section2", ""),
    CONTENT_TYPE("pageinfo.contenttype", "Content type", ""),
    PAGE_VIEW("pageinfo.view", "Page View", "custompageview"),


    // [START] ID
    DEVICE_ID("id.device", "Device ID", ""),
    PCSID("id.pcsid", "PCSID", ""),
    MEMBER_TYPE("id.type", "Member Type", "anonymous"),
    ARTICLE_ID("article.id", "Article ID", ""),
    ARTICLE_NAME("article.name", "Article Name", ""),
    ARTICLE_BYLINE("article.byline", "Article Byline", ""),
    ARTICLE_DATE("article.date", "Article Published Date", ""),
    BREACH_VIEW("breach.view", "Breach View", ""),
    TIME_PARTING("page.time", "Time Parting", ""),
    CONTENT_USE("feature.name", "Link Tracking", ""),
    ARTICLE_TYPE("article.type", "Article Type", "premium"),
    CONNECTION("sim.connection", "Connection", ""),
    CONNECTION_TYPE("sim.connectiontype", "Connection Type", ""),
    CONNECTION_STATUS("sim.connectionstatus", "Connection Status", ""),
    ID_STATUS("id.status", "Logged in status", ""),
    /**
     * Shares its label with ID_STATUS, so the two are told apart only by their keys; this one
     * defaults to login.
     */
    ID_LOGIN("id.login", "Logged in status", "login"),
    PAGE_INFO_TIME("pageinfo.time", "App Time Stamp", ""),
    PAGE_ISSUE("pageinfo.issue", "App Issue Date", ""),
    ORIENTATION("pageinfo.orientation", "Page Orientation", ""),
    FEATURE_CLICK("feature.click", "Click Action", ""),
    FEATURE_BOOKMARK_REMOVED("feature.removed", "Removed bookmark action", ""),
    FEATURE_BOOKMARK_SAVE("feature.save", "Saved bookmark action", ""),
    ARTICLE_VIEW("article.view", "Article View", "")
    ,
    ARTICLE_SOURCE("article.source", "Article Source", ""),
    MEDIA_NAME("media.name", "Media Name", ""),
    MEDIA_ID("media.id", "Media Id", ""),
    MEDIA_SOURCE("media.source", "Medium Source", ""),
    AUDIO_CHANNEL("audio.channel", "Audio Channel", ""),
    AUDIO_CATEGORY("audio.category", "Audio Category", ""),
    AUDIO_EP_ID("audio.ep.id", "Audio ep id", ""),
    AUDIO_EP_NAME("audio.ep.name", "Audio ep name", ""),
    AUDIO_EP_TYPE("audio.ep.type", "Audio ep type", ""),
    AUDIO_LENGTH("audio.length", "Audio length", ""),
    AUDIO_TYPE("audio.type", "Audio type", ""),
    PODCAST("podcast", "podcast", ""),
    /**
     * Key, label and default are the same string here and in AUDIO_DOWNLOAD.
     */
    AUDIO_SAVE("audio.save", "audio.save", "audio.save"),
    AUDIO_DOWNLOAD("audio.download", "audio.download", "audio.download"),
    MASTHEAD("masthead", "masthead", ""),
    /**
     * The comma before the semicolon is legal Java, so new constants can be added above it.
     */
    PAGE_NAME("pageName", "Page Name", ""),;

    private String mContextData;
    private String mName;
    private String mDefaultValue;

    AnalyticsEnum(String contextData, String name, String defaultValue) {
        this.mContextData = contextData;
        this.mName = name;
        this.mDefaultValue = defaultValue;
    }

    public String getContextData() {
        return mContextData;
    }

    public String getDefaultValue() {
        return mDefaultValue;
    }

    public String getName() {
        return mName;
    }
}
