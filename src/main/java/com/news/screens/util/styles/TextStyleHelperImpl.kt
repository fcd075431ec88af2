/*
 * Applies a Text model to a TextView: selection, alignment, whole-text style, inline ranged
 * styles, link additions, padding and line limit, in that order. Each styling step copies the
 * view's current text into a SpannableStringBuilder, which keeps the spans from earlier steps,
 * adds its own spans and sets the result back. The text must therefore already be on the view
 * before these calls. Ranged, link and whole-text styles all go through applyStyleSpans, which
 * clamps ranges to the text length; colors come from the color helper and typefaces from the
 * cache.
 */
package com.news.screens.util.styles

import android.graphics.Color
import android.net.Uri
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.base.TargetType
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.common.ExclusionPath
import com.news.screens.ui.common.LeadingMarginSpanImp
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitor
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.span.LinkSpan
import com.news.screens.ui.span.WebViewUrlSpan
import com.news.screens.util.TypefaceCache
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.versions.VersionChecker
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class TextStyleHelperImpl(
        private val colorStyleHelper: ColorStyleHelper,
        private val typefaceCache: TypefaceCache,
        private val versionChecker: VersionChecker,
        private val intentHelper: IntentHelper,
        private val actionModeMonitor: ActionModeMonitor
) : TextStyleHelper {

    /**
     * The whole-text style is applied first, so the inline and link spans are added on top of the
     * base spans.
     */
    override fun applyToTextView(textView: TextView, text: Text, textScale: Float, colorStyles: Map<String, ColorStyle>) {
        actionModeMonitor.applyToTextView(textView, text.selectable)

        setAlignment(textView, text.textAlignment)

        text.textStyle?.let {
            applyToTextView(textView, it, textScale, colorStyles)
        }

        text.inlineTextStyles?.let {
            it.forEach {
                 // Inline styles copy lineSpacing and kern from the parent style, changing the
                 // inline TextStyle objects in place. applyStyleSpans sets both values on the
                 // whole TextView, so without this copy each ranged call would reset them.
                 text.textStyle?.let { parentTextStyle ->
                     it.textStyle?.let { s ->
                         s.lineSpacing = parentTextStyle.lineSpacing
                         s.kern = parentTextStyle.kern
                     }
                 }
                 it.textStyle?.let { s ->
                    applyToTextView(textView, s, textScale, it.rangeStart, it.rangeLength, colorStyles)
                 }
            }
        }

        // Only LinkAddition entries are used; other addition types are skipped.
        text.additions?.let { list ->
            list.mapNotNull { it as? LinkAddition }
                    .forEach {
                        applyToTextView(textView, it, text.linkTextStyle, textScale, colorStyles)
                    }
        }

        // Insets are given in dp and converted to pixels for the padding.
        text.textInset?.let { textInset ->
            val ctx = textView.context
            textView.setPadding(
                    ctx.dpToPx(textInset.left),
                    ctx.dpToPx(textInset.top),
                    ctx.dpToPx(textInset.right),
                    ctx.dpToPx(textInset.bottom)
            )
        } ?: run {
            // Without an inset the padding is reset to zero, so padding left from an earlier apply
            // is cleared.
            textView.setPadding(0, 0, 0, 0)
        }

        // A maxNumberOfLines of 0 means no limit: 3 keeps three lines, while 0 sets
        // Integer.MAX_VALUE.
        textView.maxLines = if (text.maxNumberOfLines != 0) text.maxNumberOfLines else Integer.MAX_VALUE
    }

    /**
     * Uses textAlignment on API 17 and newer and gravity on older versions; a null alignment
     * resets to inherit or to no gravity.
     */
    protected open fun setAlignment(textView: TextView, textAlignment: TextAlignment?) {
        val isJellyBeanOrNewer = versionChecker.isJellyBeanMR1orNewer()

        textAlignment?.let {
            if (isJellyBeanOrNewer) {
                when (it) {
                    TextAlignment.Left -> textView.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
                    TextAlignment.Center -> textView.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
                    TextAlignment.Right -> textView.textAlignment = TextView.TEXT_ALIGNMENT_TEXT_END
                }
            } else {
                when (it) {
                    TextAlignment.Left -> textView.gravity = Gravity.START
                    TextAlignment.Center -> textView.gravity = Gravity.CENTER_HORIZONTAL
                    TextAlignment.Right -> textView.gravity = Gravity.END
                }
            }
        } ?: run {
            if (isJellyBeanOrNewer) {
                textView.textAlignment = TextView.TEXT_ALIGNMENT_INHERIT
            } else {
                textView.gravity = Gravity.NO_GRAVITY
            }
        }
    }

    override fun applyToTextView(textView: TextView, addition: LinkAddition, linkStyle: TextStyle?, textScale: Float, colorStyles: Map<String, ColorStyle>) {
        // Additions with no URL or with a length of zero or less are ignored.
        if (addition.value.isNullOrEmpty() || addition.rangeLength <= 0) return

        val sb = SpannableStringBuilder(textView.text)
        val rangeStart = if (addition.rangeStart > 0) addition.rangeStart else 0

        // A negative start is clamped to 0; a start at or past the end of the text drops the whole
        // addition, including its link style.
        if (rangeStart >= sb.length) return

        // The end is clamped to the text length: with text of length 10, start 8 and length 5 give
        // end 10.
        val rangeEnd = if (addition.rangeLength + rangeStart > sb.length) sb.length else addition.rangeLength + rangeStart

        val uri = Uri.parse(addition.value)

        // Only a URI that has a scheme becomes a clickable span; without one, the link style below
        // is still applied to the range.
        uri.scheme?.let {
            val span =
                    if (addition.target == TargetType.EMBEDDED) {
                        // EMBEDDED targets get a span built with the intent helper, and other
                        // targets get a LinkSpan; underlining follows the link style and is off by
                        // default.
                        WebViewUrlSpan(intentHelper, addition.value!!, linkStyle?.underline ?: false)
                    } else {
                        LinkSpan(addition.value, linkStyle?.underline ?: false)
                    }

            sb.setSpan(span, rangeStart, rangeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod is needed for taps to reach the span.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = sb
        }

        // The raw rangeLength is passed on, and applyStyleSpans clamps it to the end of the text.
        linkStyle?.let { style ->
            applyToTextView(textView, style, textScale, rangeStart, addition.rangeLength, colorStyles)
        }
    }

    /**
     * Whole-text styling covers the entire current text and puts any background color on the view
     * itself.
     */
    override fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, colorStyles: Map<String, ColorStyle>) {
        val rangeStart = 0
        val rangeLength = textView.text.length

        applyStyleSpans(textView, style, textScale, rangeStart, rangeLength, false, colorStyles)
    }

    override fun applyToTextView(textView: TextView, style: TextStyle, textScale: Float, rangeStart: Int, rangeLength: Int, colorStyles: Map<String, ColorStyle>) {
        applyStyleSpans(textView, style, textScale, rangeStart, rangeLength, true, colorStyles)
    }

    private fun applyStyleSpans(textView: TextView, style: TextStyle, textScale: Float, rangeStart: Int, rangeLength: Int, isForRange: Boolean, colorStyles: Map<String, ColorStyle>) {
        // A zero length does nothing; a negative length becomes zero in the clamping below, which
        // gives an empty range.
        if (rangeLength == 0) return

        val context = textView.context
        val textViewTextString = textView.text
        val sb = SpannableStringBuilder(textViewTextString)
        val availableRangeLength = sb.length
        val adjustedRangeStart = min(max(0, rangeStart), availableRangeLength)
        val adjustedRangeLength = max(0, rangeLength)
        // Start is clamped to between 0 and the length, and end to at most the length. For text of
        // length 10, start -2 with length 4 gives 0..4, and start 7 with length 6 gives 7..10.
        val adjustedRangeEnd = adjustedRangeStart + (if (adjustedRangeStart + adjustedRangeLength > availableRangeLength) max(0, availableRangeLength - adjustedRangeStart) else adjustedRangeLength)

        // The font is applied only if the cache returns a typeface for the name.
        style.fontName?.let {
            typefaceCache.getTypeface(context, it)?.let { typeface ->
                sb.setSpan(CustomTypefaceSpan(typeface), adjustedRangeStart, adjustedRangeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Sizes that truncate to 0 or less are ignored.
        style.fontSize?.let {
            if (it.toInt() > 0) {
                it
            } else {
                null
            }
        }?.let {
            // The pixel size is the integer part of fontSize times textScale times screen density:
            // 16.7 at scale 1.5 and density 2 gives 16 * 1.5 * 2 = 48.
            val newTextSize = (it.toInt() * textScale * context.resources.displayMetrics.density).roundToInt()

            sb.setSpan(AbsoluteSizeSpan(newTextSize), adjustedRangeStart, adjustedRangeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // A color ID is resolved through the style map and can override the literal color.
        colorStyleHelper.obtainColor(style.textColor, style.textColorID, colorStyles)?.let { textColor ->
            sb.setSpan(ForegroundColorSpan(textColor), adjustedRangeStart, adjustedRangeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        colorStyleHelper.obtainColor(style.backgroundColor, style.backgroundColorID, colorStyles)?.let { backgroundColor ->
            if (isForRange) {
                sb.setSpan(BackgroundColorSpan(backgroundColor), adjustedRangeStart, adjustedRangeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.setBackgroundColor(Color.TRANSPARENT)
            } else {
                textView.setBackgroundColor(backgroundColor)
            }
        }

        if (style.underline) {
            sb.setSpan(UnderlineSpan(), adjustedRangeStart, adjustedRangeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Existing LeadingMarginSpanImp spans are always removed, so only the exclusion applied
        // below, if any, remains.
        sb.getSpans(0, sb.length, LeadingMarginSpanImp::class.java)?.forEach { sb.removeSpan(it) }

        // Exclusion
        style.exclusion?.let {
            if (it.height() > 0) {
                var lineHeightInPixels = textView.context.dpToPx(ExclusionPath.getLineHeightFromTextStyle(style, textScale))
                // A result of -1 falls back to the paint's current text size in pixels.
                if (lineHeightInPixels == -1) {
                    lineHeightInPixels = textView.paint.textSize.toInt()
                }
                val lineLeading = 3
                val modifiedBaseline = lineHeightInPixels + textView.context.dpToPx(lineLeading * 1f * textScale)
                // Each line counts as its height plus 3dp of leading scaled by textScale, and the
                // exclusion height is divided by that and rounded up: a height of 100 with 30px
                // per line covers 4 lines.
                val numberOfLines: Int = ceil((it.height().toFloat() / modifiedBaseline)).toInt()

                ExclusionPath.applyExclusion(it.width(), sb, numberOfLines)
            }
        }

        // NoCopySpan instances are stripped from the copy before it is set on the view.
        sb.getSpans(0, sb.length, NoCopySpan::class.java)?.let {
            for (i in it.indices) sb.removeSpan(it[i])
        }

        // Setting the text as SPANNABLE lets later calls read these spans back from textView.text.
        textView.setText(sb, TextView.BufferType.SPANNABLE)

        // letterSpacing needs Lollipop; on older versions kern is ignored.
        if (versionChecker.isLollipopOrNewer()) {
            textView.letterSpacing = style.kern
        }

        // lineSpacing is added to a multiplier of 1: a value of 0.2 gives 1.2 times the normal
        // line height, with no extra pixels.
        textView.setLineSpacing(0f, 1f + style.lineSpacing)
    }
}
