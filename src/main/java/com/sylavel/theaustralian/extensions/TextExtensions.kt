package com.sylavel.theaustralian.extensions

import android.content.Context
import android.widget.TextView
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.styles.TextStyleHelper

/**
 * Binds a frame's text (its words and style, at the given scale) to a text view; without a text
 * the view keeps what it shows.
 */
fun Text?.bindText(
    view: TextView,
    textScale: Float = 1f,
    textStyleHelper: TextStyleHelper,
    colorStyles: Map<String, ColorStyle>
) {
    if (this != null) textStyleHelper.applyToTextView(view, this, textScale, colorStyles)
}

fun Text.bindTextStyle(view: TextView, textScale: Float = 1f, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) =
    bindText(view, textScale, textStyleHelper, colorStyles)

fun Text.applyStyle(view: TextView, textScale: Float = 1f, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) =
    bindText(view, textScale, textStyleHelper, colorStyles)

object TextBinder {
    @JvmStatic
    fun bindTo(text: Text, view: TextView, textScale: Float = 1f, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) =
        text.bindText(view, textScale, textStyleHelper, colorStyles)
}

object DimensionHelper {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = context.dpToPx(dp)
}

/** A frame's text bound to a view, as the episode rows call it (view first). */
fun bindText(view: TextView, text: Text?, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) =
    text.bindText(view, 1f, textStyleHelper, colorStyles)

/** A text built by the row itself (a live duration), bound with its own style. */
fun bindStyledText(view: TextView, text: Text, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) =
    text.bindText(view, 1f, textStyleHelper, colorStyles)

/**
 * A frame's text bound at the reader's text scale; the view follows later changes of the scale.
 */
fun Text?.bindText(view: TextView, textScale: TextScale, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) {
    if (this == null) return
    textStyleHelper.applyToTextView(view, this, textScale.currentTextScale, colorStyles)
    textScale.subscribe(view, this, colorStyles)
}

/** The same, text first, as the gallery frame calls it; without a text scale at scale 1. */
fun textBind(text: Text?, view: TextView, textScale: TextScale?, textStyleHelper: TextStyleHelper, colorStyles: Map<String, ColorStyle>) =
    if (textScale != null) text.bindText(view, textScale, textStyleHelper, colorStyles)
    else text.bindText(view, 1f, textStyleHelper, colorStyles)

/** The article's own id in a container id (the part after the section of a markup id). */
fun String.extractID(): String = com.sylavel.theaustralian.utils.ArticleTextUtils.getStoryId(this)
