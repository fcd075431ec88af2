package com.news.screens.frames.states

/**
 * Keeps the states of frames while the app runs, so a frame made again (on a scroll back or a
 * rotation) finds the state its earlier view left, by the frame's id.
 */
interface RuntimeFrameStateManager {
    fun store(state: FrameState)

    fun restore(id: String): FrameState?
}
