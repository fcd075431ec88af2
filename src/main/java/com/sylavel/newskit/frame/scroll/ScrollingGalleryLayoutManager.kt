/*
 * Measures each child of this LinearLayoutManager at a width taken from its own width scaled by
 * peekRatio, so a child can be narrower than the list and leave room for the items beside it.
 * measureChildWithMargins asks getDesiredChildWidth for that width and builds an exact width spec
 * from it. The height spec comes from the real height and heightMode. peekRatio and
 * peekDisablePositions are read on every measure, so changes apply from the next layout pass.
 */
package com.sylavel.newskit.frame.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class ScrollingGalleryLayoutManager : LinearLayoutManager {

    /**
     * Fraction of the layout width given to a child; 1 or more keeps full width. Example: width
     * 1001 and ratio 0.5 give (500.5 + 0.5).toInt() = 501.
     */
    var peekRatio = 1f
    /**
     * Adapter positions, as returned by getPosition, that always get full width even when
     * peekRatio is below 1.
     */
    var peekDisablePositions: List<Int> = emptyList()

    /**
     * You can set ratio between 0 and 1.
     *
     * it is recommended to set parent recyclerView.clipChildren = false if you enable peek in order to allow children to draw outside it's parents
     */

    protected open fun getDesiredChildWidth(child: View): Int {
        // The narrowed width needs both a ratio below 1 and a child whose position is not in
        // peekDisablePositions.
        return if (peekRatio < 1 && isPeekEnabledForChild(child)) {
            return (width * peekRatio + 0.5).toInt()
        } else {
            width
        }
    }

    protected open fun isPeekEnabledForChild(child: View): Boolean {
        return !peekDisablePositions.contains(getPosition(child))
    }

    /**
     * Measures the child like the default implementation, but based on the desired child width.
     */
    override fun measureChildWithMargins(
        child: View,
        widthUsed: Int,
        heightUsed: Int
    ) {

        val lp = child.layoutParams as RecyclerView.LayoutParams

        val widthSpec: Int
        val heightSpec: Int

        // The desired width is treated as an exact parent size. With a scrolling direction, a
        // MATCH_PARENT child gets that size minus padding, margins and widthUsed. Example: desired
        // 800, no padding, margins 16 + 16 give exactly 768.
        widthSpec = getChildMeasureSpec(
            getDesiredChildWidth(child),
            View.MeasureSpec.EXACTLY,
            paddingLeft + paddingRight + (lp.leftMargin + lp.rightMargin + widthUsed),
            lp.width,
            canScrollHorizontally()
        )
        heightSpec = getChildMeasureSpec(
            height, heightMode, paddingTop + paddingBottom + (lp.topMargin + lp.bottomMargin + heightUsed),
            lp.height,
            canScrollVertically()
        )
        // Skips measure() when the child's current size already fits both specs, keeping the
        // measurement cache useful.
        if (shouldMeasureChild(child, widthSpec, heightSpec, lp)) {
            child.measure(widthSpec, heightSpec)
        }
    }

    private fun shouldMeasureChild(child: View, widthSpec: Int, heightSpec: Int, lp: RecyclerView.LayoutParams): Boolean {
        return child.isLayoutRequested
                || !isMeasurementCacheEnabled
                || !isMeasurementUpToDate(child.width, widthSpec, lp.width)
                || !isMeasurementUpToDate(child.height, heightSpec, lp.height)
    }

    /**
     * A positive lp dimension must equal the current size; 0, MATCH_PARENT and WRAP_CONTENT skip
     * that test. Then, for example, AT_MOST 500 with a size of 480 is current, while EXACTLY 768
     * with a size of 800 is not.
     */
    private fun isMeasurementUpToDate(childSize: Int, spec: Int, dimension: Int): Boolean {
        val specMode = View.MeasureSpec.getMode(spec)
        val specSize = View.MeasureSpec.getSize(spec)
        if (dimension > 0 && childSize != dimension) {
            return false
        }
        when (specMode) {
            View.MeasureSpec.UNSPECIFIED -> return true
            View.MeasureSpec.AT_MOST -> return specSize >= childSize
            View.MeasureSpec.EXACTLY -> return specSize == childSize
        }
        // Any other mode counts as stale, so the child is measured again.
        return false
    }

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)
}
