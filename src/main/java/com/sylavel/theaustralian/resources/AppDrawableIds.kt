package com.sylavel.theaustralian.resources

import com.sylavel.theaustralian.R

/**
 * The drawables the podcast player's views set by id.
 */
object AppDrawableIds {
    @JvmField val ic_pause_circle = R.drawable.ic_pause_circle
    @JvmField val ic_player_play_circle_white = R.drawable.ic_player_play_circle_white
}
