package app.media.di;

import a7.n_2;

import android.content.Context;

import media.notification.PodcastNotifier;

import com.sylavel.taus.common.util.FirebaseCustomLog;

public abstract class PodcastPlayerProvider implements dagger.internal.Factory {
  /**
   * Static provider that delegates to MediaModule.createPodcastPlayer. All three arguments are
   * rejected when null.
   */
  public static PodcastNotifier providePodcastPlayer(MediaModule instance, Context context,
      n_2 player, FirebaseCustomLog log) {
    return (PodcastNotifier) dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPodcastPlayer(context, player, log));
  }
}
