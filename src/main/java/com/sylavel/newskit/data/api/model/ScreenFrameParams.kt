package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen

/**
 * Typically used with [TitleFrame] to represent an embedded [Screen] as a [FrameParams]
 */
open class ScreenFrameParams : ContainerFrameParams {
    lateinit var screen: Screen<*>

    constructor()

    /**
     * Throws if screen was never set, because the no-arg constructor leaves it uninitialized.
     */
    override fun getChildFrames(): List<FrameParams> {
        return screen.frames
    }

    constructor(screen: Screen<*>) {
        this.screen = screen
    }

    /**
     * The screen is shared with the source, not copied.
     */
    constructor(from: ScreenFrameParams) : super(from) {
        screen = from.screen
    }
}
