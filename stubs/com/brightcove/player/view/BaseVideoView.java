// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.media.MediaPlayer;
import com.brightcove.player.captioning.BrightcoveClosedCaptioningController;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player view: lays out like a FrameLayout, keeps its list of videos and the play state, and
 * reports each change to the listeners of its event emitter. Nothing is decoded.
 */
public class BaseVideoView extends FrameLayout {
    protected EventEmitter eventEmitter = new EventEmitterImpl();
    protected VideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent(eventEmitter);
    private final List<Video> videos = new ArrayList<>();
    private int currentIndex = -1;
    private boolean playing;
    /**
     * Position moves only through seekTo, setCurrentIndex, clear and stopPlayback; with no media
     * running it never advances during play as it does in the SDK.
     */
    private int position;
    private final BrightcoveClosedCaptioningController closedCaptioningController = new BrightcoveClosedCaptioningController();
    private MediaPlayer.OnPreparedListener onPreparedListener;

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private com.brightcove.player.mediacontroller.BrightcoveMediaController mediaController;

    public com.brightcove.player.mediacontroller.BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void setMediaController(com.brightcove.player.mediacontroller.BrightcoveMediaController controller) {
        setBrightcoveMediaController(controller);
    }

    public void setBrightcoveMediaController(com.brightcove.player.mediacontroller.BrightcoveMediaController controller) {
        this.mediaController = controller;
    }

    /** Called once the view is in its parent; the stand-in has nothing left to set up. */
    public void finishInitialization() {
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public void setEventEmitter(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public void add(Video video) {
        videos.add(video);
        if (currentIndex < 0) setCurrentIndex(0);
    }

    public void clear() {
        videos.clear();
        currentIndex = -1;
        playing = false;
        position = 0;
    }

    public List<Video> getList() {
        return videos;
    }

    public Video getCurrentVideo() {
        return currentIndex >= 0 && currentIndex < videos.size() ? videos.get(currentIndex) : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The SDK prepares a source asynchronously, while here the prepared listener runs before this
     * call returns and receives null instead of a MediaPlayer.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        position = 0;
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", getCurrentVideo());
        eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
        // The set video counts as prepared at once.
        if (onPreparedListener != null && getCurrentVideo() != null) onPreparedListener.onPrepared(null);
    }

    /**
     * Only the flag changes between the two events; no playback starts, unlike the SDK.
     */
    public void start() {
        eventEmitter.emit(EventType.PLAY);
        playing = true;
        eventEmitter.emit(EventType.DID_PLAY);
    }

    public void pause() {
        eventEmitter.emit(EventType.PAUSE);
        playing = false;
        eventEmitter.emit(EventType.DID_PAUSE);
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
        eventEmitter.emit(EventType.DID_STOP);
    }

    public void seekTo(int msec) {
        position = msec;
        Map<String, Object> properties = new HashMap<>();
        properties.put("seekPosition", msec);
        eventEmitter.emit(EventType.DID_SEEK_TO, properties);
    }

    public void seekTo(long msec) {
        seekTo((int) msec);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        return position;
    }

    public long getCurrentPositionLong() {
        return position;
    }

    /**
     * Read from the video's "duration" property, 0 when absent, not from a loaded player.
     */
    public int getDuration() {
        Video video = getCurrentVideo();
        return video != null ? video.getDuration() : 0;
    }

    /** Jumps to the live edge: the end of the current video. */
    public void seekToLive() {
        seekTo(getDuration());
    }

    public BrightcoveClosedCaptioningController getClosedCaptioningController() {
        return closedCaptioningController;
    }

    /** Told each time a video is set (the stand-in prepares nothing, so at once). */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    private final android.widget.ImageView stillView = new android.widget.ImageView(getContext());
    private final com.brightcove.player.analytics.Analytics analytics = new com.brightcove.player.analytics.Analytics();
    private final com.brightcove.player.playback.Playback playback = new com.brightcove.player.playback.Playback();
    private boolean closedCaptioningEnabled;
    private String subtitleLocale;

    public android.widget.ImageView getStillView() {
        return stillView;
    }

    public com.brightcove.player.analytics.Analytics getAnalytics() {
        return analytics;
    }

    public com.brightcove.player.playback.Playback getPlayback() {
        return playback;
    }

    public void setClosedCaptioningEnabled(boolean enabled) {
        closedCaptioningEnabled = enabled;
    }

    public void setSubtitleLocale(String locale) {
        subtitleLocale = locale;
    }

    public void addAll(java.util.Collection<Video> all) {
        for (Video video : all) add(video);
    }

    public int getVideoHeight() {
        return getHeight();
    }
}
