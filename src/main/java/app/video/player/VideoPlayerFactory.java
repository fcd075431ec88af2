/*
 * Contract for creating Brightcove inline and vertical player helpers, ad presenters and cast
 * players, with DefaultArgs static helpers that fill omitted optional arguments before forwarding
 * to a factory. Each helper takes the factory, the full argument list, an int of flags and a
 * trailing object that must be null. Flag bit 1 << i stands for the argument at index i of the
 * matching factory method, counting videoView as 0. A set bit replaces that argument with its
 * default, a clear bit passes it through, and bits for arguments without a default are ignored.
 */
package app.video.player;

import android.view.View;

import androidx.annotation.NonNull;

import app.ads.api.AdPlayer;
import app.ads.api.AdPresenter;
import app.video.brightcove.BaseBrightcoveConfig;
import app.video.brightcove.BrightcoveControlBarConfig;
import app.video.events.PlayerEventListener;
import app.video.tracking.VideoCommentsHelper;
import app.video.tracking.VideoEventTracker;

import com.brightcove.player.mediacontroller.BrightcoveSeekBar;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.gms.cast.framework.CastContext;
import com.sylavel.videos.util.ScreenSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pelnovio.VideoPreferences;

public interface VideoPlayerFactory {

    /**
     * Builds the helper for an inline player; Nullable arguments may be passed as null, which
     * getInlineHelper does for each one whose flag bit is set.
     */
    @NotNull
    InlinePlayerHelper createInlinePlayer(
            @NotNull BaseVideoView videoView,
            @Nullable View videoPreview,
            @Nullable Function0 onLongTapListener,
            @Nullable BrightcoveControlBarConfig controlBarConfig,
            @NotNull VideoPreferences videoPreferences,
            @NotNull VideoEventTracker videoEventTracker,
            @NotNull AspectRatioFrameLayout videoFrame,
            @Nullable Function0 ctaLinkClickHandler,
            @Nullable Function3 listener,
            boolean showPip,
            boolean isLive
    );

    /**
     * Builds the helper for a vertical player; brightcoveSeekBar and playerEventListener are
     * nullable but, unlike the other nullable arguments, defaultVerticalPlayer never replaces
     * them.
     */
    @NotNull
    InlinePlayerHelper createVerticalPlayer(
            @NotNull BaseVideoView videoView,
            @Nullable View videoPreview,
            @Nullable Function0 onLongTapListener,
            @Nullable BrightcoveControlBarConfig controlBarConfig,
            @NotNull VideoPreferences videoPreferences,
            @NotNull VideoEventTracker videoEventTracker,
            boolean isFullScreenVisible,
            @Nullable Function0 ctaLinkClickHandler,
            @Nullable Function2 onCtaButtonClickHandler,
            @Nullable Function3 nonCmsLinkClickHandler,
            @NotNull ScreenSource fromScreen,
            @Nullable BrightcoveSeekBar brightcoveSeekBar,
            @Nullable PlayerEventListener playerEventListener,
            @Nullable VideoCommentsHelper playerEventHandler,
            @Nullable Function3 onLikeClicked,
            @Nullable Function3 onCommentClicked,
            @Nullable Function2 seekToHandler,
            @Nullable Function3 onShareClicked,
            @Nullable Function3 settingVisible
    );

    /**
     * Returns a presenter for an ad described by a BaseBrightcoveConfig; the seek bar may be null.
     */
    @NotNull
    AdPresenter createAdView(@NotNull BaseVideoView videoView,
                             @NotNull BaseBrightcoveConfig ad,
                             @Nullable BrightcoveSeekBar seekBar,
                             @NotNull VideoEventTracker eventTracker);

    /**
     * Returns an AdPlayer for the video view; castContext may be null.
     */
    @NotNull
    AdPlayer createCastView(@NotNull BaseVideoView videoView,
                            @Nullable CastContext castContext);

