/*
 * Builds a SavedStoriesRepository by handing its constructor, in this same order, the three
 * saved-stories API services, the content feed, the application, the auth session, the API key and
 * a NewsSource.
 */
package app.content;

import android.app.Application;

import app.feed.ContentFeed;
import auth.AuthSession;
import com.sylavel.api.content.service.savedstories.SaveORDeleteItemAPI;
import com.sylavel.api.content.service.savedstories.SavedStoriesAPI;
import com.sylavel.api.content.service.savedstories.SavedStoriesInfoAPI;

public abstract class SavedStoriesFactory implements dagger.internal.Factory {
    public static SavedStoriesRepository create(SavedStoriesInfoAPI savedStoriesInfoApi,
            SavedStoriesAPI savedStoriesAPI,
            SaveORDeleteItemAPI saveORDeleteItemAPI, ContentFeed contentRepository,
            Application application,
            AuthSession authenticationRepository,
            String apiKey,
            NewsSource newsRepository) {
        // Nothing is checked or transformed here, so any null argument reaches the repository
        // constructor as is.
        return new SavedStoriesRepository(savedStoriesInfoApi, savedStoriesAPI,
                saveORDeleteItemAPI,
                contentRepository,
                application,
                authenticationRepository,
                apiKey,
                newsRepository);
    }
}
