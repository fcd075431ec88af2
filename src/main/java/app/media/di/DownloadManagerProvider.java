package app.media.di;

import android.content.Context;

public abstract class DownloadManagerProvider implements dagger.internal.Factory {
  /**
   * Static provider that delegates to MediaModule.createDownloadManager with the given cache.
   */
  public static g7.g_2 provideDownloadManager(MediaModule instance, Context context,
      y6.a_2 cache) {
    return (g7.g_2) dagger.internal.Preconditions.checkNotNullFromProvides(instance.createDownloadManager(context, cache));
  }
}
