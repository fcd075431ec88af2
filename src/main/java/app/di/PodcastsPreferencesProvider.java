/*
 * Creates the PodcastsPreferencesManager from a Context through AppModule's
 * createPodcastsPreferencesManager, throwing NullPointerException when that call returns null
 * rather than injecting null.
 */
package app.di;

import android.content.Context;

import com.sylavel.taus.podcast.util.PodcastsPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PodcastsPreferencesProvider implements Factory {
  public static PodcastsPreferencesManager podcastsPreferences(final Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createPodcastsPreferencesManager(context));
  }
}
