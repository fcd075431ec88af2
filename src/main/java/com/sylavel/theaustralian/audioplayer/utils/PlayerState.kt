/*
 * Names three player states, each with a fixed integer code in state.
 */
package com.sylavel.theaustralian.audioplayer.utils

enum class PlayerState(val state: Int) {
    PLAY(1),
    PAUSE(0),
    COMPLETED(3)
}
