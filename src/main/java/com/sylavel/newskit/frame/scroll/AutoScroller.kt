/*
 * scrollNext is posted on a main-looper Handler and reposts itself after each run, so one post
 * starts a chain that lasts until detachFromRecyclerView removes it. attachToRecyclerView detaches
 * first, which keeps only one chain and one scroll listener per scroller.
 */
package com.sylavel.newskit.frame.scroll

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Moves a gallery on by one item every [timeInMillis], back to the first after the last. A drag
 * by the user restarts the wait, so the gallery never moves under a finger.
 */
open class AutoScroller(private val itemCount: Int, private val timeInMillis: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var recyclerView: RecyclerView? = null

    private val scrollNext = object : Runnable {
        override fun run() {
            val list = recyclerView ?: return
            val layoutManager = list.layoutManager as? LinearLayoutManager
            // With one item or a layout manager that is not linear, the move is skipped but the
            // chain keeps running.
            if (itemCount > 1 && layoutManager != null) {
                // Falls back to the first partly visible item when none is fully visible. For
                // example, item 4 of 5 gives (4 + 1) % 5 = 0, the first item.
                val current = layoutManager.findFirstCompletelyVisibleItemPosition()
                    .takeIf { it != RecyclerView.NO_POSITION }
                    ?: layoutManager.findFirstVisibleItemPosition()
                list.smoothScrollToPosition((current + 1) % itemCount)
            }
            handler.postDelayed(this, timeInMillis)
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // Removing first leaves a single pending run, so the full wait starts again from
                // the drag.
                handler.removeCallbacks(scrollNext)
                handler.postDelayed(scrollNext, timeInMillis)
            }
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        detachFromRecyclerView()
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(onScrollListener)
        handler.postDelayed(scrollNext, timeInMillis)
    }

    fun detachFromRecyclerView() {
        handler.removeCallbacks(scrollNext)
        recyclerView?.removeOnScrollListener(onScrollListener)
        recyclerView = null
    }
}
