/*
 * Persists two JSON maps keyed by notification id in a private shared-preferences file: one holds
 * the time each type was last shown, and the other holds a per-type dismissal count. Callers read
 * a map as a JSON string, change one entry with updateStringMap and write the result back. The
 * Type tokens tell Gson the key and value types, and the key passed in must be an Integer to match
 * the parsed keys.
 */
package com.sylavel.api.client.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;

public class NotificationPreferences {

    /**
     * This is opened from the first context passed in and reused for every later call.
     */
    private static SharedPreferences preferences = null;
    private static Gson gson = new GsonBuilder().create();

    public static Type typeOfIntIntHashMap = new TypeToken<Map<Integer, Integer>>() { }.getType();
    public static Type typeOfIntLongHashMap = new TypeToken<Map<Integer, Long>>() { }.getType();


    /**
     * Parses the JSON into a map, sets the key to the value and serializes the map back. For
     * example, {"2":3} with key 2 and value 4 becomes {"2":4}, and an absent key is simply added.
     */
    public static String updateStringMap(String jsonMap, Object key, Object value, Type type) {
        Map stringMap = gson.fromJson(jsonMap, type);
        if (stringMap.containsKey(key)) {
            stringMap.remove(key);
        }
        stringMap.put(key, value);
        return gson.toJson(stringMap);
    }

    /**
     * Returns null when the key is absent, which callers treat as having no prior entry.
     */
    @Nullable
    public static Object getValueFromMap(String jsonMap, Object key, Type type) {
        Map stringMap = gson.fromJson(jsonMap, type);
        return stringMap.get(key);
    }

    private static void ensurePreferences (Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences(
                    "notifications_pref", Context.MODE_PRIVATE);
        }
    }

    public static void setNotificationDismissedJsonMap(Context context, String jsonMap) {
        ensurePreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Keys.NOTIFICATION_DISMISSED_JSON_MAP, jsonMap);
        // commit writes synchronously, so the change is stored before this method returns.
        editor.commit();
    }

    public static String getNotificationDismissedJsonMap(Context context) {
        ensurePreferences(context);
        // A missing or blank value falls back to an empty JSON object, so parsing yields an empty
        // map rather than null.
        String jsonMap = preferences.getString(Keys.NOTIFICATION_DISMISSED_JSON_MAP, "{}");
        if (StringUtils.isBlank(jsonMap)) {
            jsonMap = "{}";
        }
        return jsonMap;
    }

    public static void setNotificationShownTimeJsonMap(Context context, String jsonMap) {
        ensurePreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(Keys.NOTIFICATION_SHOWN_TIME_JSON_MAP, jsonMap);
        editor.commit();
    }

    public static String getNotificationShownTimeJsonMap(Context context) {
        ensurePreferences(context);
        String jsonMap = preferences.getString(Keys.NOTIFICATION_SHOWN_TIME_JSON_MAP, "{}");
        if (StringUtils.isBlank(jsonMap)) {
            jsonMap = "{}";
        }
        return jsonMap;
    }

    private static class Keys {
        private static final String NOTIFICATION_SHOWN_TIME_JSON_MAP = "NOTIFICATION_SHOWN_TIME_JSON_MAP";
        private static final String NOTIFICATION_DISMISSED_JSON_MAP = "NOTIFICATION_DISMISSED_JSON_MAP";
    }
}
