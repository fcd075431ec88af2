/*
 * Keeps one customer's preferences per bundle in the app's private shared preferences, as a single
 * JSON string under the key "customerId@bundleId". Each store reads the kept object, merges in the
 * new entries and writes the whole string back, so clients for the same customer and bundle share
 * one entry. The same preferences file also holds a per-installation device id.
 */
package com.sylavel.api.person;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A signed-in customer's preferences as kept on the device (one JSON object a customer and
 * bundle), which PreferencesSyncTask uploads to and downloads from the preferences service.
 */
class PreferencesClient {
    private static final String PREFS = "newskit_preferences";
    private static final String DEVICE_ID = "device_id";

    private final Context context;
    private final String customerId;
    private final String bundleId;
    private final String apiKey;

    private PreferencesClient(Context context, String customerId, String bundleId, String apiKey) {
        this.context = context;
        this.customerId = customerId;
        this.bundleId = bundleId;
        this.apiKey = apiKey;
    }

    static PreferencesClient forUser(Context context, String customerId, String bundleId, String apiKey) {
        return new PreferencesClient(context, customerId, bundleId, apiKey);
    }

    /**
     * An id made once for this installation and kept.
     */
    static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(DEVICE_ID, null);
        if (id == null) {
            // A random UUID is made on the first call; apply writes to disk later, but the
            // in-memory value is updated at once, so later calls read the same id.
            id = UUID.randomUUID().toString();
            prefs.edit().putString(DEVICE_ID, id).apply();
        }
        return id;
    }

    String getCustomerId() {
        return customerId;
    }

    String getApiKey() {
        return apiKey;
    }

    /**
     * For customer "c1" and bundle "news" the entry key is "c1@news".
     */
    private String key() {
        return customerId + "@" + bundleId;
    }

    /**
     * Adds the given preferences to those kept (a key given again is replaced).
     */
    void store(Map<String, Object> preferences) throws PreferenceApiException {
        JSONObject kept = read();
        try {
            for (Map.Entry<String, Object> entry : preferences.entrySet()) {
                // JSONObject.put replaces an existing key, and a null value removes that key.
                kept.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            // A value JSON refuses, such as a non-finite double, fails the whole store before
            // anything is written.
            throw new PreferenceApiException(e);
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key(), kept.toString()).apply();
    }

    Map<String, Object> get() throws PreferenceApiException {
        JSONObject kept = read();
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = kept.keys(); keys.hasNext(); ) {
            String k = keys.next();
            // opt returns each value as it is kept, so nested values stay JSONObject or JSONArray
            // rather than maps.
            map.put(k, kept.opt(k));
        }
        return map;
    }

    void delete() {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(key()).apply();
    }

    private JSONObject read() throws PreferenceApiException {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key(), null);
        try {
            // When nothing is kept, this reads as an empty object, so get returns an empty map; an
            // entry that is not valid JSON throws instead.
            return json == null ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            throw new PreferenceApiException(e);
        }
    }
}
