/*
 * Gives screen view models a shared loop of state, inbound events and one-off navigation effects.
 * sendEvent pushes an event into a shared flow. A collector started at construction hands each
 * event to the subclass's handleEvent, which usually answers through setState or setEffect. The UI
 * reads uiState for state and collects effect for navigation. The first state comes from
 * createScope, which runs while the base class is still being constructed.
 */
package com.sylavel.theaustralian.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.update.types.AppUpdateEffectType
import app.update.types.AppUpdateNavigationType
import app.update.types.AppUpdateUiStateType

abstract class BaseViewModel2<State : AppUpdateUiStateType, Event : AppUpdateEffectType> : ViewModel() {
    // -----------------------------------------------------------------------------------------------------------------
    // local properties
    // -----------------------------------------------------------------------------------------------------------------
    private val scope: State by lazy { createScope() }
    // -----------------------------------------------------------------------------------------------------------------
    // All public properties should be declared after local
    // -----------------------------------------------------------------------------------------------------------------
    /**
     * emit our state
     */
    var uiState = MutableStateFlow(scope)
        private set

    /**
     * emits our events
     */
    private val eventEmitter = MutableSharedFlow<Event>()
    val event = eventEmitter.asSharedFlow()

    /**
     * handles one off situations
     */
    private val effectChannel = Channel<AppUpdateNavigationType>()
    /**
     * This is a rendezvous channel read through receiveAsFlow, so each effect reaches only one
     * collector, and a sender waits until the effect is taken.
     */
    val effect = effectChannel.receiveAsFlow()

    /**
     * This block is declared after eventEmitter and event so both exist before the collector
     * subscribes; a MutableSharedFlow with no replay drops any event emitted while nothing
     * collects.
     */
    init {
        subscribeEvent()
    }

    // -----------------------------------------------------------------------------------------------------------------
    // private functions
    // -----------------------------------------------------------------------------------------------------------------
    private fun subscribeEvent() {
        viewModelScope.launch {
            event.collect {
                handleEvent(it)
            }
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // public functions
    // -----------------------------------------------------------------------------------------------------------------

    abstract fun createScope(): State

    /**
     * handle events sent
     */
    protected abstract fun handleEvent(event: Event)

    /**
     * send inbound events to the event flow
     */
    fun sendEvent(event: Event) {
        viewModelScope.launch { eventEmitter.emit(event) }
    }

    /**
     * set effect to occur
     */
    fun setEffect(builder: () -> AppUpdateNavigationType) {
        if (!effectChannel.isClosedForSend) {
            val effectValue = builder()
            // The builder runs now, on the caller's thread, and only the send is deferred, so a
            // slow or absent collector never blocks the caller.
            viewModelScope.launch { effectChannel.send(effectValue) }
        }
    }

    fun setState(reduce: State.() -> State) {
        val currentState = uiState.value
        val newState = currentState.reduce()
        // StateFlow compares values with equals, so a reducer that returns an equal state sends
        // nothing new to collectors.
        uiState.value = newState
    }

    override fun onCleared() {
        super.onCleared()
        // Once the channel is closed, setEffect sees isClosedForSend and skips calling its
        // builder.
        effectChannel.close()
    }


}
