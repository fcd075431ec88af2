package app.media.di;

import a7.n_2;

import android.content.Context;

import androidx.media3.common.AudioAttributes;

public abstract class MediaPlayerProvider implements dagger.internal.Factory {
  /**
   * Static provider that delegates to MediaModule.createMediaPlayer. Every argument must be
   * non-null.
   */
  public static n_2 provideMediaPlayer(MediaModule instance, Context context,
      AudioAttributes audioAttributes, y6.c_2.c_3 cacheDataSourceFactory) {
    return (n_2) dagger.internal.Preconditions.checkNotNullFromProvides(instance.createMediaPlayer(context, audioAttributes, cacheDataSourceFactory));
  }
}
