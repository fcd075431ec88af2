/*
 * Creates the SavedStoriesInfoAPI service from a Retrofit through NetworkModule's
 * createSavedStoriesInfoApi; the Retrofit must be built first, and a null result throws
 * NullPointerException.
 */
package app.di;

import com.sylavel.api.content.service.savedstories.SavedStoriesInfoAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SavedStoriesInfoApiProvider implements Factory {
  public static SavedStoriesInfoAPI savedStoriesInfoApi(final Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSavedStoriesInfoApi(retrofit));
  }
}
