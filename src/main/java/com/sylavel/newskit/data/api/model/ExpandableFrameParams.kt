/*
 * Parameters for a container frame with two child frames and an Event. The copy constructor copies
 * both child frames, rebuilding each through a constructor of its own runtime class, and copies
 * the Event and the expandedByDefault flag, which Gson reads from that JSON key.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.Event
import com.news.screens.models.base.FrameParams

open class ExpandableFrameParams : ContainerFrameParams {

    lateinit var topFrame: FrameParams
    lateinit var collapsibleFrame: FrameParams
    lateinit var expandOn: Event

    @SerializedName("expandedByDefault")
    var isExpandedByDefault: Boolean = false

    constructor()

    /**
     * This reads all three lateinit fields of from, so each must already be set; otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    constructor(from: ExpandableFrameParams) : super(from) {
        this.topFrame = copyFrame(from.topFrame)
        this.collapsibleFrame = copyFrame(from.collapsibleFrame)
        this.expandOn = Event(from.expandOn)
        this.isExpandedByDefault = from.isExpandedByDefault
    }

    override fun getChildFrames(): List<FrameParams> = listOf(topFrame, collapsibleFrame)

    /**
     * Copies a frame through its own class's copy constructor, keeping its subclass type.
     */
    private fun copyFrame(frame: FrameParams): FrameParams =
        try {
            // This needs a public constructor whose parameter type is exactly the frame's runtime
            // class. A GifFrameParams finds GifFrameParams(GifFrameParams), but a subclass without
            // its own such constructor falls back to the base FrameParams copy.
            frame.javaClass.getConstructor(frame.javaClass).newInstance(frame)
        } catch (e: NoSuchMethodException) {
            FrameParams(frame)
        }
}
