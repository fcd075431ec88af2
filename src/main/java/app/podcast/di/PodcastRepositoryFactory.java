package app.podcast.di;

import app.podcast.api.PodcastApi;

import app.podcasts.repository.PodcastRepository;

public abstract class PodcastRepositoryFactory implements e10.b_2 {

   /**
    * Static provider; wraps the repository in a new PodcastApiImpl through the module.
    */
   public static PodcastApi providePodcastRepository(PodcastModule module, PodcastRepository repository) {
      return (PodcastApi)e10.d_2.d(module.createPodcastRepository(repository));
   }
}
