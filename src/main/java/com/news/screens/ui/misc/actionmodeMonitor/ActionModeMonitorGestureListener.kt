/*
 * On a confirmed single tap, climbs from the view to the nearest ancestor that has a click
 * listener and performs its click. The climb stops at a Container's child.
 */
package com.news.screens.ui.misc.actionmodeMonitor

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.news.screens.ui.container.Container

class ActionModeMonitorGestureListener(val view: View) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        var v: View? = view
        while (v != null) {
            if (v.hasOnClickListeners()) {
                v.performClick()
                return true
            } else if ((v.parent as? View) is Container) {
                return super.onSingleTapConfirmed(e)
            }
            v = v.parent as? View
        }
        return super.onSingleTapConfirmed(e)
    }
}
