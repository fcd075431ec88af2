/*
 * Acts as a touch callback that keeps one VelocityTracker across a gesture. Move events feed the
 * tracker and update the shared flag. An up or cancel event resets the flag to true, recycles the
 * tracker, clears it and calls performClick. The callback returns false for every event.
 */
package app.article.ui2

import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Records whether the current drag moves at least as fast horizontally as vertically.
class VelocityTouchListener(private val isHorizontalState: MutableState<Boolean>?) : Lambda<Boolean>(2), (View, MotionEvent?) -> Boolean {
    private var tracker: VelocityTracker? = null

    override fun invoke(view: View, event: MotionEvent?): Boolean {
        val velocityTracker = tracker ?: VelocityTracker.obtain().also { tracker = it }
        if (event != null && event.action == MotionEvent.ACTION_MOVE) {
            velocityTracker.addMovement(event)
            // Both velocities share the same units, so the comparison below does not depend on
            // this value.
            velocityTracker.computeCurrentVelocity(1500)
            val abs = Math.abs(velocityTracker.getXVelocity(event.getPointerId(event.actionIndex)))
            val abs1 = Math.abs(velocityTracker.getYVelocity(event.getPointerId(event.actionIndex)))
            // The flag is written only when its value would change. For example, an x speed of 300
            // and a y speed of 120 give true, and equal speeds also count as horizontal.
            if (isHorizontalState == null || isHorizontalState.value != (abs >= abs1)) {
                isHorizontalState?.value = abs >= abs1
            }
        } else if (event != null && event.action == MotionEvent.ACTION_CANCEL || event != null && event.action == MotionEvent.ACTION_UP) {
            isHorizontalState?.value = true
            velocityTracker.recycle()
            // Clearing the field makes the next gesture obtain a fresh tracker instead of reusing
            // the recycled one.
            tracker = null
            view.performClick()
        }
        return false
    }
}
