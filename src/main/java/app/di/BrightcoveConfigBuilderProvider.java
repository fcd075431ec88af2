/*
 * Returns the VideoPlayerConfig.Builder that BrightcoveConfigFactory sets up with the given
 * credentials, loop and autoplay on, and dev mode taken from appUtil.isDebugging(); a null builder
 * throws NullPointerException.
 */
package app.di;

import android.content.Context;

import com.sylavel.taus.common.util.AppUtil;

import app.video.brightcove.BrightcoveCredentials;
import app.video.player.VideoPlayerConfig.Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BrightcoveConfigBuilderProvider implements Factory {
  public static Builder brightcoveConfigBuilder(final Context appContext,
      final BrightcoveCredentials brightcoveCredentials, final AppUtil appUtil) {
    return Preconditions.checkNotNullFromProvides(BrightcoveConfigFactory.INSTANCE.createBrightcoveConfigBuilder(appContext, brightcoveCredentials, appUtil));
  }
}
