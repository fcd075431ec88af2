/*
 * Builds player helpers, ad presenters and cast players for Brightcove video views, sharing one
 * set of lazily created state objects among everything a single factory builds. Playback state,
 * tracker, BarState, ControlsState and cast state are each created on first access and then
 * reused. The cast state reads the other four, so the getCastState call that opens either player
 * method creates all five on first use, and each helper then receives the config, the factory
 * itself and that shared cast state. The lazies take no locks, so one factory must be used from a
 * single thread.
 */
package app.video.player;

import android.view.View;

import app.ads.api.AdPlayer;
import app.ads.api.AdPresenter;
import app.ads.brightcove.BrightcoveAdPresenter;
import app.cast.CastVideoMediaManager;
import app.cast.ChromecastHelper;
import app.video.R;
import app.video.brightcove.BaseBrightcoveConfig;
import app.video.brightcove.BrightcoveAd;
import app.video.brightcove.BrightcoveControlBarConfig;
import app.video.controller.CastState;
import app.video.controller.PlaybackState;
import app.video.controller.Tracker;
import app.video.controller.impl.CastStateImpl;
import app.video.controller.impl.PlaybackStateImpl;
import app.video.controller.impl.TrackerImpl;
import app.video.events.PlayerEventListener;
import app.video.tracking.VideoCommentsHelper;
import app.video.tracking.VideoEventTracker;
import app.video.state.BarState;
import app.video.state.ControlsState;

import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.gms.cast.framework.CastContext;
import com.sylavel.videos.util.ScreenSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pelnovio.VideoPreferences;

public class DefaultVideoPlayerFactory implements VideoPlayerFactory {
    public final VideoPlayerConfig config;
    public final Lazy lazyPlaybackState;
    public final Lazy lazyTracker;
    public final Lazy lazyFullscreenState;
    public final Lazy lazyOverlayState;
    public final Lazy lazyCastState;

    public DefaultVideoPlayerFactory(VideoPlayerConfig config) {
        this.config = config;
        // NONE skips locking, so concurrent first access from two threads could create two
        // instances of a state object.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The lambdas defer the create calls to first access, so an override of
        // createPlaybackState, createTracker or createCastState does not run inside this
        // constructor.
        lazyPlaybackState = LazyKt.lazy(mode, () -> createPlaybackState());
        lazyTracker = LazyKt.lazy(mode, () -> createTracker());
        // lazyFullscreenState holds a BarState and lazyOverlayState a ControlsState; the getters
        // below are paired by type, getOverlayState reading the former and getFullscreenState the
        // latter.
        lazyFullscreenState = LazyKt.lazy(mode, BarStateProvider.INSTANCE);
        lazyOverlayState = LazyKt.lazy(mode, ControlsStateProvider.INSTANCE);
        lazyCastState = LazyKt.lazy(mode, () -> createCastState());
    }

    @Override
    public InlinePlayerHelper createInlinePlayer(BaseVideoView videoView, View rootView, Function0 onLongTapListener,
            BrightcoveControlBarConfig controlBarConfig, VideoPreferences videoPreferenceManager,
            VideoEventTracker videoEventTracker, AspectRatioFrameLayout aspectRatioFrameLayout, Function0 title,
            Function3 nonCmsLinkClickHandler, boolean showPIp, boolean isLive) {
        CastState castState = getCastState();
        // A null controlBarConfig falls back to a config built from the inline controller layout;
        // a supplied config is used as is.
        BrightcoveControlBarConfig barConfig = controlBarConfig == null
                ? new BrightcoveControlBarConfig(R.layout.inline_normal_video_controller, null, false, 4, null)
                : controlBarConfig;
        // The trailing null is the callee's default (no cast context).
        return new BrightcoveInlineHelper(config, this, castState, videoView, rootView,
                barConfig,
                videoPreferenceManager,
                videoEventTracker,
                aspectRatioFrameLayout,
                title,
                showPIp,
                isLive,
                nonCmsLinkClickHandler,
                null);
    }

