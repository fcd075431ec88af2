/*
 * Describes a scrolling gallery container: its child frames, the behavior object that drives
 * scrolling, the peek and paging numbers, gutter and whether to save position. getChildFrames
 * hands the frames to the container logic, and the copy constructor builds new lists while sharing
 * the behavior object.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class ScrollingGalleryFrameParams : ContainerFrameParams {

    var style: String? = null
    var scrollBehavior: ScrollingGalleryBehavior? = null
    // Reads as an empty list while unset
    var frames: List<FrameParams>? = null
        get() = field ?: emptyList()
    var peekRatio: Float = 1.0f
    // Reads as an empty list while unset
    var peekDisablePositions: List<Int>? = null
        get() = field ?: emptyList()
    var framesPerPage: Int = 1
    /**
     * Adds gutter space between item views.
     */
    var gutter: Int = 0
    var savePosition = false

    constructor()

    override fun getChildFrames(): List<FrameParams> {
        return frames ?: emptyList()
    }

    constructor(from: ScrollingGalleryFrameParams) : super(from) {
        // The getter never returns null, so a copy of an unset source holds an empty list rather
        // than null; the list is new but its frames are shared.
        frames = from.frames?.toList()
        style = from.style
        scrollBehavior = from.scrollBehavior
        peekRatio = from.peekRatio
        peekDisablePositions = from.peekDisablePositions?.toList()
        framesPerPage = from.framesPerPage
        gutter = from.gutter
        savePosition = from.savePosition
    }
}
