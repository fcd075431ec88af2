/*
 * Serves as the base for frames that contain other frames and reports the screen ids owned by all
 * of its children.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.FrameParams

abstract class ContainerFrameParams : FrameParams, ScreenOwner {

    protected abstract fun getChildFrames(): List<FrameParams>

    /**
     * Collects ids from each child that is a ScreenOwner, skips the others and drops duplicates.
     * For example, children with {a, b} and {b} give {a, b}. The value is recomputed on every
     * read.
     */
    override val screenIds: Set<String>
        get() {
            val screenIds = mutableListOf<String>()
            getChildFrames().forEach {
                val screenOwner = it as? ScreenOwner
                val ids = screenOwner?.screenIds ?: setOf()
                screenIds.addAll(ids)
            }
            return screenIds.toSet()
        }

    constructor() : super()

    constructor(from: ContainerFrameParams) : super(from)
}
