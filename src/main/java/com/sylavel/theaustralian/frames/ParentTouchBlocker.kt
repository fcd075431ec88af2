/*
 * Touch listener that asks every ancestor ViewGroup not to intercept the gesture, while leaving
 * the touched view to handle it.
 */
package com.sylavel.theaustralian.frames

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

internal class ParentTouchBlocker private constructor(): View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {

        var view = v.parent

        // Stops at the first parent that is not a ViewGroup, or null.
        while (view is ViewGroup) {
            view.requestDisallowInterceptTouchEvent(true)
           view =  view.parent
        }
        return false
    }

    companion object {
        private val instance = ParentTouchBlocker()

        fun instance(): ParentTouchBlocker = instance
    }
}
