package com.sylavel.theaustralian.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.sylavel.theaustralian.R;

/**
 * Hands the push topics that the settings' notification switches keep (their preference keys in the
 * default preferences) to the push registration as tags, once the push SDK is up: a switch that is
 * on adds its topics, one that is off removes them, one never touched leaves them as they are. The
 * topics are those the settings screen sends for each switch.
 */
public class PushSettingManager {

    private final Application application;

    public PushSettingManager(Application application) {
        this.application = application;
    }

    public void initTags() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        RegistrationManager.Editor editor = MarketingCloudSdk.getInstance().getRegistrationManager().edit();
        setTags(preferences, editor, R.string.taus_setting_key_notification_edition, "edition");
        setTags(preferences, editor, R.string.taus_setting_key_notification_business, "business");
        setTags(preferences, editor, R.string.taus_setting_key_notification_breaking, "breaking_news");
        setTags(preferences, editor, R.string.taus_setting_key_notification_briefing, "briefing", "edition");
        setTags(preferences, editor, R.string.taus_setting_key_notification_cricket, "cricket");
        editor.commit();
    }

    private void setTags(SharedPreferences preferences, RegistrationManager.Editor editor, int keyId, String... tags) {
        String key = application.getString(keyId);
        if (!preferences.contains(key)) {
            return;
        }
        if (preferences.getBoolean(key, false)) {
            editor.addTags(tags);
        } else {
            editor.removeTags(tags);
        }
    }
}
