package com.sylavel.theaustralian.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sylavel.theaustralian.models.WalkThroughConfig;

/**
 * The settings the launcher saves from the app's configuration for later screens, in the
 * application's preferences: how often to look for a new edition, and the walkthrough to show.
 */
public class LocalSetting {

    private static final String PREFS_NAME = "local_setting";
    private static final String EDITION_CHECK_INTERVAL = "edition_check_interval";
    private static final String WALK_THROUGH_CONFIG = "walk_through_config";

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
}
