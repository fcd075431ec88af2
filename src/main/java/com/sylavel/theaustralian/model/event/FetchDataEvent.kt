/*
 * Carries one of four fetch progress states as an event.
 */
package com.sylavel.theaustralian.model.event

class FetchDataEvent(val state: State) {

    enum class State {
        starting, downloading, finished, failed
    }
}
