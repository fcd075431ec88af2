/*
 * Holds frame states in one shared in-memory map keyed by state id. Storing again under the same
 * id replaces the earlier state.
 */
package com.news.screens.frames.states

object RuntimeFrameStateManagerImpl : RuntimeFrameStateManager {

    private val savedStates = linkedMapOf<String, FrameState>()

    override fun store(state: FrameState) {
        savedStates[state.id] = state
    }

    /**
     * Returns null for an id that was never stored.
     */
    override fun restore(id: String) : FrameState? = savedStates[id]
}
