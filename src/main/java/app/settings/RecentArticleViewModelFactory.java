/*
 * Builds a RecentArticleViewModel by passing both news sources, in the given order, straight to
 * its constructor. Every call creates a new instance, with no caching.
 */
package app.settings;

import app.content.NewsSource;
import app.content.PrefsNewsSource;

import com.sylavel.taus.settings.RecentArticleViewModel;

import dagger.internal.Factory;

public abstract class RecentArticleViewModelFactory implements Factory<RecentArticleViewModel>
{
    public static RecentArticleViewModel create(
        PrefsNewsSource prefsNewsSources,
        NewsSource webNewsSources
    )
    {
        return new RecentArticleViewModel(
            prefsNewsSources,
            webNewsSources
        );
    }
}
