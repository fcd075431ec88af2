package videodata

/** One-off events of the full-screen list. */
sealed class VideoEvent {
    object Refresh : VideoEvent()

    data class VideoIndexChanged(val index: Int) : VideoEvent()
}
