package com.sylavel.theaustralian.extensions

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.View
import android.widget.TextView
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.Util
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.styles.TextStyleHelper
import com.sylavel.theaustralian.frames.params.ButtonStyle

/**
 * Styles the frames' buttons: their texts, and a background of the style's colours (pressed and
 * not) with its corner radius, border and padding, all in dp.
 */
object ButtonStyleBinder {

    /** Shows a label that stays hidden until it has its text (the section screen's edition date). */
    @JvmStatic
    fun bind(view: TextView) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun bindText(view: TextView, text: Text?, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) =
        text.bindText(view, textStyleHelper = textStyleHelper, colorStyles = colorStyles)

    /**
     * The text's style with the given words (the button's state, such as "Follow").
     */
    @JvmStatic
    fun setButtonText(view: TextView, text: Text?, value: String, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) {
        bindText(view, text, textStyleHelper, colorStyles)
        view.text = value
    }

    @JvmStatic
    fun bindTextWithDefault(view: TextView, text: Text?, value: String, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) =
        setButtonText(view, text, value, textStyleHelper, colorStyles)

    /**
     * Without a style, or without both colours, the view keeps its own background.
     */
    @JvmStatic
    fun applyButtonStyle(view: TextView, style: ButtonStyle?) {
        val normal = style?.backgroundColor ?: return
        val pressed = style.pressedBackgroundColor ?: return
        val context = view.context
        val radius = context.dpToPx(style.radius).toFloat()
        val background = StateListDrawable()
        background.addState(intArrayOf(android.R.attr.state_pressed), shape(pressed, radius, style, view))
        background.addState(StateSet.WILD_CARD, shape(normal, radius, style, view))
        view.background = background
        style.padding?.let {
            view.setPadding(context.dpToPx(it.left), context.dpToPx(it.top), context.dpToPx(it.right), context.dpToPx(it.bottom))
        }
    }

    private fun shape(color: String, radius: Float, style: ButtonStyle, view: TextView): Drawable {
        val drawable = GradientDrawable()
        drawable.cornerRadius = radius
        drawable.setColor(Color.parseColor(Util.shortColorTransform(color)))
        style.borderStyle?.let {
            drawable.setStroke(view.context.dpToPx(it.strokeWidth), Color.parseColor(Util.shortColorTransform(it.strokeColor)))
        }
        return drawable
    }
}
