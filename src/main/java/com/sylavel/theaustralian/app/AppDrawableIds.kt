package com.sylavel.theaustralian.app

import com.sylavel.theaustralian.R

/**
 * The drawables the podcast player's frame sets by id.
 */
object AppDrawableIds {
    @JvmField val podcast_featured_image_overlay = R.drawable.podcast_featured_image_overlay
    @JvmField val ic_podcast_placeholder = R.drawable.ic_podcast_placeholder
}
