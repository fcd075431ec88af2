/*
 * Supplies an API-service proxy by asking the module to create it from a Retrofit, and throws
 * NullPointerException if the module returns null.
 */
package app.podcast.di;

import com.sylavel.podcastsapi.api.AcastApiServices;

import retrofit2.Retrofit;

public abstract class AcastApiServicesFactory implements dagger.internal.Factory {

   public static AcastApiServices provideAcastApiServices(PodcastModule module, Retrofit retrofit) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAcastApiServices(retrofit));
   }
}
