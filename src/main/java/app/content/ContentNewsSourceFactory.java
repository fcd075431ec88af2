/*
 * Static factory that builds a PrefsNewsSource from the content feed, application and API key,
 * passing them on unchanged.
 */
package app.content;

import android.app.Application;

import app.feed.ContentFeed;

public abstract class ContentNewsSourceFactory implements dagger.internal.Factory {
    public static PrefsNewsSource create(
            ContentFeed contentRepo,
            Application app,
            String apiKey) {
        return new PrefsNewsSource(contentRepo, app, apiKey);
    }
}
