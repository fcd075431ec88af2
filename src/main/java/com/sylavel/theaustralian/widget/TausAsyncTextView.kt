/*
 * Applies a maximum line count with end ellipsis, taken from the styled text model passed to
 * setTextAsync. setTextAsync stores that model for later use. setText only marks the limit as
 * pending, and onLayout applies it on the next layout whose bounds changed. onTextChanged marks it
 * and applies it at once. Nothing is applied until a model has been stored.
 */
package com.sylavel.theaustralian.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.util.styles.TextStyleHelper
import java.util.concurrent.Executor

class TausAsyncTextView(context: Context, attrs: AttributeSet?) : AsyncTextView(context, attrs) {

    private var textChangePending = false
    private var styledText: Text? = null

    /**
     * Clears the pending flag even when no model is stored, so no later layout retries until the
     * text is set again.
     */
    private fun applyLineLimit() {
        textChangePending = false
        styledText?.run {
            maxLines = maxNumberOfLines
            ellipsize = TextUtils.TruncateAt.END
            // For example, maxNumberOfLines 1 also switches to single-line mode, while 3 keeps
            // wrapping with at most three lines.
            if (maxLines == 1) {
                setSingleLine()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Only a layout whose bounds changed uses the pending flag; a relayout at the same size
        // leaves it set.
        if (changed && textChangePending) {
            applyLineLimit()
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)

        // Need to reapply line constraints after text changes
        textChangePending = true
        applyLineLimit()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)

        // Line constraints are reapplied on the next changed layout
        textChangePending = true
    }

    override fun setTextAsync(text: Text?, textStyleHelper: TextStyleHelper?, scale: Float, executor: Executor?, colorStyles: MutableMap<String, ColorStyle>) {
        super.setTextAsync(text, textStyleHelper, scale, executor, colorStyles)
        // Keep a reference of the maxNumberOfLines from the text model
        styledText = text
    }

}
