package app.media.di;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.offline.DownloadManager;

import android.content.Context;

/**
 * Static provider building the download manager over the Cache instance it is given, throwing
 * NullPointerException if MediaModule returns null.
 */
public abstract class DownloadManagerProvider implements dagger.internal.Factory {
  public static DownloadManager provideDownloadManager(MediaModule instance, Context context,
      Cache cache) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createDownloadManager(context, cache));
  }
}
