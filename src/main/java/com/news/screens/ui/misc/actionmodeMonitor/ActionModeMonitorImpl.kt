/*
 * Makes a TextView selectable while still passing single taps to clickable ancestors. The touch
 * listener sends taps to the gesture detector only when no selection action mode is active.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat

@SuppressLint("ClickableViewAccessibility")
class ActionModeMonitorImpl : ActionModeMonitor {

    override fun applyToTextView(textView: TextView, isTextSelectable: Boolean) {

        if (isTextSelectable) {

            val callback = ActionModeCallbackMonitor()
            val gestureListener = GestureDetectorCompat(textView.context, ActionModeMonitorGestureListener(textView))
            val touchListener = ActionModeMonitorTouchListener(callback, gestureListener)

            textView.customSelectionActionModeCallback = callback
            textView.setOnTouchListener(touchListener)
        } else {
            // A view that is not selectable loses the callback and touch listener left by an
            // earlier call.
            clear(textView)
        }
        // Posted, so selectability changes on a later message instead of right away.
        textView.post {
            textView.setTextIsSelectable(isTextSelectable)
        }
    }

    override fun clear(textView: TextView) {
        textView.customSelectionActionModeCallback = null
        textView.setOnTouchListener(null)
    }
}
