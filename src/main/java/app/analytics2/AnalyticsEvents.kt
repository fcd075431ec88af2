package app.analytics2

import app.ads.state.AdState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The app-wide stream of ad states (playing, paused, no access ...) that features follow,
 * such as the video likes.
 */
class AnalyticsEvents private constructor() {
    private val events = MutableSharedFlow<AdState>(extraBufferCapacity = 16)

    fun events(): SharedFlow<AdState> = events.asSharedFlow()

    companion object {
        val instance: AnalyticsEvents by lazy { AnalyticsEvents() }
    }
}
