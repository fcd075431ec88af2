package app.podcast.di;

import com.sylavel.podcastsapi.api.AcastApiServices;

import retrofit2.Retrofit;

public abstract class AcastApiServicesFactory implements e10.b_2 {

   /**
    * Static provider; delegates to PodcastModule.createAcastApiServices with the given Retrofit.
    */
   public static AcastApiServices provideAcastApiServices(PodcastModule module, Retrofit retrofit) {
      return (AcastApiServices)e10.d_2.d(module.createAcastApiServices(retrofit));
   }
}
