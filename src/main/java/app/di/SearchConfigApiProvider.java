/*
 * Creates the SearchConfigAPI service from a Retrofit via NetworkModule's createSearchConfigApi; a
 * null result throws NullPointerException instead of being injected.
 */
package app.di;

import com.sylavel.api.config.service.SearchConfigAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class SearchConfigApiProvider implements Factory {
  public static SearchConfigAPI searchConfigApi(final Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createSearchConfigApi(retrofit));
  }
}
