package app.content;

import android.app.Application;

import com.sylavel.taus.common.SharedPreferencesManager;

import java.util.List;

import app.feed.ContentFeed;

/**
 * The stories the reader opened lately: their ids, as the shared preferences keep them.
 * The preferences come in through ContentSourcePrefsInjector after construction.
 */
public final class PrefsNewsSource {
    public final ContentFeed contentRepo;
    public final Application app;
    public final String apiKey;
    public SharedPreferencesManager sharedPreferencesManager;

    public PrefsNewsSource(ContentFeed contentRepo, Application app, String apiKey) {
        this.contentRepo = contentRepo;
        this.app = app;
        this.apiKey = apiKey;
    }

    public List<String> getRecentIds() {
        return sharedPreferencesManager.getRecentArticleIds(app);
    }
}
