// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

/**
 * The player's media controller: builds its control bar from the given layout on the video view
 * and hands "controlBarCreated" listeners the bar at once; show/hide settings are kept only.
 */
public class BrightcoveMediaController {
    private final BaseVideoView videoView;
    private final BrightcoveControlBar controlBar;
    private int showHideTimeout;
    private boolean hideControllerEnable = true;
    private boolean showControllerEnable = true;

    /** The default controller: an empty control bar. */
    public BrightcoveMediaController(BaseVideoView videoView) {
        this.videoView = videoView;
        this.controlBar = new BrightcoveControlBar(videoView.getContext());
        videoView.setBrightcoveMediaController(this);
    }

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        this.controlBar = new BrightcoveControlBar(videoView.getContext());
        LayoutInflater.from(videoView.getContext()).inflate(layoutId, controlBar, true);
        videoView.setBrightcoveMediaController(this);
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return findSeekBar(controlBar);
    }

    private static BrightcoveSeekBar findSeekBar(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof BrightcoveSeekBar) return (BrightcoveSeekBar) child;
            if (child instanceof android.view.ViewGroup) {
                BrightcoveSeekBar found = findSeekBar((android.view.ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    public int addListener(String type, EventListener listener) {
        if ("controlBarCreated".equals(type)) {
            listener.processEvent(new Event(type));
        }
        return videoView.getEventEmitter().on(type, listener);
    }

    public void show() {
        controlBar.setVisibility(android.view.View.VISIBLE);
    }

    public void setShowHideTimeout(int timeout) {
        this.showHideTimeout = timeout;
    }

    public void setHideControllerEnable(boolean enable) {
        this.hideControllerEnable = enable;
    }

    public void setShowControllerEnable(boolean enable) {
        this.showControllerEnable = enable;
    }
}
