/*
 * Injects the preferences manager into a SavedStoriesRepository by writing its
 * sharedPreferencesManager field after construction.
 */
package app.content;

import com.sylavel.taus.common.SharedPreferencesManager;

public abstract class SavedStoriesPrefsInjector implements dagger.MembersInjector {
    public static void injectPrefs(
            SavedStoriesRepository repo,
            SharedPreferencesManager prefs) {
        repo.sharedPreferencesManager = prefs;
    }
}
