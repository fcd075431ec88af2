package com.news.screens.di.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.news.screens.preferences.RxSharedPreferences;

/**
 * The preferences of PreferenceModule (its factories call these): ScreenKit's own preferences file
 * and its Rx wrapper.
 */
public final class ParsedCacheConsumer {
    static final String PREFERENCES_NAME = "screenkit_preferences";

    private ParsedCacheConsumer() {
    }

    public static SharedPreferences sharedPreferences(Application application) {
        return application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static RxSharedPreferences toRxPreferences(SharedPreferences sharedPreferences) {
        return RxSharedPreferences.create(sharedPreferences);
    }
}
