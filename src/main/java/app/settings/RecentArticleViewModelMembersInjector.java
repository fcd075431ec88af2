/*
 * Assigns a SharedPreferencesManager to the view model's prefsManager field after construction,
 * because the two-argument constructor used by its factory doesn't take one.
 */
package app.settings;

import com.sylavel.taus.common.SharedPreferencesManager;
import com.sylavel.taus.settings.RecentArticleViewModel;

import dagger.MembersInjector;

public abstract class RecentArticleViewModelMembersInjector implements MembersInjector<RecentArticleViewModel>
{
    public static void injectSharedPreferences(RecentArticleViewModel instance, SharedPreferencesManager sharedPreferences)
    {
        instance.prefsManager = sharedPreferences;
    }
}
