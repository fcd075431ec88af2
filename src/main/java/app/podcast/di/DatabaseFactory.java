package app.podcast.di;

import android.content.Context;

import com.sylavel.podcastsapi.db.PodcastsDatabase;

public abstract class DatabaseFactory implements e10.b_2 {

   /**
    * Static provider; each call builds a new Room database through the module.
    */
   public static PodcastsDatabase provideDatabase(PodcastModule module, Context context) {
      return (PodcastsDatabase)e10.d_2.d(module.createDatabase(context));
   }
}
