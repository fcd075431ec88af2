/*
 * Static helpers that read and write one private `SharedPreferences` file, named by
 * `getPreferencesName`. Most accessors call `prepare` first, which caches that file in `prefs`, so
 * the Context matters only on the first such call. Writes go through `commit`, which saves before
 * returning. `setSharedPreferences` points a `PreferenceManager` at the same file, so a settings
 * screen and these helpers share values. The two notification checks instead read the default
 * preferences file, with keys taken from string resources.
 */
package com.sylavel.app.preference;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.SportConfig;
import com.sylavel.theaustralian.R;

import java.util.Calendar;

/**
 * This class is used as a storage util to read or write in/from Android SharedPreferences for other
 * application logic.
 *
 * Those methods are purely for info purpose or a way to store data for your application.
 */
public class MyPreferences {

    /**
     * Null until the first `prepare`; after that, every helper that calls `prepare` uses this same
     * object, whatever Context it is given.
     */
    protected static SharedPreferences prefs = null;
    /**
     * Opens the file only once; later calls see a non-null `prefs` and return at once.
     */
    protected static void prepare(Context ctx) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
        }
    }

    /**
     * These setup the sharedPreferences that appear in the menu and the value associated with the settings options
     */
    public static void setSharedPreferences(PreferenceManager preferenceManager) {
        // A null manager is ignored. Otherwise the manager is pointed at the same file name and
        // private mode used by `prepare`, so preference screens read and write the values kept
        // here.
        if(preferenceManager != null) {
            preferenceManager.setSharedPreferencesName(getPreferencesName());
            preferenceManager.setSharedPreferencesMode(Context.MODE_PRIVATE);
        }
    }

    public static SharedPreferences getSharedPreferences(Context ctx) {
        // Looks the file up on every call instead of using the cached field; Android returns one
        // shared object per file name within a process.
        SharedPreferences prefs = ctx.getSharedPreferences(getPreferencesName(), Context.MODE_PRIVATE);
        return prefs;
    }

    /**
     * @return the stored font size, or the device's default font size if none is stored
     */
    public static FontSize getFontSize(Context ctx) {
        prepare(ctx);
        Resources res = ctx.getResources();
        Boolean isTabletPortrait = res.getBoolean(R.bool.is_metro);
        boolean isTablet = res.getBoolean(R.bool.tablet);

        // The default progress depends on the `tablet` resource: 1 when it is false, 4 when it is
        // true. The stored or default progress then goes through `FontSize.getFont`, which falls
        // back to the matching default constant when the value fits no option.
        if (!isTablet) {
            return FontSize.getFont(prefs.getInt("font_size_", FontSize.fontsizeNormalMetro.getProgress()));
        } else {
            return FontSize.getFont(prefs.getInt("font_size_", FontSize.fontsizeNormalNonMetro.getProgress()));
        }


    }

    /**
     * Only the progress is written; the resource id is worked out again from it on each read.
     * Returns true when the comparison leads to a write.
     */
    public static boolean setFontSize(Context ctx, FontSize fontSize) {
        prepare(ctx);
        // if user has changed the font size, then set to the new one
        if(MyPreferences.getFontSize(ctx) != fontSize) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("font_size_", fontSize.getProgress());
            editor.commit();
            return true;
        }
        return false;
    }

    /** Getter for the application id */
    public static String getAppBundle(Context ctx) {
        prepare(ctx);
        // Falls back to the bundle id in the string resources until a value has been stored under
        // this key.
        return prefs.getString("bundle_app_id",  ctx.getResources().getString(com.sylavel.theaustralian.R.string.config_application_bundle_id));
    }

    /** Getter for the version number */
    public static String getVersionNumber(Context ctx) {
        prepare(ctx);
        return prefs.getString("versionNumber", ctx.getResources().getString(com.sylavel.theaustralian.R.string.config_application_number));
    }

    /**
     * @param newVersion new version to store has to be different from the current one
     * @return true for different version and if set was performed
     */
    public static boolean setVersionNumber(Context ctx, String newVersion) {
        // test both version
        if(!getVersionNumber(ctx).equals(newVersion)) {
            // Runs only when the value differs; for example, a stored "1.2" with `newVersion`
            // "1.3" writes "1.3" and returns true. Passing null stores nothing, because a null
            // string value removes the key, so later reads return the resource default.
            prepare(ctx);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("versionNumber", newVersion);
            editor.commit();
            return true;
        }
        return false;
    }

    /** Getter for the nb of times the Dev users has seen a pop-up */
    public static int getNbPopUpDevShowed(Context ctx) {
        prepare(ctx);
        return prefs.getInt("DEV_NB_TIME_POP_UP_SHOWED", 0);
    }

    /** Tag the app as having shown a pop-up each time called */
    public static void hasShowedPopUpDev(Context ctx) {
        prepare(ctx);
        // Reads the current count, adds one and writes it back; for example, 2 becomes 3. The
        // first call stores 1 because the default is 0.
        int nbTimesShowed = getNbPopUpDevShowed(ctx);
        nbTimesShowed++;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("DEV_NB_TIME_POP_UP_SHOWED", nbTimesShowed);
        editor.commit();
    }

    /**
     * Possible values stored under `PREF_KEY_OVERNIGHT_DOWNLOAD`.
     */
    public static final String PREF_VALUE_OVERNIGHT_DOWNLOAD_ANY = "any";
    public static final String PREF_VALUE_OVERNIGHT_DOWNLOAD_WIFI = "wifi";
    public static final String PREF_VALUE_OVERNIGHT_DOWNLOAD_OFF = "off";

    public static final String PREF_KEY_OVERNIGHT_DOWNLOAD = "pref_key_overnight_download";
    public static final String PREF_KEY_NEWS_LOCAL_MASTHEAD = "pref_key_default_localnews_masthead";
    public static final String PREF_KEY_DEFAULT_NEWS = "pref_key_default_news";
    public static final String PREF_KEY_DEFAULT_SPORT = "pref_key_score";
    public static final String PREF_KEY_HAS_SEEN_LIVE_NEWS_LOCATION_SELECTION_DIALOG = "local_news_settings_dialog";
    /**
     * The key read and cleared by `checkToShowTipsSection`.
     */
    public static final String PREF_FIRST_LOAD_AFTER_NAV_REDESIGN = "any";

    /**
     * `prepare`, `getSharedPreferences` and `setSharedPreferences` all use this name, so they open
     * the same file.
     */
    private static String getPreferencesName() {
        return "news_pref";
    }

    public static boolean defaultToEditionFront(Context context) {
        prepare(context);
        // this method *does not* navigate to the specified fragment on it's own
        return prefs.getBoolean(PREF_KEY_DEFAULT_NEWS, false);
    }

    public static String getOvernightDownload(Context ctx) {
        prepare(ctx);
        // Returns "wifi" until a value has been stored.
        return prefs.getString(PREF_KEY_OVERNIGHT_DOWNLOAD, "wifi");
    }

    public static void setOvernightDownload(Context ctx, String newDownloadWifi) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_KEY_OVERNIGHT_DOWNLOAD, newDownloadWifi);
        editor.commit();
    }

    /**
     * Reads the flag, then always stores false. The first call returns true, and every later call
     * returns false until the key is removed.
     */
    public static boolean checkToShowTipsSection(Context ctx) {
        prepare(ctx);
        boolean isFirstLoadAfterNavRedesign = prefs.getBoolean(PREF_FIRST_LOAD_AFTER_NAV_REDESIGN, true);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_FIRST_LOAD_AFTER_NAV_REDESIGN, false);
        editor.commit();
        return isFirstLoadAfterNavRedesign;
    }

    // time tracking

    public static void setAdsLastTimeUpdated(Context ctx, long time) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("LAST_TIME_ADS_UPDATED", time);
        editor.commit();
    }

    public static long getAdsLastTimeUpdated(Context ctx) {
        prepare(ctx);
        // Returns 0 when no time has been recorded.
        return prefs.getLong("LAST_TIME_ADS_UPDATED", 0);
    }

    public static void setSentNotificationVersionName(Context ctx, String versionName) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SENT_NOTIFICATION_VERSION_NAME", versionName);
        editor.commit();
    }

    public static String getSentNotificationVersionName(Context ctx) {
        prepare(ctx);
        // Returns "0" until a version name has been stored.
        return prefs.getString("SENT_NOTIFICATION_VERSION_NAME", "0");
    }

    public static void setReferrer(Context ctx, String referrer) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("INSTALL_REFERRER", referrer);
        editor.commit();
    }

    public static String getReferrer(Context ctx) {
        prepare(ctx);
        // Returns null until a referrer has been stored.
        return prefs.getString("INSTALL_REFERRER", null);
    }

    public static void setReferrerSent(Context ctx, boolean value) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("INSTALL_REFERRER_SENT", value);
        editor.commit();
    }

    public static boolean getReferrerSent(Context ctx) {
        prepare(ctx);
        return prefs.getBoolean("INSTALL_REFERRER_SENT", false);
    }


    // Application Opened

    /**
     * This method sets the last time the app was opened
     */
    public static void setLastTimeApplicationUsed(Context ctx, long time) {
        // Stores `time` exactly as given; the `Calendar` calls do not change the saved value.
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        Calendar appTime = Calendar.getInstance();
        appTime.setTimeInMillis(time);
        Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        editor.putLong("LAST_TIME_APP_OPENED", time);
        editor.commit();
    }

    public static long getLastTimeApplicationOpened(Context ctx) {
        prepare(ctx);
        // Returns 0 when no time has been recorded, again unchanged by the `Calendar` calls that
        // follow.
        long appOpenedTime = prefs.getLong("LAST_TIME_APP_OPENED", 0);
        Calendar appTime = Calendar.getInstance();
        appTime.setTimeInMillis(appOpenedTime);
        Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return appOpenedTime;
    }

    // how many times have they opened the app
    public static void setNumTimesAppOpened(Context ctx, int times) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("NUM_TIMES_APP_OPENED", times);
        editor.commit();
    }

    public static int getNumTimesAppOpened(Context ctx) {
        prepare(ctx);
        return prefs.getInt("NUM_TIMES_APP_OPENED", 0);
    }

    // when to show rate the app dialog
    public static void setLastTimeRatePopupShown(Context ctx, long time) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("LAST_TIME_RATE_POPUP_SHOWN", time);
        editor.commit();
    }

    public static long getLastTimeRatePopupShown(Context ctx) {
        prepare(ctx);
        return prefs.getLong("LAST_TIME_RATE_POPUP_SHOWN", 0);
    }

    public static void setDefaultSport(Context ctx, String defaultSport) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_KEY_DEFAULT_SPORT, defaultSport);
        editor.commit();
    }

    /**
     * Returns null in three cases: no scores config, no stored sport name, or no configured sport
     * whose `getName` equals the stored name. Otherwise it returns the first sport that matches.
     */
    public static SportConfig getDefaultSport(Context ctx) {
        // without a scores config there is nothing to match against
        if (AppSettings.GetInstance().getScoresConfig() == null) {
            return null;
        }

        prepare(ctx);
        String sportNameToMatch = prefs.getString(PREF_KEY_DEFAULT_SPORT, null);
        if(sportNameToMatch != null) {
            // find the sport whose name matches the preference
            for(SportConfig s : AppSettings.GetInstance().getScoresConfig().getSports()) {
                if(s.getName().equals(sportNameToMatch)) {
                    return s;
                }
            }
        }
        return null;
    }

    /**
     * `Boolean.parseBoolean` gives true only for "true" in any letter case; any other string, or
     * null, stores false.
     */
    public static void setDefaultNews(Context ctx, String defaultSport) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_KEY_DEFAULT_NEWS, Boolean.parseBoolean(defaultSport));
        editor.commit();
    }

    public static void showedPopUpInfo(Context ctx) {
        prepare(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("SHOWED_POP_UP_INFO", true);
        editor.commit();
    }

    public static boolean hasShowedPopUpInfo(Context ctx) {
        prepare(ctx);
        return prefs.getBoolean("SHOWED_POP_UP_INFO", false);
    }

    public static boolean showNotificationEdition(Activity activity) {
        // Reads the default shared preferences file, not the one used by the rest of this class;
        // the key comes from a string resource. Returns true when nothing is stored.
        Boolean notifyNewEdition = Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getResources().getString(R.string.new_edition_notify), true));
        return notifyNewEdition;
    }

    public static boolean showNotificationArticle(Activity activity) {

        // Same lookup as `showNotificationEdition`, but with the article-notification key, also
        // returning true when unset.
        Boolean notifyNewArticle = Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getResources().getString(R.string.new_article_notify), true));
        return notifyNewArticle;

    }


    public static String getPreferredLocalNewsMasthead(Context context) {
        prepare(context);
        // Returns the literal "No default local news" until a masthead has been stored.
        return prefs.getString(PREF_KEY_NEWS_LOCAL_MASTHEAD, "No default local news");
    }

    public static void setPreferredLocalNewsMasthead(Context context, String masthead) {
        prepare(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PREF_KEY_NEWS_LOCAL_MASTHEAD, masthead);
        editor.commit();
    }

    public static boolean hasSeenLocalNewsDialog(Context context) {
        prepare(context);
        return prefs.getBoolean(PREF_KEY_HAS_SEEN_LIVE_NEWS_LOCATION_SELECTION_DIALOG, false);
    }

    /**
     * One-way flag: only true is ever written, so `hasSeenLocalNewsDialog` stays true once this
     * has been called.
     */
    public static void setHasSeenLocalNewsDialog(Context context) {
        prepare(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_KEY_HAS_SEEN_LIVE_NEWS_LOCATION_SELECTION_DIALOG, true);
        editor.commit();
    }



}
