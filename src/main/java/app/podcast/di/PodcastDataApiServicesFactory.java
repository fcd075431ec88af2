/*
 * Creates the podcast-data service proxy through the module from whatever Retrofit it is given, so
 * that Retrofit's converter decides how responses are parsed; null results throw.
 */
package app.podcast.di;

import com.sylavel.podcastsapi.api.PodcastDataApiServices;

import retrofit2.Retrofit;

public abstract class PodcastDataApiServicesFactory implements dagger.internal.Factory {

   public static PodcastDataApiServices providePodcastDataApiServices(PodcastModule module, Retrofit retrofit) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPodcastDataApiServices(retrofit));
   }
}
