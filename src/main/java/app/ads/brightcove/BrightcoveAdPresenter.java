/*
 * Stores the dev-mode flag, video view, seek bar and event tracker given at construction as public
 * final fields for other code to read. It also keeps the current ad config behind AdPresenter's
 * setter and getter.
 */
package app.ads.brightcove;

import app.ads.api.AdPresenter;
import app.video.brightcove.BaseBrightcoveConfig;
import app.video.tracking.VideoEventTracker;

import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.view.BaseVideoView;

/**
 * Holds the ad config of one Brightcove video view.
 */
public class BrightcoveAdPresenter implements AdPresenter {
    public final boolean isDevMode;
    public final BaseVideoView videoView;
    public final BrightcoveSeekBar seekBar;
    public final VideoEventTracker eventTracker;
    /**
     * This is the class's only mutable state. It is null until setCurrentAd runs, and the getter
     * returns whatever was last set, null included.
     */
    private BaseBrightcoveConfig currentAd;

    public BrightcoveAdPresenter(boolean isDevMode, BaseVideoView videoView, BrightcoveSeekBar seekBar,
            VideoEventTracker eventTracker) {
        this.isDevMode = isDevMode;
        this.videoView = videoView;
        this.seekBar = seekBar;
        this.eventTracker = eventTracker;
    }

    @Override
    public void setCurrentAd(BaseBrightcoveConfig currentAd) {
        this.currentAd = currentAd;
    }

    @Override
    public BaseBrightcoveConfig getCurrentAd() {
        return currentAd;
    }
}
