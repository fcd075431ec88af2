/*
 * Supplies the XML-converting Retrofit from the module's createConfiguredRetrofit, and throws
 * NullPointerException if the module yields null.
 */
package app.podcast.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class ConfiguredRetrofitFactory implements dagger.internal.Factory {

   public static Retrofit provideConfiguredRetrofit(PodcastModule module, OkHttpClient client, String endPoint) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.createConfiguredRetrofit(client, endPoint));
   }
}
