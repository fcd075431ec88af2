package app.video.tracking

import app.video.brightcove.MediaParams

// The inline player rows (article page, live blog) report through these names; each hands on to
// the VideoEventTracker callback for the same player event.

/** Play pressed or started: the load event with the caption status and the row's container. */
fun VideoEventTracker.trackPlay(mediaParams: MediaParams?, closedCaptions: String, location: String) =
    onMediaLoad(mediaParams, closedCaptions, location)

/** Auto-play starts muted. */
fun VideoEventTracker.trackAutoPlay(mediaParams: MediaParams?) = onMediaOpenOnMute(mediaParams)

fun VideoEventTracker.trackCompleted(mediaParams: MediaParams?) = onMediaComplete(mediaParams)

/** The row scrolled out of view and its video stopped. */
fun VideoEventTracker.trackInvisible(mediaParams: MediaParams?) = onMediaPause(mediaParams)

fun VideoEventTracker.trackResume(mediaParams: MediaParams?) = onMediaPlay(mediaParams)

fun VideoEventTracker.trackFullscreen(mediaParams: MediaParams?) = onVideoFullScreenEntry(mediaParams)

fun VideoEventTracker.trackFullScreen(mediaParams: MediaParams?) = onVideoFullScreenEntry(mediaParams)

fun VideoEventTracker.trackFullScreenClick(mediaParams: MediaParams?) = onVideoFullScreenEntry(mediaParams)

/** A tap on the row's video opens it full screen. */
fun VideoEventTracker.trackClick(mediaParams: MediaParams?) = onVideoFullScreenEntry(mediaParams)

/** Back from full screen with the playback state handed over. */
fun VideoEventTracker.trackPlayback(mediaParams: MediaParams?) = onVideoFullScreenExit(mediaParams)

fun VideoEventTracker.trackPlaybackState(mediaParams: MediaParams?) = onVideoFullScreenExit(mediaParams)

fun VideoEventTracker.trackDescriptionExpanded(mediaParams: MediaParams?) = onMediaSeeMore(mediaParams)

fun VideoEventTracker.trackDescriptionCollapsed(mediaParams: MediaParams?) = onMediaSeeLess(mediaParams)

fun VideoEventTracker.onDescriptionExpanded(mediaParams: MediaParams?) = onMediaSeeMore(mediaParams)

fun VideoEventTracker.onDescriptionCollapsed(mediaParams: MediaParams?) = onMediaSeeLess(mediaParams)

fun VideoEventTracker.onFullScreen(mediaParams: MediaParams?) = onVideoFullScreenEntry(mediaParams)
