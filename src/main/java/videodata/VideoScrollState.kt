package videodata

/** How far the list has scrolled and which video is current. */
data class VideoScrollState(
    val offset: Float = 0f,
    val currentVideo: Int = 0,
) {
    fun update(offset: Float, currentVideo: Int): VideoScrollState = copy(offset = offset, currentVideo = currentVideo)
}
