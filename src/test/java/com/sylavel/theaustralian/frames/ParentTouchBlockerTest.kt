package com.sylavel.theaustralian.frames

import android.content.Context
import android.view.MotionEvent
import android.widget.ScrollView
import android.widget.SeekBar
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The touch listener of an episode's seek bar: a drag on the bar asks the scrolling container that
 * holds it to stop intercepting, and the bar still handles the touch itself.
 */
@RunWith(RobolectricTestRunner::class)
class ParentTouchBlockerTest {

    @Test
    fun aSeekBarDirectlyInAScrollViewKeepsTheDrag() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var disallowed = false
        val list = object : ScrollView(context) {
            override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                disallowed = disallowIntercept
                super.requestDisallowInterceptTouchEvent(disallowIntercept)
            }
        }
        val seekBar = SeekBar(context)
        list.addView(seekBar)

        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        assertFalse(ParentTouchBlocker.instance().onTouch(seekBar, down))
        assertTrue(disallowed)
    }
}
