/*
 * Abstract serializable action that is run against a frame view holder.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

abstract class Action() : Serializable, Verifiable {

    /**
     * ContainerParams.addActions uses this as the map key, so actions with equal identifiers
     * replace each other.
     */
    lateinit var identifier: String

    /**
     * Subclasses define what the action does to the given holder.
     */
    abstract fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>)
}
