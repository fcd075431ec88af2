/*
 * Injects the preferences manager into a PrefsNewsSource by assigning its sharedPreferencesManager
 * field directly after construction.
 */
package app.content;

import com.sylavel.taus.common.SharedPreferencesManager;

public abstract class ContentSourcePrefsInjector implements dagger.MembersInjector {
    public static void injectPrefs(
            PrefsNewsSource source,
            SharedPreferencesManager prefs) {
        source.sharedPreferencesManager = prefs;
    }
}
