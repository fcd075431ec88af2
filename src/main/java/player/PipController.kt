package player

/**
 * A video row that the picture-in-picture window's play and pause actions drive.
 */
interface PipController {
    fun pausePipVideo()

    fun playPipVideo()
}
