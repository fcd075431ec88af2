package app.podcast.di;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class GsonRetrofitFactory implements e10.b_2 {

   /**
    * Static provider; has the same Gson configuration as RetrofitFactory, through
    * createGsonRetrofit.
    */
   public static Retrofit provideGsonRetrofit(PodcastModule module, OkHttpClient client, String endPoint) {
      return (Retrofit)e10.d_2.d(module.createGsonRetrofit(client, endPoint));
   }
}
