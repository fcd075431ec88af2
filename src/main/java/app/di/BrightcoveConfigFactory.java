package app.di;

import android.content.Context;
import app.taus.EnvironmentConfig;
import app.video.brightcove.BrightcoveCredentials;
import app.video.player.DefaultVideoPlayerFactory;
import app.video.player.VideoPlayerConfig;
import com.sylavel.taus.common.util.AppUtil;

/**
 * Builds the video player's configuration for the Brightcove providers: the account credentials
 * of a credential set, a builder with loop and autoplay on, and the player factory it feeds.
 */
public final class BrightcoveConfigFactory {
    public static final BrightcoveConfigFactory INSTANCE = new BrightcoveConfigFactory();

    private BrightcoveConfigFactory() {
    }

    public final BrightcoveCredentials createCredentials(int credSet) {
        return new BrightcoveCredentials(EnvironmentConfig.INSTANCE.getBrightCoveAccountId(credSet),
                EnvironmentConfig.INSTANCE.getBrightCovePolicyKey(credSet));
    }

    public final VideoPlayerConfig.Builder createBrightcoveConfigBuilder(Context appContext,
            BrightcoveCredentials brightcoveCredentials, AppUtil appUtil) {
        return new VideoPlayerConfig.Builder()
                .setCredentials(brightcoveCredentials, null)
                .setLoop(true)
                .setAutoPlay(true)
                .setDevMode(appUtil.isDebugging());
    }

    public final DefaultVideoPlayerFactory createBrightcoveConfig(VideoPlayerConfig.Builder brightcoveConfigBuilder) {
        return new DefaultVideoPlayerFactory(brightcoveConfigBuilder.build());
    }
}
