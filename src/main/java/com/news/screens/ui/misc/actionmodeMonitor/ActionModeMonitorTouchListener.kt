/*
 * Sends touches to the gesture detector only while no text selection is active. It always returns
 * false, so the view still handles every event itself.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class ActionModeMonitorTouchListener(private val callbackMonitor: ActionModeCallbackMonitor,
                                     private val gestureDetector: GestureDetectorCompat) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // While a selection is active, taps must not trigger clicks.
        if (callbackMonitor.actionMode == null) {
            gestureDetector.onTouchEvent(event!!)
        }
        return false
    }
}
