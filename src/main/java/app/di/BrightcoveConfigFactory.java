package app.di;

import android.content.Context;

import com.sylavel.taus.common.util.AppUtil;

import app.taus.EnvironmentConfig;
import app.video.brightcove.BrightcoveCredentials;
import app.video.player.DefaultVideoPlayerFactory;
import app.video.player.VideoPlayerConfig.Builder;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class BrightcoveConfigFactory {
  /**
   * Single shared instance, set in the static initializer; the factory holds no state.
   */
  public static final BrightcoveConfigFactory INSTANCE;

  /**
   * Reads the account id and policy key for credSet from EnvironmentConfig, returning a new object
   * each call.
   */
  public final BrightcoveCredentials createCredentials(int credSet) {
    EnvironmentConfig env = EnvironmentConfig.INSTANCE;
    BrightcoveCredentials credentials = new BrightcoveCredentials(env.getBrightCoveAccountId(credSet), env.getBrightCovePolicyKey(credSet));
    return credentials;
  }

  public final Builder createBrightcoveConfigBuilder(
      final Context application,
      final BrightcoveCredentials brightcoveCredentials,
      final AppUtil appUtil) {

    // The builder and the map entry below each get a new copy, never the injected credentials
    // object itself.
    BrightcoveCredentials credential = new BrightcoveCredentials(brightcoveCredentials.getAccountId(), brightcoveCredentials.getPolicyKey());
    // Dev mode follows appUtil.isDebugging(); loop and autoplay are always on.
    return new Builder()
            .setDevMode(appUtil.isDebugging())
            .setCredentials(credential, MapsKt.mapOf(
                    TuplesKt.to("BRIGHTCOVE_CREDENTIALS", new BrightcoveCredentials(brightcoveCredentials.getAccountId(), brightcoveCredentials.getPolicyKey()))
            ))
            .setLoop(true)
            .setAutoPlay(true);
  }

  public final DefaultVideoPlayerFactory createBrightcoveConfig(final Builder brightcoveConfigBuilder) {
    return new DefaultVideoPlayerFactory(brightcoveConfigBuilder.build());
  }

  static {
    BrightcoveConfigFactory instance = new BrightcoveConfigFactory();
    INSTANCE = instance;
  }
}
