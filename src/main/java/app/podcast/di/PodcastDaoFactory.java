package app.podcast.di;

import com.sylavel.podcastsapi.db.PodcastsDatabase;

import podcastdb.PodcastDao;

public abstract class PodcastDaoFactory implements e10.b_2 {

   /**
    * Static provider; delegates to PodcastModule.createPodcastDao, which takes the DAO from the
    * database.
    */
   public static PodcastDao providePodcastDao(PodcastModule module, PodcastsDatabase database) {
      return (PodcastDao)e10.d_2.d(module.createPodcastDao(database));
   }
}