    /**
     * Holds only static forwarding helpers; nested in an interface it is implicitly public and
     * static, and being abstract it cannot be instantiated directly.
     */
    abstract class DefaultArgs {
        /**
         * Forwards to createInlinePlayer after applying the flag defaults; bit 1 << i maps to
         * argument i, so videoPreview is 2 and isLive is 1024.
         */
        @NonNull
        public static InlinePlayerHelper getInlineHelper(@NonNull VideoPlayerFactory videoPlayerFactory,
                                                         @NonNull BaseVideoView videoView,
                                                         @Nullable View videoPreview,
                                                         @Nullable Function0 onLongTapListener,
                                                         @Nullable BrightcoveControlBarConfig controlBarConfig,
                                                         @NotNull VideoPreferences videoPreferences,
                                                         @NotNull VideoEventTracker videoEventTracker,
                                                         @NotNull AspectRatioFrameLayout videoFrame,
                                                         @Nullable Function0 ctaLinkClickHandler,
                                                         @Nullable Function3 listener,
                                                         boolean showPip,
                                                         boolean isLive,
                                                         int flags,
                                                         Object ignore) {
            // Only null is accepted as the last argument; any other object throws
            // UnsupportedOperationException before the factory is called.
            if (ignore != null) throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getInlineHelper");
            int mask = flags;
            // Defaults are null for the five nullable arguments and false for showPip and isLive;
            // for example flags 1920 (128 + 256 + 512 + 1024) nulls ctaLinkClickHandler and
            // listener and passes false for both booleans, while flags 0 forwards every argument
            // unchanged.
            return videoPlayerFactory.createInlinePlayer(
                    videoView,
                    ((mask & 2) != 0 ? null : videoPreview),
                    ((mask & 4) != 0 ? null : onLongTapListener),
                    ((mask & 8) != 0 ? null : controlBarConfig),
                    videoPreferences,
                    videoEventTracker,
                    videoFrame,
                    ((flags & 128) != 0 ? null : ctaLinkClickHandler),
                    ((flags & 256) != 0 ? null : listener),
                    ((flags & 512) != 0 ? false : showPip),
                    ((flags & 1024) != 0 ? false : isLive)
            );
        }

        /**
         * Mirrors getInlineHelper for createVerticalPlayer, with bits running up to 262144 for
         * settingVisible, the argument at index 18.
         */
        @NonNull public static InlinePlayerHelper defaultVerticalPlayer(@NonNull VideoPlayerFactory videoPlayerFactory,
                                                          @NonNull BaseVideoView videoView,
                                                          @Nullable View videoPreview,
                                                          @Nullable Function0 onLongTapListener,
                                                          @Nullable BrightcoveControlBarConfig controlBarConfig,
                                                          @NonNull VideoPreferences videoPreferences,
                                                          @NonNull VideoEventTracker videoEventTracker,
                                                          boolean isFullscreenVisible,
                                                          @Nullable Function0 ctaLinkClickHandler,
                                                          @Nullable Function2 onCtaButtonClickHandler,
                                                          @Nullable Function3 nonCmsLinkClickHandler,
                                                          @NonNull ScreenSource fromScreen,
                                                          @Nullable BrightcoveSeekBar brightcoveSeekBarStory,
                                                          @Nullable PlayerEventListener playerEventListener,
                                                          @Nullable VideoCommentsHelper playerEventHandler,
                                                          @Nullable Function3 onLikeClicked,
                                                          @Nullable Function3 onCommentClicked,
                                                          @Nullable Function2 seekToHandler,
                                                          @Nullable Function3 onShareClicked,
                                                          @Nullable Function3 settingVisible,
                                                          int flags,
                                                          @Nullable Object ignore
                                                          ) {
            if (ignore != null) throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getHelper");

            // Defaults are null except isFullscreenVisible, which defaults to true, and
            // fromScreen, which defaults to ScreenSource.DTTV; for example flags 1088 (64 + 1024)
            // forces both of those and forwards the rest. Bits 2048 and 4096 have no effect
            // because the seek bar and playerEventListener are always passed through.
            return videoPlayerFactory.createVerticalPlayer(
                    videoView,
                    ((flags & 2) != 0 ? null : videoPreview),
                    ((flags & 4) != 0 ? null : onLongTapListener),
                    ((flags & 8) != 0 ? null : controlBarConfig),
                    videoPreferences,
                    videoEventTracker,
                    ((flags & 64) != 0 ? true : isFullscreenVisible),
                    ((flags & 128) != 0 ? null : ctaLinkClickHandler),
                    ((flags & 256) != 0 ? null : onCtaButtonClickHandler),
                    ((flags & 512) != 0 ? null : nonCmsLinkClickHandler),
                    ((flags & 1024) != 0 ? ScreenSource.DTTV : fromScreen),
                    brightcoveSeekBarStory,
                    playerEventListener,
                    ((flags & 8192) != 0 ? null : playerEventHandler),
                    ((flags & 16384) != 0 ? null : onLikeClicked),
                    ((flags & 32768) != 0 ? null : onCommentClicked),
                    ((flags & 65536) != 0 ? null : seekToHandler),
                    ((flags & 131072) != 0 ? null : onShareClicked),
                    ((flags & 262144) != 0 ? null : settingVisible)
            );
        }
    }
}
