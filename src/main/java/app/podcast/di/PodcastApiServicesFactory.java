package app.podcast.di;

import com.sylavel.podcastsapi.api.PodcastApiServices;

import retrofit2.Retrofit;

public abstract class PodcastApiServicesFactory implements e10.b_2 {

   /**
    * Static provider; delegates to PodcastModule.createPodcastApiServices with the given Retrofit.
    */
   public static PodcastApiServices providePodcastApiServices(PodcastModule module, Retrofit retrofit) {
      return (PodcastApiServices)e10.d_2.d(module.createPodcastApiServices(retrofit));
   }
}
