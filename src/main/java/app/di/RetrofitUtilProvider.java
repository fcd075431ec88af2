/*
 * Builds a Retrofit from the OkHttpClient and AppUtil via NetworkModule's createDefaultRetrofit;
 * the AppUtil must be provided first, and null throws NullPointerException.
 */
package app.di;

import com.sylavel.taus.common.util.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitUtilProvider implements Factory {
  public static Retrofit retrofitUtil(final OkHttpClient client,
      final AppUtil appUtil) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createDefaultRetrofit(client, appUtil));
  }
}
