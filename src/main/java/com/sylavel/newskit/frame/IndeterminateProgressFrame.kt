/*
 * Frame with no data or text that only inflates an indeterminate progress layout. Its factory
 * builds it from IndeterminateProgressFrameParams under the TYPE key. The frame and its
 * ViewHolderFactory share one view type string, so this single plain holder class is the one used.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R

open class IndeterminateProgressFrame(context: Context, params: IndeterminateProgressFrameParams) :
    Frame<IndeterminateProgressFrameParams>(context, params) {

    /**
     * Left empty because the frame has no text to style.
     */
    override fun setFrameTextStyle() {
    }

    override val viewType: String = VIEW_TYPE_COMMENTS_PROGRESS

    /**
     * Adds no binding; everything shown comes from the inflated layout.
     */
    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<IndeterminateProgressFrame>(itemView)

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String?> {
            return arrayOf<String?>(VIEW_TYPE_COMMENTS_PROGRESS)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater, parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val view = inflater.inflate(R.layout.indeterminate_progress_frame, parent, false)
            return ViewHolder(view)
        }
    }

    class Factory : FrameFactory<IndeterminateProgressFrameParams> {

        override fun paramClass(): Class<IndeterminateProgressFrameParams> {
            return IndeterminateProgressFrameParams::class.java
        }

        override fun make(context: Context, params: IndeterminateProgressFrameParams): IndeterminateProgressFrame {
            return IndeterminateProgressFrame(context, params)
        }

        override fun typeKey(): String {
            return TYPE
        }
    }

    companion object {

        /**
         * TYPE is both the factory's type key and the type set on the shared params instance,
         * which keeps the two in step.
         */
        const val TYPE = "indeterminateProgress"
        const val VIEW_TYPE_COMMENTS_PROGRESS = "IndeterminateProgressFrame.VIEW_TYPE_COMMENTS_PROGRESS"
    }
}
