/*
 * Creates the MorningStarApiService from a Retrofit via NetworkModule's createMorningStarApi; the
 * Retrofit must be built first, and null throws NullPointerException.
 */
package app.di;

import com.sylavel.api.content.service.stockdata.MorningStarApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class MorningStarApiProvider implements Factory {
  public static MorningStarApiService morningStarApi(final Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createMorningStarApi(retrofit));
  }
}
