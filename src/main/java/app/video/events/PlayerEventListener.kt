package app.video.events

/**
 * Told by a vertical player when its video cannot be loaded.
 */
interface PlayerEventListener {
    fun onVideoLoadFailed()
}
