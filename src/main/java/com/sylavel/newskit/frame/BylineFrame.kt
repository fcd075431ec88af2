/*
 * Renders a byline frame: the frame styles its byline text, the factory builds it for the "byline"
 * type key, and the view holder binds the text and may draw an underline below it. The underline
 * is a ColorDrawable set as the bottom compound drawable and sized from the laid-out text lines,
 * so it needs a finished layout. Bind applies it at once when layout is done, or else defers it to
 * a one-shot layout listener. Bind first clears any earlier underline and pending listener, so a
 * recycled holder keeps no stale decoration.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.BylineFrameParams
import kotlin.math.roundToInt

open class BylineFrame(context: Context, params: BylineFrameParams) : Frame<BylineFrameParams>(context, params) {
    override val viewType = VIEW_TYPE_BYLINE

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.byline, textStyles)
    }

    open class Factory : FrameFactory<BylineFrameParams> {
        override fun paramClass(): Class<BylineFrameParams> = BylineFrameParams::class.java

        override fun make(context: Context, params: BylineFrameParams) =
            BylineFrame(context, params)

        override fun typeKey(): String {
            return "byline"
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<BylineFrame>(itemView) {
        protected open val bylineTextView: TextView = itemView.findViewById<TextView>(R.id.byline_text_view)!!

        private var pendingLayoutListener: View.OnLayoutChangeListener? = null

        /**
         * Reads the TextView's text layout, so bind calls this only once the view has been laid
         * out; with no lines it returns and sets no underline.
         */
        protected open fun applyDecoration(decoration: BylineFrameParams.UnderlineDecoration) {
            val layout = bylineTextView.layout
            with(layout) {
                val lineCount = lineCount
                if (lineCount <= 0) {
                    return
                }

                // Finds the leftmost line start and the widest line, e.g. lines with left 10 and 4
                // and widths 80 and 120 give 4 and 120.
                var maxLeft = Integer.MAX_VALUE
                var maxWidth = Integer.MIN_VALUE
                for (i in 0 until lineCount) {
                    maxLeft = minOf(maxLeft, getLineLeft(i).roundToInt())
                    maxWidth = maxOf(maxWidth, getLineWidth(i).roundToInt())
                }
                // Shifts left by half the spare layout width with integer division: layout width
                // 200, left 4, widest 120 gives a rect from -36 to 84, decoration.thickness tall.
                val rect = Rect(maxLeft + -(width - maxWidth) / 2, 0, maxLeft + -(width - maxWidth) / 2 + maxWidth, decoration.thickness)
                // Falls back to white when neither the color nor the color ID resolves.
                val decorationColor = colorStyleHelper.obtainColor(decoration.color, decoration.colorID, colorStyles) ?: Color.WHITE
                val underLine = ColorDrawable(decorationColor)
                underLine.bounds = rect
                bylineTextView.setCompoundDrawablesRelative(null, null, null, underLine)
            }
        }


        override fun bind(frame: BylineFrame) {
            super.bind(frame)

            frame.params.byline?.apply { bindTextView(bylineTextView, this) }
            // Clears the underline and any pending listener left by a previous bind of this
            // recycled holder.
            bylineTextView.setCompoundDrawablesRelative(null, null, null, null)
            pendingLayoutListener?.let { bylineTextView.removeOnLayoutChangeListener(it) }
            pendingLayoutListener = null

            frame.params.underlineDecoration?.let { underlineDecoration ->
                if (ViewCompat.isLaidOut(bylineTextView) && !bylineTextView.isLayoutRequested) {
                    applyDecoration(underlineDecoration)
                } else {
                    // Kept in a field so a later bind can cancel it before it fires.
                    pendingLayoutListener = object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // Removes itself on the first layout so the underline is applied only
                            // once.
                            v.removeOnLayoutChangeListener(this)
                            pendingLayoutListener = null
                            applyDecoration(underlineDecoration)
                        }
                    }.also { bylineTextView.addOnLayoutChangeListener(it) }
                }
            }
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_BYLINE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String) =
            ViewHolder(inflater.inflate(R.layout.byline_frame, parent, false))

    }

    companion object {
        private const val VIEW_TYPE_BYLINE = "BylineFrame.VIEW_TYPE_BYLINE"
    }
}
