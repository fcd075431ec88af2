/*
 * Keeps subscription-related values in two private SharedPreferences files: think_id in
 * preferences_file, and a failure counter plus the last-login time in taus_subscription. Getters
 * fall back to fixed defaults when nothing is stored.
 */
package app.auth2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public final class SubscriptionPrefs {

    public static final Companion Companion = new Companion();

    public SharedPreferences preferences;

    public SharedPreferences tausPreferences;

    public SubscriptionPrefs(Context context) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(
                        "preferences_file",
                        Context.MODE_PRIVATE
                );
        this.preferences = sharedPreferences;

        SharedPreferences taPreferences =
                context.getSharedPreferences(
                        "taus_subscription",
                        Context.MODE_PRIVATE
                );
        this.tausPreferences = taPreferences;
    }

    public final int getFailCount() {
        // Defaults to 1, not 0, before any setFailCount call.
        return tausPreferences.getInt("Fail_count_preference", 1);
    }

    public final String getThinkId() {
        // Gives an empty string when unset, so callers cannot tell an unset id from a stored empty
        // one.
        return preferences.getString("think_id", "");
    }

    public final boolean isLoginStale() {
        long lastLogin = tausPreferences.getLong("Last_login_preference", 0);
        long now = System.currentTimeMillis();
        long diff = now - lastLogin;
        long day = TimeUnit.DAYS.toMillis(1);
        // A login never saved reads as 0, so diff is the whole epoch time and the result is true.
        // Example: a login saved 23 hours ago gives diff 82,800,000 ms, below 86,400,000, so
        // false; exactly one day is also false because the comparison is strict.
        return diff > day;
    }

    public final void saveLastLogin() {
        tausPreferences
                .edit()
                .putLong("Last_login_preference", System.currentTimeMillis())
                .apply();
    }

    public final void setFailCount(int value) {
        tausPreferences.edit().putInt("Fail_count_preference", value).apply();
    }

    public final void setThinkId(String thinkID) {
        preferences.edit().putString("think_id", thinkID).apply();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
