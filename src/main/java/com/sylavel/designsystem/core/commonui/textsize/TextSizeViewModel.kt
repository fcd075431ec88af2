package com.sylavel.designsystem.core.commonui.textsize

import androidx.lifecycle.ViewModel
import app.uistate.UiEvent2
import app.uistate.TextSizeUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import state.FloatStateHolder

/**
 * The text-size page's model: the slider's scale is kept in the renderer preference (the one the
 * settings row and the app's text read).
 */
class TextSizeViewModel(private val renderPreferenceManager: FloatStateHolder) : ViewModel() {

    private val _state = MutableStateFlow(TextSizeUiState("Adjust Text Size", renderPreferenceManager.value))
    val state: StateFlow<TextSizeUiState> = _state.asStateFlow()

    fun onEvent(event: UiEvent2) {
        when (event) {
            // Shows the stored scale again.
            is UiEvent2.Reset -> _state.value = _state.value.copy(_state.value.topAppBarTitle, renderPreferenceManager.value)
            is UiEvent2.TextSizeChanged -> {
                renderPreferenceManager.value = event.textSize
                _state.value = _state.value.copy(_state.value.topAppBarTitle, event.textSize)
            }
        }
    }
}
