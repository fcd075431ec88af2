package app.media.di;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.ExoPlayer;


import android.content.Context;

import androidx.media3.common.AudioAttributes;

/**
 * Static provider that builds the ExoPlayer from MediaModule using the supplied audio attributes
 * and cache data source factory; checkNotNullFromProvides turns a null result into a
 * NullPointerException.
 */
public abstract class MediaPlayerProvider implements dagger.internal.Factory {
  public static ExoPlayer provideMediaPlayer(MediaModule instance, Context context,
      AudioAttributes audioAttributes, CacheDataSource.Factory cacheDataSourceFactory) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createMediaPlayer(context, audioAttributes, cacheDataSourceFactory));
  }
}
