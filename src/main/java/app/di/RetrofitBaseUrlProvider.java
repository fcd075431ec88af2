/*
 * Builds a Retrofit from the OkHttpClient and a base URL string via NetworkModule's
 * createRetrofitFromUrl; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitBaseUrlProvider implements Factory {
  public static Retrofit retrofitBaseUrl(final OkHttpClient client,
      final String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofitFromUrl(client, baseUrl));
  }
}
