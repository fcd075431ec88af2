package com.sylavel.videos.util

/**
 * What a full-screen row is told about the connection while it plays. The stall monitor calls it
 * as a plain callback on each stall, which counts as buffering that has started.
 */
interface NetworkCondition : () -> Unit {
    fun errorNotify(isPlayed: Boolean)

    fun bufferingStartedNotify(isPlayed: Boolean)

    fun bufferingEndedNotify(isPlayed: Boolean)

    override fun invoke() = bufferingStartedNotify(false)
}
