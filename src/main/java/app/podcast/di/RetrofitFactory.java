/*
 * Supplies the module's plain Gson Retrofit for a client and base URL; a null result throws
 * NullPointerException.
 */
package app.podcast.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitFactory implements dagger.internal.Factory {

   public static Retrofit provideRetrofit(PodcastModule module, OkHttpClient client, String endPoint) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.createRetrofit(client, endPoint));
   }
}
