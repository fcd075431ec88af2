package app.media.di;

import android.content.Context;

public abstract class DownloadManagerProvider implements e10.b_2 {
  /**
   * Static provider that delegates to MediaModule.createDownloadManager with the given cache.
   */
  public static g7.g_2 provideDownloadManager(MediaModule instance, Context context,
      y6.a_2 cache) {
    return (g7.g_2) e10.d_2.d(instance.createDownloadManager(context, cache));
  }
}
