package com.sylavel.theaustralian.app

import com.sylavel.theaustralian.R

/**
 * The messages the podcast player shows.
 */
object StringRes {
    @JvmField val no_internet = R.string.no_internet
    @JvmField val try_again_error_msg = R.string.try_again_error_msg
    @JvmField val player_close_msg = R.string.player_close_msg
}
