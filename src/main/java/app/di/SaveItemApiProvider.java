/*
 * Creates the SaveORDeleteItemAPI service from a Retrofit through NetworkModule's
 * createSaveOrDeleteItemApi; the Retrofit must be built first, and null throws
 * NullPointerException.
 */
package app.di;

import com.sylavel.api.content.service.savedstories.SaveORDeleteItemAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SaveItemApiProvider implements Factory {
  public static SaveORDeleteItemAPI saveItemApi(final Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSaveOrDeleteItemApi(retrofit));
  }
}
