/*
 * Obtains the DAO from the given database through the module, and throws NullPointerException if
 * the module hands back null.
 */
package app.podcast.di;

import com.sylavel.podcastsapi.db.PodcastsDatabase;

import dao.PodcastDao;

public abstract class PodcastDaoFactory implements dagger.internal.Factory {

   public static PodcastDao providePodcastDao(PodcastModule module, PodcastsDatabase database) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.createPodcastDao(database));
   }
}
