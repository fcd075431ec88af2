/*
 * Keeps the edition's settings in one process-wide instance. update swaps in a new JSON object and
 * parses its arrays and nested configs into fields; getters answer from those fields or read flags
 * and URLs straight from the stored object. Each enable or is-enabled check only tests whether its
 * key was present at the last update, and phone or tablet URLs are picked by the R.bool.tablet
 * resource.
 */
package com.sylavel.app.config;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.sylavel.theaustralian.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The edition's settings, read from the JSON_TAG object of the catalog config that the splash
 * screen loads (update). Until the first update every page is off and every config is null.
 */
public class AppSettings {

    public static final String JSON_TAG = "appSettings";

    /**
     * Made on the first GetInstance call and kept for the life of the process, so every screen
     * reads the same settings.
     */
    private static AppSettings sInstance;

    /**
     * Starts empty, so before the first update each flag getter gives its default: true for
     * notifications, 7 for the reminder period, false or null elsewhere.
     */
    private JSONObject mJson = new JSONObject();
    private Set<String> mSectionBlackList = new HashSet<String>();
    private ScoresConfig mScoresConfig;
    private OnlineNewsConfig mOnlineNewsConfig;
    private OlympicsNewsConfig mOlympicsNewsConfig;
    private OlympicsNewsConfig mSuperFootyConfig;
    private LivefyreConfig mLivefyreConfig;
    private WeatherConfig mWeatherConfig;
    private List<LocalNewsMasthead> mLocalNewsMastheads = new ArrayList<LocalNewsMasthead>();
    private List<VideoHubSection> mVideoHubSections = new ArrayList<VideoHubSection>();

    public static synchronized AppSettings GetInstance() {
        if (sInstance == null) {
            sInstance = new AppSettings();
        }
        return sInstance;
    }

    /** Replaces every setting with those of the given object; null keeps the current ones. */
    public synchronized void update(JSONObject json) throws JSONException {
        if (json == null) {
            return;
        }
        // The arrays are read into new collections before any field is set, so a JSONException
        // thrown while reading them leaves the previous settings in place. A missing array gives
        // an empty collection, since each loop condition checks for null first.
        Set<String> blackList = new HashSet<String>();
        JSONArray sections = json.optJSONArray("sectionBlackList");
        for (int i = 0; sections != null && i < sections.length(); i++) {
            blackList.add(sections.getString(i));
        }
        List<LocalNewsMasthead> mastheads = new ArrayList<LocalNewsMasthead>();
        JSONArray local = json.optJSONArray("localNewsMastheads");
        for (int i = 0; local != null && i < local.length(); i++) {
            mastheads.add(LocalNewsMasthead.fromJson(local.getJSONObject(i)));
        }
        List<VideoHubSection> videoSections = new ArrayList<VideoHubSection>();
        JSONArray video = json.optJSONArray("videoHubSections");
        for (int i = 0; video != null && i < video.length(); i++) {
            videoSections.add(VideoHubSection.fromJson(video.getJSONObject(i)));
        }
        // Lists are replaced rather than cleared, so a list a caller got from an earlier getter
        // keeps its old entries.
        mJson = json;
        mSectionBlackList = blackList;
        mLocalNewsMastheads = mastheads;
        mVideoHubSections = videoSections;
        // Each config is parsed only when its key is present; a key dropped at the next update
        // sets its config back to null and turns its page off. superFooty is read with the
        // OlympicsNewsConfig parser too.
        mScoresConfig = json.has("scores") ? ScoresConfig.fromJson(json.getJSONObject("scores")) : null;
        mOnlineNewsConfig = json.has("onlineNews") ? OnlineNewsConfig.fromJson(json.getJSONObject("onlineNews")) : null;
        mOlympicsNewsConfig = json.has("olympicsNews") ? OlympicsNewsConfig.fromJson(json.getJSONObject("olympicsNews")) : null;
        mSuperFootyConfig = json.has("superFooty") ? OlympicsNewsConfig.fromJson(json.getJSONObject("superFooty")) : null;
        mLivefyreConfig = json.has("livefyre") ? LivefyreConfig.fromJson(json.getJSONObject("livefyre")) : null;
        mWeatherConfig = json.has("weather") ? WeatherConfig.fromJson(json.getJSONObject("weather")) : null;
    }

    /** The config's colour string, else the default: a colour resource id or a colour value. */
    static int sectionColor(Context context, String colour, int defaultColor) {
        // Color.parseColor takes forms such as "#336699" or "#80336699" and throws
        // IllegalArgumentException on text it does not know.
        if (!TextUtils.isEmpty(colour)) {
            return Color.parseColor(colour);
        }
        // The unsigned shift leaves the int's top byte: a value whose top byte is 0x7f is looked
        // up as a resource, any other is returned as the colour. For example opaque 0xFF336699
        // shifts to 0xFF, not -1 as a signed shift would give, and comes back unchanged.
        return (defaultColor >>> 24) == 0x7f ? context.getResources().getColor(defaultColor) : defaultColor;
    }

    private static String phoneOrTablet(Context context, String phone, String tablet) {
        // Each form has its own key and the other form's URL is never a fallback, so a missing key
        // gives null on that device.
        return context.getResources().getBoolean(R.bool.tablet) ? tablet : phone;
    }

