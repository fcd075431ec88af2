package com.sylavel.theaustralian.app

import com.sylavel.theaustralian.R

/**
 * The views of the podcast player's frame that its holder looks up.
 */
object AppViewIds {
    @JvmField val controls = R.id.controls
    @JvmField val minibarIvThumbnail = R.id.minibarIvThumbnail
}
