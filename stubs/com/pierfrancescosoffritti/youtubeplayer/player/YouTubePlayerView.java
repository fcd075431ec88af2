// Stand-in for the android-youtube-player library's YouTubePlayerView (the old
// com.pierfrancescosoffritti.youtubeplayer package, not served by any registry). The real view
// plays YouTube's web player in a WebView; this one draws no video: it holds the controls (a seek
// bar under the id "seek_bar" and a full-screen button) and a player that keeps the cued video and
// the play state and tells its listeners, so the hosting code runs as it would.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class YouTubePlayerView extends FrameLayout {

    public static final int STATE_UNSTARTED = -1;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_CUED = 5;

    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private final Controls controls;
    private Player player;

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        SeekBar seekBar = new SeekBar(context);
        seekBar.setId(context.getResources().getIdentifier("seek_bar", "id", context.getPackageName()));
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button fullScreen = new Button(context);
        fullScreen.setText("Full screen");
        fullScreen.setOnClickListener(v -> {
            for (YouTubePlayerFullScreenListener listener : new ArrayList<>(fullScreenListeners)) {
                listener.onYouTubePlayerEnterFullScreen();
            }
        });
        bar.addView(fullScreen);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controls = new Controls(bar);
    }

    /** Makes the player, hands it to the listener, then tells the player's listeners it is ready. */
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        player = new Player();
        initListener.onInitSuccess(player);
        for (YouTubePlayerListener listener : new ArrayList<>(player.listeners)) {
            listener.onReady();
        }
    }

    public boolean addFullScreenListener(YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    public PlayerUIController getPlayerUIController() {
        return controls;
    }

    public void release() {
        if (player != null) {
            player.listeners.clear();
            player = null;
        }
        fullScreenListeners.clear();
    }

    static final class Controls implements PlayerUIController {
        private final LinearLayout bar;
        /** Read and set by name by hosts that keep the controls from fading while dragging. */
        @SuppressWarnings("unused")
        private boolean canFadeControls = true;

        Controls(LinearLayout bar) {
            this.bar = bar;
        }

        @Override
        public void showUI(boolean show) {
            bar.setVisibility(show ? VISIBLE : INVISIBLE);
        }
    }

    static final class Player implements YouTubePlayer {
        final Set<YouTubePlayerListener> listeners = new LinkedHashSet<>();
        private int state = STATE_UNSTARTED;
        private String videoId;

        @Override
        public void cueVideo(String videoId, float startSeconds) {
            this.videoId = videoId;
            setState(STATE_CUED);
        }

        @Override
        public void play() {
            if (videoId != null) {
                setState(STATE_PLAYING);
            }
        }

        @Override
        public void pause() {
            if (state == STATE_PLAYING) {
                setState(STATE_PAUSED);
            }
        }

        @Override
        public int getCurrentState() {
            return state;
        }

        @Override
        public boolean addListener(YouTubePlayerListener listener) {
            return listeners.add(listener);
        }

        private void setState(int newState) {
            state = newState;
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onStateChange(newState);
            }
        }
    }
}
