package com.sylavel.api.person;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the person API keeps on the device, in its own shared preferences: the signed-in
 * session (the user object), its token expiries and last sign-in (seconds since the epoch), and
 * the details typed into the sign-in forms with the time they were kept (milliseconds).
 */
class UserStorage {
    private static final String PREFS = "newskit_user";
    private static final String USER_OBJECT = "user_object";
    private static final String OPEN_TOKEN_EXPIRY = "open_token_expiry";
    private static final String SECURE_TOKEN_EXPIRY = "secure_token_expiry";
    private static final String LAST_AUTH_TIME = "last_auth_time";
    private static final String DETAILS_TIME = "details_time";
    private static final String DETAIL_PREFIX = "detail_";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static String getUserObject(Context context) {
        return prefs(context).getString(USER_OBJECT, null);
    }

    static void setUserObject(Context context, String userObject) {
        prefs(context).edit().putString(USER_OBJECT, userObject).apply();
    }

    static long getOpenTokenExpiry(Context context) {
        return prefs(context).getLong(OPEN_TOKEN_EXPIRY, 0);
    }

    static void setOpenTokenExpiry(Context context, long expiry) {
        prefs(context).edit().putLong(OPEN_TOKEN_EXPIRY, expiry).apply();
    }

    static long getSecureTokenExpiry(Context context) {
        return prefs(context).getLong(SECURE_TOKEN_EXPIRY, 0);
    }

    static void setSecureTokenExpiry(Context context, long expiry) {
        prefs(context).edit().putLong(SECURE_TOKEN_EXPIRY, expiry).apply();
    }

    static void setLastAuthTime(Context context, long time) {
        prefs(context).edit().putLong(LAST_AUTH_TIME, time).apply();
    }

    /**
     * The time of the last sign-in or reauthentication, 0 before any.
     */
    static long getLastUpdate(Context context) {
        return prefs(context).getLong(LAST_AUTH_TIME, 0);
    }

    static String getDetail(Context context, String key) {
        return prefs(context).getString(DETAIL_PREFIX + key, null);
    }

    static void setDetail(Context context, String key, String value) {
        prefs(context).edit().putString(DETAIL_PREFIX + key, value).apply();
    }

    static void removeDetail(Context context, String key) {
        prefs(context).edit().remove(DETAIL_PREFIX + key).apply();
    }

    static long getDetailsTime(Context context) {
        return prefs(context).getLong(DETAILS_TIME, 0);
    }

    static void setDetailsTime(Context context, long time) {
        prefs(context).edit().putLong(DETAILS_TIME, time).apply();
    }
}
