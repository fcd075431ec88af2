package com.sylavel.theaustralian.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sylavel.theaustralian.models.WalkThroughConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The settings the launcher saves from the app's configuration for later screens, in the
 * application's preferences: how often to look for a new edition, and the walkthrough to show;
 * and what the offline download and the walkthrough dialog record: the last edition downloaded (its
 * publication id and update time), the day of the last complete download, and the update time of
 * the walkthrough last shown (the launcher shows a walkthrough that is newer), and whether the
 * onboarding was recorded for analytics (once).
 */
public class LocalSetting {

    private static final String PREFS_NAME = "local_setting";
    private static final String EDITION_CHECK_INTERVAL = "edition_check_interval";
    private static final String WALK_THROUGH_CONFIG = "walk_through_config";
    private static final String WALK_THROUGH_LAST_UPDATED = "walk_through_last_updated";
    private static final String LAST_PUBLICATION_ID = "last_publication_id";
    private static final String LAST_PUBLICATION_UPDATED_AT = "last_publication_updated_at";
    private static final String TODAY_UPDATED = "today_updated";
    private static final String ONBOARDING_TRACKED = "onboarding_tracked";

    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public LocalSetting(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** In seconds. */
    public void setEditionCheckInterval(long seconds) {
        preferences.edit().putLong(EDITION_CHECK_INTERVAL, seconds).apply();
    }

    /** A null config removes the saved one. */
    public void setWalkThroughConfig(WalkThroughConfig config) {
        if (config == null) {
            preferences.edit().remove(WALK_THROUGH_CONFIG).apply();
        } else {
            preferences.edit().putString(WALK_THROUGH_CONFIG, gson.toJson(config)).apply();
        }
    }

    /** The saved walkthrough, or null when none was saved. */
    public WalkThroughConfig getWalkThroughConfig() {
        String json = preferences.getString(WALK_THROUGH_CONFIG, null);
        return json == null ? null : gson.fromJson(json, WalkThroughConfig.class);
    }

    /** The update time of the walkthrough the reader has gone through. */
    public void updateWalkThroughLastUpdated(String updatedAt) {
        preferences.edit().putString(WALK_THROUGH_LAST_UPDATED, updatedAt).apply();
    }

    /** The edition (publication) last downloaded, with its update time. */
    public void saveLastUpdated(String publicationId, String updatedAt) {
        preferences.edit()
                .putString(LAST_PUBLICATION_ID, publicationId)
                .putString(LAST_PUBLICATION_UPDATED_AT, updatedAt)
                .apply();
    }

    /** Null until an edition was downloaded. */
    public String getLastUpdatePublicationId() {
        return preferences.getString(LAST_PUBLICATION_ID, null);
    }

    /** Whether this publication, or this update of it, was not downloaded last. */
    public boolean isNewEdition(String publicationId, String updatedAt) {
        return !equal(publicationId, preferences.getString(LAST_PUBLICATION_ID, null))
                || !equal(updatedAt, preferences.getString(LAST_PUBLICATION_UPDATED_AT, null));
    }

    public void setTodayUpdateSuccessfully() {
        preferences.edit().putString(TODAY_UPDATED, today()).apply();
    }

    public void setTodayUpdateFailed() {
        preferences.edit().remove(TODAY_UPDATED).apply();
    }

    /** Whether a download finished today (the device's day). */
    public boolean isTodayUpdated() {
        return today().equals(preferences.getString(TODAY_UPDATED, null));
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Whether the saved walkthrough has pages and is not the one the reader went through last. */
    public boolean shouldShowOnboarding() {
        WalkThroughConfig config = getWalkThroughConfig();
        return config != null && config.items != null && config.items.length > 0
                && !equal(config.updatedAt, preferences.getString(WALK_THROUGH_LAST_UPDATED, null));
    }

    public boolean shouldTrackOnboarding() {
        return !preferences.getBoolean(ONBOARDING_TRACKED, false);
    }

    public void setOnboardingTracked() {
        preferences.edit().putBoolean(ONBOARDING_TRACKED, true).apply();
    }
}
