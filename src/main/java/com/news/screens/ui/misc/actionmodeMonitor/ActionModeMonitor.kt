package com.news.screens.ui.misc.actionmodeMonitor

import android.widget.TextView

/**
 * Makes a text view selectable with the app's selection menu, or clears that again.
 */
interface ActionModeMonitor {

    fun applyToTextView(textView: TextView, isTextSelectable: Boolean)

    fun clear(textView: TextView)
}
