package app.podcast.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitFactory implements e10.b_2 {

   /**
    * Static provider; delegates to PodcastModule.createRetrofit, building a new Gson-backed
    * Retrofit.
    */
   public static Retrofit provideRetrofit(PodcastModule module, OkHttpClient client, String endPoint) {
      return (Retrofit)e10.d_2.d(module.createRetrofit(client, endPoint));
   }
}
