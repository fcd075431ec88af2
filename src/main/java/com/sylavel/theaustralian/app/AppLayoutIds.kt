package com.sylavel.theaustralian.app

import com.sylavel.theaustralian.R

/**
 * The layouts the podcast player's frame and toasts inflate.
 */
object AppLayoutIds {
    @JvmField val taus_frame_audio = R.layout.taus_frame_audio
    @JvmField val mini_player_close_toast_container = R.layout.mini_player_close_toast_container
}