    @Override
    public InlinePlayerHelper createVerticalPlayer(BaseVideoView videoView, View rootView, Function0 onLongTapListener,
            BrightcoveControlBarConfig controlBarConfig, VideoPreferences videoPreferenceManager,
            VideoEventTracker videoEventTracker, boolean isFullScreenVisible, Function0 ctaTopLinkClickHandler,
            Function2 ctaButtonLinkClickHandler, Function3 nonCmsLinkClickHandler, ScreenSource fromScreen,
            BrightcoveSeekBar seekBar, PlayerEventListener playerEventListener,
            VideoCommentsHelper playerEventHandler, Function3 onLikeClicked, Function3 onCommentClicked, Function2 seekToPos,
            Function3 onShareClicked, Function3 screenMode) {
        CastState castState = getCastState();
        // This fallback passes isFullScreenVisible into the config, so the vertical controller
        // layout follows the caller's flag.
        BrightcoveControlBarConfig barConfig = controlBarConfig == null
                ? new BrightcoveControlBarConfig(R.layout.view_vertical_video_controller, null, isFullScreenVisible)
                : controlBarConfig;
        // The trailing null and false are the callee's defaults (no cast context, cast off).
        return new VideoPlayerHelper(
                config,
                this,
                castState,
                videoView,
                rootView,
                barConfig,
                videoPreferenceManager,
                seekBar,
                videoEventTracker,
                ctaTopLinkClickHandler,
                ctaButtonLinkClickHandler,
                onLikeClicked,
                onCommentClicked,
                seekToPos,
                onShareClicked,
                nonCmsLinkClickHandler,
                screenMode,
                fromScreen,
                playerEventListener,
                playerEventHandler,
                isFullScreenVisible,
                null, false);
    }

    @Override
    public AdPresenter createAdView(BaseVideoView videoView, BaseBrightcoveConfig ad, BrightcoveSeekBar seekBar,
            VideoEventTracker eventTracker) {
        // Any ad config other than BrightcoveAd throws; the ad object itself is only type-checked,
        // and the presenter gets just the dev-mode flag from config.
        if (!(ad instanceof BrightcoveAd)) {
            throw new NoWhenBranchMatchedException();
        }
        return new BrightcoveAdPresenter(config.isDevMode(), videoView, seekBar, eventTracker);
    }

    @Override
    public AdPlayer createCastView(BaseVideoView videoView, CastContext castContext) {
        // The cast media manager gets its own EventListenerRegistry over the same video view, so
        // the listeners it adds go onto that view's event emitter.
        CastVideoMediaManager castMediaManager = new CastVideoMediaManager(videoView,
                new EventListenerRegistry(videoView), castContext);
        return new ChromecastHelper(config, videoView, castMediaManager);
    }

    public Tracker createTracker() {
        return new TrackerImpl();
    }

    public PlaybackState createPlaybackState() {
        return new PlaybackStateImpl(config);
    }

    public CastState createCastState() {
        // Arguments are evaluated left to right, so the first cast-state access creates tracker,
        // playback state, BarState and ControlsState in that order if they do not yet exist.
        return new CastStateImpl(getTracker(), getPlaybackState(), getOverlayState(), getFullscreenState());
    }

    public final Tracker getTracker() {
        return (Tracker) lazyTracker.getValue();
    }

    public final PlaybackState getPlaybackState() {
        return (PlaybackState) lazyPlaybackState.getValue();
    }

    /**
     * Not final, unlike the other getters, so a subclass may supply the cast state handed to every
     * helper by overriding this.
     */
    public CastState getCastState() {
        return (CastState) lazyCastState.getValue();
    }

    public final ControlsState getFullscreenState() {
        return (ControlsState) lazyOverlayState.getValue();
    }

    public final BarState getOverlayState() {
        return (BarState) lazyFullscreenState.getValue();
    }
}