    public boolean isSectionBlackListed(String section) {
        return mSectionBlackList.contains(section);
    }

    public boolean showNotifications() {
        // The only boolean flag here that defaults to true when the key is absent.
        return mJson.optBoolean("showNotifications", true);
    }

    public boolean isExactTargetPushNotificationEnabled() {
        return mJson.optBoolean("exactTargetPushNotification");
    }

    public int getReminderNotificationPeriod() {
        // 7 when the key is absent or its value is not a number.
        return mJson.optInt("reminderNotificationPeriod", 7);
    }

    public boolean showAdvertisement() {
        return mJson.optBoolean("showAdvertisement");
    }

    public boolean hasScaleTosSet() {
        return mJson.optBoolean("scaleTos");
    }

    public boolean hasRateApplicationPopup() {
        return mJson.optBoolean("rateApplicationPopup");
    }

    public boolean hasMagazine() {
        return mJson.optBoolean("magazine");
    }

    public boolean isSingleSignOn() {
        return mJson.optBoolean("singleSignOn");
    }

    public String getSubscriptionUrl(Context context) {
        return phoneOrTablet(context, mJson.optString("subscriptionUrlPhone", null), mJson.optString("subscriptionUrlTablet", null));
    }

    public String getRoadblockImageUrl(Context context) {
        return phoneOrTablet(context, mJson.optString("roadblockImageUrlPhone", null), mJson.optString("roadblockImageUrlTablet", null));
    }

    public String getTipsUrlPhone() {
        return mJson.optString("tipsUrlPhone", null);
    }

    public String getTipsUrlTablet() {
        return mJson.optString("tipsUrlTablet", null);
    }

    public String getFaqsUrlPhone() {
        return mJson.optString("faqsUrlPhone", null);
    }

    public String getFaqsUrlTablet() {
        return mJson.optString("faqsUrlTablet", null);
    }

    public String getLegalUrl() {
        return mJson.optString("legalUrl", null);
    }

    public ScoresConfig getScoresConfig() {
        return mScoresConfig;
    }

    public WeatherConfig getWeatherConfig() {
        return mWeatherConfig;
    }

    public LivefyreConfig getLivefyreConfig() {
        return mLivefyreConfig;
    }

    public OnlineNewsConfig getOnlineNewsConfig() {
        return mOnlineNewsConfig;
    }

    public boolean isOlympicsNewsEnabled() {
        // True exactly when "olympicsNews" was present at the last update.
        return mOlympicsNewsConfig != null;
    }

    public OlympicsNewsConfig getOlympicsNewsConfig() {
        return mOlympicsNewsConfig;
    }

    public String getOlympicMedalTallyLabel() {
        // Null when the "olympicMedalTally" object is absent, but "" when the object lacks
        // "label"; the same holds for the other three olympic getters.
        return mJson.optJSONObject("olympicMedalTally") != null ? mJson.optJSONObject("olympicMedalTally").optString("label") : null;
    }

    public String getOlympicMedalTallyHtmlContent() {
        return mJson.optJSONObject("olympicMedalTally") != null ? mJson.optJSONObject("olympicMedalTally").optString("htmlContent") : null;
    }

    public String getOlympicScheduleLabel() {
        return mJson.optJSONObject("olympicSchedule") != null ? mJson.optJSONObject("olympicSchedule").optString("label") : null;
    }

    public String getOlympicScheduleHtmlContent() {
        return mJson.optJSONObject("olympicSchedule") != null ? mJson.optJSONObject("olympicSchedule").optString("htmlContent") : null;
    }

    public boolean enableSuperFooty() {
        return mSuperFootyConfig != null;
    }

    public OlympicsNewsConfig getSuperFootyConfig() {
        return mSuperFootyConfig;
    }

    public boolean enableLocalNews() {
        return !mLocalNewsMastheads.isEmpty();
    }

    public List<LocalNewsMasthead> getLocalNewsMastheads() {
        return mLocalNewsMastheads;
    }

    public LocalNewsMasthead getDefaultLocalNewsMasthead() {
        // The first masthead in config order; null when there is none.
        return mLocalNewsMastheads.isEmpty() ? null : mLocalNewsMastheads.get(0);
    }

    /** Null when no masthead has the title. */
    public LocalNewsMasthead getLocalNewsMastheadByTitle(String title) {
        // Returns the first match, so with duplicate titles the later mastheads are never found.
        for (LocalNewsMasthead masthead : mLocalNewsMastheads) {
            if (masthead.mTitle.equals(title)) {
                return masthead;
            }
        }
        return null;
    }

    public String getLocalNewsMastheadColour(String title) {
        LocalNewsMasthead masthead = getLocalNewsMastheadByTitle(title);
        // Null both when no masthead has the title and when the matching masthead's colour is
        // null.
        return masthead != null ? masthead.mColour : null;
    }

    public boolean enableVideoHub() {
        return !mVideoHubSections.isEmpty();
    }

    public List<VideoHubSection> getVideoHubSections() {
        return mVideoHubSections;
    }
}
