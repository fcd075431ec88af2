/*
 * Calls visibleControlsInRotate on the given VideoControls, as a shared (VideoControls) -> Unit
 * object.
 */
package com.sylavel.videos.ui

import player.VideoControls

internal object UpdateVideoRotateStateAction : (player.VideoControls) -> Unit {
    override fun invoke(it: VideoControls) {
        it.visibleControlsInRotate()
    }

}
