/*
 * Supplies the module's Gson-converting Retrofit for a client and base URL, and throws
 * NullPointerException on a null result.
 */
package app.podcast.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class GsonRetrofitFactory implements dagger.internal.Factory {

   public static Retrofit provideGsonRetrofit(PodcastModule module, OkHttpClient client, String endPoint) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.createGsonRetrofit(client, endPoint));
   }
}
