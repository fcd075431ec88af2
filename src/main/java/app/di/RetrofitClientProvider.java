/*
 * Builds a Retrofit on the given OkHttpClient via NetworkModule's createListsRetrofit, with no URL
 * argument; null throws NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitClientProvider implements Factory {
  public static Retrofit retrofitClient(final OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createListsRetrofit(client));
  }
}
