package app.media.di;

import androidx.media3.exoplayer.ExoPlayer;


import android.content.Context;

import media.notification.PodcastNotifier;

import com.sylavel.taus.common.util.FirebaseCustomLog;

/**
 * Static provider wrapping a supplied ExoPlayer and log into a PodcastNotifier via MediaModule,
 * with checkNotNullFromProvides throwing NullPointerException if the result is null.
 */
public abstract class PodcastPlayerProvider implements dagger.internal.Factory {
  public static PodcastNotifier providePodcastPlayer(MediaModule instance, Context context,
      ExoPlayer player, FirebaseCustomLog log) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createPodcastPlayer(context, player, log));
  }
}
