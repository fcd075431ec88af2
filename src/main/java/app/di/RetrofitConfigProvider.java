/*
 * Builds a Retrofit from the OkHttpClient plus the int rxAdapter and boolean apiKey arguments via
 * NetworkModule's createLenientRetrofit; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitConfigProvider implements Factory {
  public static Retrofit retrofitConfig(final OkHttpClient client,
      final int rxAdapter, final boolean apiKey) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createLenientRetrofit(client, rxAdapter, apiKey));
  }
}
