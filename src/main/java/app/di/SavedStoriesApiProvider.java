/*
 * Creates the SavedStoriesAPI service from a Retrofit through NetworkModule's
 * createSavedStoriesApi; the Retrofit must be built first, and null throws NullPointerException.
 */
package app.di;

import com.sylavel.api.content.service.savedstories.SavedStoriesAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SavedStoriesApiProvider implements Factory {
  public static SavedStoriesAPI savedStoriesApi(final Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSavedStoriesApi(retrofit));
  }
}
