/*
 * RecyclerView item decoration that spaces items evenly for grid, staggered-grid and plain linear
 * layouts. getItemOffsets picks a branch by layout manager type. For both grid kinds it hands
 * position, column and column count to getGridItemOffsets, which splits the horizontal spacing
 * across columns so every gap has the same width. mIncludeEdge adds spacing on the outer edges
 * too, and mMultiSpanItems treats adapter position 0 as a header outside the grid.
 */
package com.sollario.readerui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sollario.reader_sdk.ReaderManager
import com.sollario.reader_sdk.component.`object`.content.ContentException

open class PSItemOffsetDecoration : RecyclerView.ItemDecoration {

    companion object {
        private val TAG = PSItemOffsetDecoration::class.java.simpleName
    }

    private var mHorizontalSpacing: Int
    private var mVerticalSpacing: Int
    private var mIncludeEdge: Boolean = false
    private var mMultiSpanItems: Boolean = false

    constructor(hSpacing: Int, vSpacing: Int, includeEdge: Boolean) {
        mHorizontalSpacing = hSpacing
        mVerticalSpacing = vSpacing
        mIncludeEdge = includeEdge
    }

    constructor(hSpacing: Int, vSpacing: Int, includeEdge: Boolean, multiSpanItems: Boolean) {
        mHorizontalSpacing = hSpacing
        mVerticalSpacing = vSpacing
        mIncludeEdge = includeEdge
        mMultiSpanItems = multiSpanItems
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        try {
            // Get the adapter position of the incoming item view.
            var position = parent.getChildAdapterPosition(view)

            // GridLayoutManager extends LinearLayoutManager, so its branch must stay above the
            // LinearLayoutManager branch, or grids would get linear offsets.
            when (parent.layoutManager) {
                is GridLayoutManager -> {
                    val layoutManager = parent.layoutManager as GridLayoutManager
                    val spanCount = layoutManager.spanCount
                    // The column is taken from the position alone, which holds only when each item
                    // takes one span.
                    var spanIndex = position % spanCount

                    //Skip the first item when positioning multi span items
                    if(mMultiSpanItems && position > 0) {
                        // With a header at 0, item 1 becomes grid position 0. For example, with 3
                        // spans, adapter position 4 becomes grid position 3, which is column 0 of
                        // the second row.
                        position -= 1
                        spanIndex = position % spanCount
                    }

                    // The first item sits outside the grid and gets no grid offsets.
                    if (!mMultiSpanItems || parent.getChildAdapterPosition(view) > 0) {
                        getGridItemOffsets(outRect, position, spanIndex, spanCount)
                    }
                }

                //Treating multi spans as a grid is basically the same
                is StaggeredGridLayoutManager -> {
                    val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
                    val spanCount = layoutManager.spanCount
                    // The column comes from the layout params here, and the position is not
                    // shifted for a header.
                    val spanIndex = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                    getGridItemOffsets(outRect, position, spanIndex, spanCount)
                }

                is LinearLayoutManager -> {
                    // Just add side margins
                    outRect.right = mHorizontalSpacing
                    outRect.left = mHorizontalSpacing

                    // With edges, only the first item gets top spacing and every item gets bottom
                    // spacing. Without edges, each item after the first gets top spacing only.
                    // Either way the gap between two items is mVerticalSpacing.
                    if (mIncludeEdge) {
                        if (position == 0) {
                            outRect.top = mVerticalSpacing
                        }
                        outRect.bottom = mVerticalSpacing
                    } else {
                        if (position > 0) {
                            outRect.top = mVerticalSpacing
                        }
                    }
                }
            }
        }
        catch (t: Exception){
            val pe = ContentException(reason = ContentException.Reason.EXCEPTION, tag = PSItemOffsetDecoration.TAG)
            pe.internalException = t
            ReaderManager.reportError(pe)
        }
    }

    private fun getGridItemOffsets(outRect: Rect, position: Int, spanIndex: Int, spanCount: Int) {
        try {
            if (mIncludeEdge) {
                // Example with 3 columns and spacing 30: columns 0, 1 and 2 get left/right of
                // 30/10, 20/20 and 10/30. Outer edges are 30, and each inner gap (10+20) is 30.
                outRect.left = mHorizontalSpacing * (spanCount - spanIndex) / spanCount
                outRect.right = mHorizontalSpacing * (spanIndex + 1) / spanCount

                if (position < spanCount) {
                    outRect.top = mVerticalSpacing
                }
                outRect.bottom = mVerticalSpacing
            } else {
                // Example with 3 columns and spacing 30: columns 0, 1 and 2 get left/right of
                // 0/20, 10/10 and 20/0. Outer edges are 0, and each inner gap is 30.
                outRect.left = mHorizontalSpacing * spanIndex / spanCount
                outRect.right = mHorizontalSpacing * (spanCount - 1 - spanIndex) / spanCount
                if (position >= spanCount) {
                    outRect.top = mVerticalSpacing
                }
            }
        }
        catch (t: Exception){
            val pe = ContentException(reason = ContentException.Reason.EXCEPTION, tag = PSItemOffsetDecoration.TAG)
            pe.internalException = t
            ReaderManager.reportError(pe)
        }
    }
}
