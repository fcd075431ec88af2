/*
 * Lists analytics variables, each pairing a context-data key with a readable label and a default
 * value. Callers read the key with getContextData and the fallback with getDefaultValue. An empty
 * default means no preset value. For example, MEMBER_TYPE gives key "id.type" and default
 * "anonymous", and ARTICLE_TYPE defaults to "premium".
 */
package com.sylavel.theaustralian.models;

public enum AnalyticsEnum {
    COMPANY("pageinfo.company", "Company", "news corp au"),
    BRAND("pageinfo.brand", "Brand", "the australian"),
    APP_NAME("pageinfo.site", "App name", "the australian daily edition android"),
    APP_SECTION("pageinfo.section", "App section", ""),
    CONTENT_TYPE("pageinfo.contenttype", "Content type", ""),
    PAGE_VIEW("pageinfo.view", "Page View", "custompageview"),
    DEVICE_ID("id.device", "Device ID", ""),
    PCSID("id.pcsid","PCSID", ""),
    MEMBER_TYPE("id.type", "Member Type", "anonymous"),
    ARTICLE_ID("article.id", "Article ID", ""),
    ARTICLE_NAME("article.name", "Article Name", ""),
    ARTICLE_BYLINE("article.byline", "Article Byline", ""),
    ARTICLE_DATE("article.date", "Article Published Date", ""),
    BREACH_TYPE("breach.type", "Breach Type", ""),
    BREACH_VIEW("breach.view", "Breach View", ""),
    TIME_PARTING("page.time", "Time Parting", ""),
    CONTENT_USE("feature.name", "Link Tracking", ""),
    ARTICLE_TYPE("article.type", "Article Type", "premium"),
    CONNECTION("sim.connection", "Connection","" ),
    CONNECTION_TYPE("sim.connectiontype", "Connection Type", ""),
    CONNECTION_STATUS("sim.connectionstatus", "Connection Status", ""),
    /**
     * ID_STATUS and ID_LOGIN share the label "Logged in status", so labels do not identify a
     * constant. Their keys, id.status and id.login, are distinct, as is every key in this enum.
     */
    ID_STATUS("id.status", "Logged in status", ""),
    ID_LOGIN("id.login", "Logged in status", "login"),
    PAGE_INFO_TIME("pageinfo.time", "App Time Stamp", ""),
    PAGE_ISSUE("pageinfo.issue", "App Issue Date", ""),
    ORIENTATION("pageinfo.orientation", "Page Orientation", ""),
    FEATURE_CLICK("feature.click", "Click Action", ""),
    FEATURE_BOOKMARK_REMOVED("feature.removed", "Removed bookmark action",""),
    FEATURE_BOOKMARK_SAVE("feature.save", "Saved bookmark action", ""),
    ARTICLE_VIEW("article.view", "Article View", ""),
    ARTICLE_SOURCE("article.source", "Article Source", ""),
    MEDIA_NAME("media.name", "Media Name", ""),
    MEDIA_ID("media.id", "Media Id", ""),
    MEDIA_SOURCE("media.source", "Medium Source", "");

    /**
     * The dotted key the variable is reported under, for example "pageinfo.brand" for BRAND.
     */
    private String mContextData;
    private String mName;
    /**
     * The value used when nothing else is supplied. Most constants leave it as an empty string.
     */
    private String mDefaultValue;

    AnalyticsEnum(String mContextData, String mName, String mDefaultValue){
        this.mContextData = mContextData;
        this.mName        = mName;
        this.mDefaultValue = mDefaultValue;
    }

    public String getContextData(){
        return mContextData;
    }

    public String getDefaultValue(){
        return mDefaultValue;
    }
}
