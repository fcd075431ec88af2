// Stand-in for the Brightcove Player SDK (not served by any registry): only what the app calls.
package com.brightcove.player.event;

public final class EventType {
    public static final String ACTIVITY_PAUSED = "activityPaused";
    public static final String ACTIVITY_RESUMED = "activityResumed";
    public static final String AD_COMPLETED = "adCompleted";
    public static final String AD_STARTED = "adStarted";
    public static final String BUFFERED_UPDATE = "bufferedUpdate";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String CAPTIONS_LANGUAGES = "captionsLanguages";
    public static final String COMPLETED = "completed";
    public static final String DID_ENTER_FULL_SCREEN = "didEnterFullScreen";
    public static final String DID_EXIT_FULL_SCREEN = "didExitFullScreen";
    public static final String DID_PAUSE = "didPause";
    public static final String DID_PLAY = "didPlay";
    public static final String DID_REMOVE_VIDEO_STILL = "didRemoveVideoStill";
    public static final String DID_SEEK_TO = "didSeekTo";
    public static final String DID_SET_SOURCE = "didSetSource";
    public static final String DID_SET_VIDEO = "didSetVideo";
    public static final String DID_STOP = "didStop";
    public static final String ENTER_FULL_SCREEN = "enterFullScreen";
    public static final String ERROR = "error";
    public static final String EXIT_FULL_SCREEN = "exitFullScreen";
    public static final String PAUSE = "pause";
    public static final String PLAY = "play";
    public static final String PROGRESS = "progress";
    public static final String REMOVE_VIDEO_STILL = "removeVideoStill";
    public static final String SEEK_TO = "seekTo";
    public static final String SET_VOLUME = "setVolume";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
    public static final String WILL_CHANGE_VIDEO = "willChangeVideo";

    private EventType() {
    }
}
