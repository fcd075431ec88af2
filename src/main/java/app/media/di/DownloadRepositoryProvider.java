package app.media.di;

import android.content.Context;

import app.podcast.download.PodcastEpisodeDownloader;

public abstract class DownloadRepositoryProvider implements e10.b_2 {
  /**
   * Static provider that delegates to MediaModule.createDownloadRepository with the given download
   * manager.
   */
  public static PodcastEpisodeDownloader provideDownloadRepository(MediaModule instance,
      Context context, g7.g_2 downloadManager) {
    return (PodcastEpisodeDownloader) e10.d_2.d(instance.createDownloadRepository(context, downloadManager));
  }
}
