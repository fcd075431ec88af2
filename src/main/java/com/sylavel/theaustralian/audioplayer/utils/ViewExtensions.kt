package com.sylavel.theaustralian.audioplayer.utils

import android.view.View

/** Shows the view, or hides it without keeping its space. */
fun View.setVisible(visible: Boolean) {
    isVisible = visible
}
