/*
 * Builds a VideoEventTracker by handing the application and media event source to AppModule's
 * createVideoPlayerHelper; Dagger's check turns a null result into NullPointerException.
 */
package app.di;

import android.app.Application;

import app.media.playback.MediaEventSource;
import app.video.tracking.VideoEventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AppDataProvider implements Factory {
  public static VideoEventTracker appData(final Application application,
      final MediaEventSource mediaEventSource) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createVideoPlayerHelper(application, mediaEventSource));
  }
}
