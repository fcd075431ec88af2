/*
 * Params for the progress frame; they add nothing to FrameParams except a ready-made instance.
 */
package com.sylavel.newskit.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Height

open class IndeterminateProgressFrameParams : FrameParams {

    constructor() : super()

    constructor(frameParams: FrameParams) : super(frameParams)

    companion object {

        // A single instance shared by every caller, preset with type TYPE and intrinsic height.
        val INSTANCE = IndeterminateProgressFrameParams().apply {
            type = IndeterminateProgressFrame.TYPE
            height = Height.intrinsic()
        }
    }
}
