package app.podcast.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class ConfiguredRetrofitFactory implements e10.b_2 {

   /**
    * Static provider; the only factory using createConfiguredRetrofit's converter setup.
    */
   public static Retrofit provideConfiguredRetrofit(PodcastModule module, OkHttpClient client, String endPoint) {
      return (Retrofit)e10.d_2.d(module.createConfiguredRetrofit(client, endPoint));
   }
}
