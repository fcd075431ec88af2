/*
 * Calls playPipVideo on the given PipController, as a shared (PipController) -> Unit function
 * object.
 */
package com.sylavel.videos.ui

import player.PipController

internal object PlayPipAction : (player.PipController) -> Unit {
    override fun invoke(it: PipController) =
        it.playPipVideo()
}
