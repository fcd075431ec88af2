/*
 * Builds a Retrofit from a URL string and an OkHttpClient, in that argument order, via
 * NetworkModule's createLenientRetrofitWithUrl; null throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitEndpointProvider implements Factory {
  public static Retrofit retrofitEndpoint(final String url,
      final OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createLenientRetrofitWithUrl(url, client));
  }
}
