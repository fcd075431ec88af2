/*
 * Base view model that holds a state flow, a stream of events and a channel of one-shot effects.
 * The init block starts collecting the event flow, so each value given to sendEvent reaches
 * handleEvent. Subclasses change uiState through setState reducers and push effects with
 * setEffect. Once onCleared has closed the channel, setEffect returns without calling its builder.
 */
package com.sylavel.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comments.ViewEffect
import app.comments.ViewEvent
import app.comments.ViewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel2 : ViewModel() {

  /**
   * Declared before uiState because property initializers run in order. createInitialState runs
   * while this base class is being built, before any subclass property has its value.
   */
  private val stateLazy = lazy { createInitialState() }

  val uiState =
    MutableStateFlow(getInitialState())

  private val eventFlow = MutableSharedFlow<ViewEvent>()

  val event = eventFlow.asSharedFlow()

  /**
   * The channel has no buffer, so each send suspends until a collector of effect takes the value,
   * and each effect goes to only one collector.
   */
  private val effectChannel = Channel<ViewEffect>()

  val effect = effectChannel.receiveAsFlow()

  init {
    subscribeEvent()
  }

  fun getInitialState() = stateLazy.value

  abstract fun createInitialState(): ViewState

  abstract fun handleEvent(event: ViewEvent)

  fun sendEvent(event: ViewEvent) {
    viewModelScope.launch {
      eventFlow.emit(event)
    }
  }

  fun setEffect(builder: () -> ViewEffect) {
    // Effects are dropped once the channel has been closed in onCleared
    if (effectChannel.isClosedForSend) return
    val effectValue = builder()

    viewModelScope.launch {
      effectChannel.send(effectValue)
    }
  }

  fun setState(reduce: ViewState.() -> ViewState) {
    uiState.value = uiState.value.reduce()
  }

  fun subscribeEvent() {
    viewModelScope.launch {
      event.collect {
        handleEvent(it)
      }
    }
  }

  override fun onCleared() {
    super.onCleared()
    effectChannel.close()
  }
}

/** Sets the state through a reducer object of the state's own type (the comments reducers). */
@Suppress("UNCHECKED_CAST")
fun <S : ViewState> BaseViewModel2.setState(reducer: (S) -> S) {
  uiState.value = reducer(uiState.value as S)
}
