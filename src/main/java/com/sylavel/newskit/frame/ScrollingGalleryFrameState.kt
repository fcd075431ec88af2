/*
 * Frame state extended with a gallery scroll position, which defaults to 0.
 */
package com.sylavel.newskit.frame

import com.news.screens.frames.states.FrameState

open class ScrollingGalleryFrameState(id: String) : FrameState(id) {
    var scrollPosition: Int = 0
}
