package scorecard

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The reading scale MainActivity feeds from MainActivityViewModel.renderPreferenceState and hands
 * to the composables through LocalReadingProgressState.
 */
class ReadingProgressState {
    val progress = mutableStateOf(1.0f)
}

val LocalReadingProgressState = staticCompositionLocalOf { ReadingProgressState() }
