package player

/**
 * A video row whose controls follow rotation and the auto-play state.
 */
interface VideoControls {
    fun visibleControlsInRotate()

    fun playVideoState()
}
