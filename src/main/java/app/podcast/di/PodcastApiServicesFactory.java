/*
 * Delegates to createPodcastApiServices with the given Retrofit; a null return from the module
 * throws NullPointerException instead of being injected.
 */
package app.podcast.di;

import com.sylavel.podcastsapi.api.PodcastApiServices;

import retrofit2.Retrofit;

public abstract class PodcastApiServicesFactory implements dagger.internal.Factory {

   public static PodcastApiServices providePodcastApiServices(PodcastModule module, Retrofit retrofit) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPodcastApiServices(retrofit));
   }
}
