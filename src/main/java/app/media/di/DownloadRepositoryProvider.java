package app.media.di;

import android.content.Context;

import app.podcast.download.PodcastEpisodeDownloader;

public abstract class DownloadRepositoryProvider implements dagger.internal.Factory {
  /**
   * Static provider that delegates to MediaModule.createDownloadRepository with the given download
   * manager.
   */
  public static PodcastEpisodeDownloader provideDownloadRepository(MediaModule instance,
      Context context, g7.g_2 downloadManager) {
    return (PodcastEpisodeDownloader) dagger.internal.Preconditions.checkNotNullFromProvides(instance.createDownloadRepository(context, downloadManager));
  }
}
