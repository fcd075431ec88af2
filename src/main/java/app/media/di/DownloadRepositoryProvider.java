package app.media.di;

import androidx.media3.exoplayer.offline.DownloadManager;

import android.content.Context;

import app.podcast.download.PodcastEpisodeDownloader;

/**
 * Static provider that turns a DownloadManager into a PodcastEpisodeDownloader through
 * MediaModule, wrapping the result in checkNotNullFromProvides so a null return throws
 * NullPointerException.
 */
public abstract class DownloadRepositoryProvider implements dagger.internal.Factory {
  public static PodcastEpisodeDownloader provideDownloadRepository(MediaModule instance,
      Context context, DownloadManager downloadManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createDownloadRepository(context, downloadManager));
  }
}
