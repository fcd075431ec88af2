/*
 * Action that applies its filter to the container of the holder's frame.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry

open class FilterByAction() : Action() {

    lateinit var filter: Filter

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // Safe calls make this do nothing when the holder has no frame or the frame has no
        // container.
        frameViewHolder.frame?.container?.applyFilter(filter)
    }
}
