/*
 * Supplies the module's Room podcasts database for a context, and rejects a null result with
 * NullPointerException.
 */
package app.podcast.di;

import android.content.Context;

import com.sylavel.podcastsapi.db.PodcastsDatabase;

public abstract class DatabaseFactory implements dagger.internal.Factory {

   public static PodcastsDatabase provideDatabase(PodcastModule module, Context context) {
      return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDatabase(context));
   }
}
