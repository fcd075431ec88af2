package com.news.screens.models.styles

import java.io.Serializable

/**
 * Holds the [portraitLayout] and [landscapeLayout] together with the frame layouts and frames divider
 */
open class Layouts : Serializable {
    var framesDivider: FramesDivider? = null
    /**
     * Container layout used in portrait
     */
    var portraitLayout: ContainerLayout? = null

    /**
     * Container layout used in landscape
     */
    var landscapeLayout: ContainerLayout? = null

    var frameLayouts: List<FrameLayout>? = null

    constructor()

    constructor(from: Layouts) {
        framesDivider = from.framesDivider?.let { FramesDivider(it) }
        portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        // Only the list is new, and its FrameLayout items are shared with the source, unlike the
        // divider and layouts above.
        frameLayouts = from.frameLayouts?.toList()
    }
}
