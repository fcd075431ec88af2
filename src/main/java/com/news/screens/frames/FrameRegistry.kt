/*
 * Maps each frame type key to its frame factory paired with its view holder factory. Registering
 * again under the same key replaces the earlier pair.
 */
package com.news.screens.frames

import android.util.Pair

/**
 * A simple registration mechanism for frame factories, see [Frame].
 */
open class FrameRegistry {

    val factories = mutableMapOf<String, Pair<FrameFactory<*>, FrameViewHolderFactory<*>>>()

    open fun frameFactory(key: String?): FrameFactory<*>? {
        val pair = factories[key]
        // An unknown or null key gives null rather than throwing.
        if (pair == null) {
            return null
        } else {
            return pair.first
        }
    }

    open fun registerFrame(frameFactory: FrameFactory<*>, frameViewHolderFactory: FrameViewHolderFactory<*>) {
        factories[frameFactory.typeKey()] = Pair(frameFactory, frameViewHolderFactory)
    }
}
