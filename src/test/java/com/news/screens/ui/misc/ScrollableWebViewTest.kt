package com.news.screens.ui.misc

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A web view inside a scrolling parent: a touch down asks the parent it sits in (and those above)
 * not to take the drag, and an over-scroll at the page's edge gives the drag back.
 */
@RunWith(RobolectricTestRunner::class)
class ScrollableWebViewTest {

    /** A parent that records each request to stop intercepting. */
    class RecordingParent(context: Context) : FrameLayout(context) {
        val requests = mutableListOf<Boolean>()

        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            requests.add(disallowIntercept)
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    class EdgeWebView(context: Context) : ScrollableWebView(context) {
        fun overScrollAtEdge() = onOverScrolled(0, 0, false, true)
    }

    @Test
    fun touchDownAndOverScrollReachTheDirectParent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val outer = RecordingParent(activity)
        val parent = RecordingParent(activity)
        val webView = EdgeWebView(activity)
        parent.addView(webView)
        outer.addView(parent)
        activity.setContentView(outer)

        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        webView.onTouchEvent(down)
        down.recycle()
        assertEquals(listOf(true), parent.requests.distinct())
        assertEquals(listOf(true), outer.requests.distinct())

        webView.overScrollAtEdge()
        assertEquals(false, parent.requests.last())
        assertEquals(false, outer.requests.last())
    }
}
