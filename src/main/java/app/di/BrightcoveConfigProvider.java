/*
 * Calls build() on the given builder and wraps the resulting VideoPlayerConfig in a new
 * DefaultVideoPlayerFactory, so the builder must be fully configured first.
 */
package app.di;

import app.video.player.DefaultVideoPlayerFactory;
import app.video.player.VideoPlayerConfig.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrightcoveConfigProvider implements Factory {
  public static DefaultVideoPlayerFactory brightcoveConfig(
      final Builder brightcoveConfigBuilder) {
    return Preconditions.checkNotNullFromProvides(BrightcoveConfigFactory.INSTANCE.createBrightcoveConfig(brightcoveConfigBuilder));
  }
}
