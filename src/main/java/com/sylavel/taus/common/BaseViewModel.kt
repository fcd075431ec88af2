/*
 * Base for screen ViewModels: events sent with setEvent are re-emitted on a shared flow that an
 * init-time collector passes to handleEvent, state lives in uiState and is replaced through
 * setState reducers, and one-off effects travel through a channel that onCleared closes.
 */
package com.sylavel.taus.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<Event : UiEvent, State : UiState, Effect : UiEffect> : ViewModel() {

    /**
     * Evaluated while the base class is constructing uiState, so createInitialState runs before
     * subclass fields are initialized and must not read them.
     */
    private val initialState: State by lazy { createInitialState() }

    abstract fun createInitialState(): State

    var uiState: MutableStateFlow<State> = MutableStateFlow(initialState)
        private set

    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()
    val event = _event.asSharedFlow()

    private val _effect: Channel<Effect> = Channel()
    val effect = _effect.receiveAsFlow()

    init {
        subscribeEvent()
    }

    private fun subscribeEvent() {
        viewModelScope.launch {
            event.collect {
                handleEvent(it)
            }
        }
    }

    abstract fun handleEvent(event: Event)

    override fun onCleared() {
        super.onCleared()
        _effect.close()
    }

    /**
     * The builder is skipped once the channel is closed; sending suspends until a collector takes
     * the effect.
     */
    fun setEffect(builder: () -> Effect) {
        if (!_effect.isClosedForSend) {
            val effectValue = builder()
            viewModelScope.launch {
                _effect.send(effectValue)
            }
        }
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    fun setState(reduce: State.() -> State) {
        uiState.value = uiState.value.reduce()
    }
}
