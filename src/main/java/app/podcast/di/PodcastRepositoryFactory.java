/*
 * Wraps the given repository in the module's API implementation, and rejects a null result with
 * NullPointerException before injection.
 */
package app.podcast.di;

import app.podcast.api.PodcastApi;

import app.podcasts.repository.PodcastRepository;

public abstract class PodcastRepositoryFactory implements dagger.internal.Factory {

   public static PodcastApi providePodcastRepository(PodcastModule module, PodcastRepository repository) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPodcastRepository(repository));
   }
}
