/*
 * Nests frames inside pages: each page is a horizontal LinearLayout, and the frame views in it
 * come from the inner frameAdapter, not from this RecyclerView's pool. Page frames are built from
 * scratch on each bind and handed back to frameAdapter on the next bind or on recycle. The page
 * holder owns its frame holders only between those two points. pageCount is taken as given and not
 * checked against the frame count.
 */
package com.sylavel.newskit.frame.scroll

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.FrameViewHolderRegistry.FrameViewHolder
import com.news.screens.ui.container.FrameAdapter

/**
 * Lays a gallery's frames out [framesPerPageCount] to a page: page p shows the frames
 * p * framesPerPageCount up to the next page's first, side by side in equal widths with
 * [gutterPx] between them. Each frame is bound and recycled through [frameAdapter]; the last page
 * leaves the places of missing frames empty.
 */
open class ScrollingFramesPageAdapter(
    protected val frameAdapter: FrameAdapter,
    protected val framesPerPageCount: Int,
    protected val pageCount: Int,
    protected val gutterPx: Int
) : RecyclerView.Adapter<ScrollingFramesPageAdapter.ScrollingFramesPageViewHolder>() {

    class ScrollingFramesPageViewHolder(val page: LinearLayout) : RecyclerView.ViewHolder(page) {
        /**
         * The frame holders bound into this page, kept so they can be recycled through
         * frameAdapter before the page is used again.
         */
        val frameViewHolders = mutableListOf<FrameViewHolder<*>>()
    }

    override fun getItemCount(): Int = pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScrollingFramesPageViewHolder {
        val page = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ScrollingFramesPageViewHolder(page)
    }

    override fun onBindViewHolder(holder: ScrollingFramesPageViewHolder, position: Int) {
        // Clears the previous binding first, since a reused page still holds its old frames and
        // views.
        recycleFrames(holder)
        val first = position * framesPerPageCount
        for (slot in 0 until framesPerPageCount) {
            val framePosition = first + slot
            val child: View
            // For example, with 7 frames and 3 per page, page 2 covers positions 6 to 8, so slots
            // 7 and 8 get empty views that still take their share of the width.
            if (framePosition < frameAdapter.itemCount) {
                val frameHolder = frameAdapter.onCreateViewHolder(holder.page, frameAdapter.getItemViewType(framePosition))
                frameAdapter.onBindViewHolder(frameHolder, framePosition)
                holder.frameViewHolders.add(frameHolder)
                child = frameHolder.itemView
            } else {
                child = View(holder.page.context)
            }
            // Zero width with weight 1 gives each slot an equal share; every slot but the last
            // gets the gutter on its right.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            if (slot + 1 < framesPerPageCount) {
                params.rightMargin = gutterPx
            }
            holder.page.addView(child, params)
        }
    }

    override fun onViewRecycled(holder: ScrollingFramesPageViewHolder) {
        super.onViewRecycled(holder)
        recycleFrames(holder)
    }

    private fun recycleFrames(holder: ScrollingFramesPageViewHolder) {
        holder.frameViewHolders.forEach { frameAdapter.onViewRecycled(it) }
        holder.frameViewHolders.clear()
        holder.page.removeAllViews()
    }
}
