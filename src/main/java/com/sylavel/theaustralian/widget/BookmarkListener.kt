package com.sylavel.theaustralian.widget

/** Told whether the story is saved once a save or remove has finished. */
fun interface BookmarkListener {
    fun onBookmarkStateChanged(isStored: Boolean)
}
