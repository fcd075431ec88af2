package app.podcast.di;

import com.sylavel.podcastsapi.api.PodcastDataApiServices;

import retrofit2.Retrofit;

public abstract class PodcastDataApiServicesFactory implements e10.b_2 {

   /**
    * Static provider; delegates to PodcastModule.createPodcastDataApiServices using whichever
    * Retrofit is passed in.
    */
   public static PodcastDataApiServices providePodcastDataApiServices(PodcastModule module, Retrofit retrofit) {
      return (PodcastDataApiServices)e10.d_2.d(module.createPodcastDataApiServices(retrofit));
   }
}
