/*
 * Each inline-row track extension forwards to one of these callbacks, and several of those names
 * share a single callback.
 */
package app.video.tracking

import app.video.brightcove.MediaParams

/**
 * Receives the video player's analytics callbacks, one per player event; each takes the
 * parameters of the media playing (null when none is on screen).
 */
interface VideoEventTracker {
    /**
     * trackPlay passes its closedCaptions and location strings here as captionStatus and
     * container1.
     */
    fun onMediaLoad(params: MediaParams?, captionStatus: String, container1: String)

    fun onMediaPlay(params: MediaParams?)

    fun onMediaPause(params: MediaParams?)

    fun onMediaMute(params: MediaParams?)

    fun onMediaUnmute(params: MediaParams?)

    fun onMediaComplete(params: MediaParams?)

    fun onMediaUnload(params: MediaParams?)

    /**
     * Apart from onMediaLoad, this is the only callback taking more than the params: the playhead
     * position.
     */
    fun onPlayHead(params: MediaParams?, playhead: Long)

    fun onMediaPip(params: MediaParams?)

    fun onMediaPipEnd(params: MediaParams?)

    fun onAdStartEvent(params: MediaParams?)

    fun onAdEndEvent(params: MediaParams?)

    fun onMediaShare(params: MediaParams?)

    fun onMediaClose(params: MediaParams?)

    fun onMediaSelectScrubbar(params: MediaParams?)

    fun onMediaSettings(params: MediaParams?)

    fun onMediaSettingClose(params: MediaParams?)

    /**
     * trackDescriptionExpanded and onDescriptionExpanded both land here; their collapsed
     * counterparts land on onMediaSeeLess.
     */
    fun onMediaSeeMore(params: MediaParams?)

    fun onMediaSeeLess(params: MediaParams?)

    fun onMediaLikes(params: MediaParams?)

    fun onMediaUnLikes(params: MediaParams?)

    /**
     * Auto-play reports here through trackAutoPlay.
     */
    fun onMediaOpenOnMute(params: MediaParams?)

    fun onMediaOpenOnMuteOff(params: MediaParams?)

    fun onMediaCaptionOn(params: MediaParams?)

    fun onMediaCaptionOff(params: MediaParams?)

    fun onVideoCta(params: MediaParams?)

    fun onVideoCtaLabel(params: MediaParams?)

    fun onCastStartCount(params: MediaParams?)

    fun onCastEndCount(params: MediaParams?)

    fun onVideoOpenComments(params: MediaParams?)

    fun onVideoRotation(params: MediaParams?)

    /**
     * Five inline names end here: trackFullscreen, trackFullScreen, trackFullScreenClick,
     * trackClick and onFullScreen.
     */
    fun onVideoFullScreenEntry(params: MediaParams?)

    /**
     * trackPlayback and trackPlaybackState both report the return from full screen here.
     */
    fun onVideoFullScreenExit(params: MediaParams?)
}
