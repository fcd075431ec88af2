/*
 * Shows styled Text in one TextView, cut to a set number of lines with a bold trailing label, and
 * animates this vertical layout between the cut and full heights when the text is tapped. setText
 * binds the text, limits maxLines and posts applyCollapsedText, which either rebuilds a truncated
 * copy through appendReadMore or restores the full styled text through applyText. onMeasure
 * records textHeight and collapsedHeight, and animateToggle uses them as ExpandAnimation end
 * points; each frame resizes this layout and resets the text view's line limits. The lateinit
 * textView exists only after onFinishInflate, so setText needs inflation to be finished first.
 */
package com.sylavel.theaustralian.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.LinearLayout
import android.widget.TextView
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.util.TypefaceCache
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.styles.CustomTypefaceSpan
import com.news.screens.util.styles.TextStyleHelper
import com.sylavel.theaustralian.Styleables
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.extensions.bindClick
import com.sylavel.theaustralian.extensions.bindText
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class TAUSExpandableTextView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
    
    /**
     * Created and added as the only child in findViews, so any access before onFinishInflate
     * throws.
     */
    private lateinit var textView: TextView
    
    @Inject
    lateinit var textStyleHelper: TextStyleHelper
    
    @Inject
    lateinit var typefaceCache: TypefaceCache
    
    /**
     * When false, onMeasure just measures normally; onMeasure clears it after one full pass, so
     * heights are worked out once per setText(collapsible = true).
     */
    private var collapsible = false
    
    private var text: Text? = null
    /**
     * Starts true and is flipped by animateToggle before each animation starts.
     */
    private var collapsed = true
    /**
     * This layout's measured height with maxLines at collapsedLines, taken in onMeasure; the
     * target height when collapsing.
     */
    private var collapsedHeight = 0
    /**
     * Height of every laid-out line plus compound padding, from measureTextHeight.
     */
    private var textHeight = 0
    /**
     * Reset by setText to at least 2, then lowered to the current line count when that is smaller.
     */
    private var collapsedLines = 2
    /**
     * This layout's height minus the text view's height, read after layout; ExpandAnimation
     * subtracts it when setting textView.maxHeight.
     */
    private var heightOffset: Int = 0
    
    private var readMoreText: String = "... more"
    private var readMoreColor = defaultTextColor
    private var animationDuration: Int = 0
    
    // Interface
    private var interceptTouches: Boolean = false
    private var expandListener: ExpandListener? = null
    
    /**
     * Injection comes first and casts the application context to TAUSApp, which throws for any
     * other application class.
     */
    init {
        (context.applicationContext as TAUSApp).appComponent().inject(this)
        readAttributes(attrs)
    }
    
    private val textVisibleLength: Int
        get() {
            var length = 0
            if (textView.layout != null) {
                val lineCount = textView.layout.lineCount
                val maxLine = min(lineCount, textView.maxLines)
                val lineStart = textView.layout.getLineStart(0)
                val lineEnd = textView.layout.getLineEnd(maxLine - 1)
                val visibleText = textView.text.toString().substring(
                    lineStart,
                    lineEnd
                )
                length = visibleText.length
            }
            return length
        }
    
    /**
     * Cuts the builder so the label ends inside the visible length, styles the label, and makes
     * the result the view's text.
     */
    private fun SpannableStringBuilder.appendReadMore(textVisibleLength: Int) {
        
        // Text that already fits is left as it is and is not reassigned.
        if (isEmpty() || length <= textVisibleLength) {
            return
        }
        
        // Reserves the label's length plus one. With visible length 120 and the 8-character
        // default label, the cut is at 111 and the label covers 111 to 119. If the visible length
        // is shorter than the label plus one, the start is negative and delete throws; both posted
        // callers catch and log this.
        val readMoreLength = textVisibleLength - max(1 + readMoreText.length, 0)
        delete(readMoreLength, length)
        
        val readMoreSpan = StyleSpan(Typeface.BOLD)
        
        val readMoreStart = length
        append(readMoreText)
        setSpan(readMoreSpan, readMoreStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        
        // Size and colour spans are added only for a positive fontSize. For example, fontSize 14 ×
        // 1.1 × density 2 = 30.8, which rounds to 31 px.
        text?.textStyle?.also {
            when {
                it.fontSize > 0 -> {
                    it.fontSize.toFloat()
                        .times(textSizeMultiplier)
                        .times(context.resources.displayMetrics.density)
                        .roundToInt()
                        .let { textSize ->
                            setSpan(AbsoluteSizeSpan(textSize), readMoreLength, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(ForegroundColorSpan(readMoreColor), readMoreLength, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                }
            }
        }

        // The typeface is applied on its own and is skipped when there is no font name or the
        // cache returns null.
        text?.textStyle?.also {
            it.fontName?.let { fontFamily ->
                typefaceCache.getTypeface(context, fontFamily)
                    ?.let { it1 ->
                        setSpan(
                            CustomTypefaceSpan(it1), readMoreLength,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
        }
        
        // LinkMovementMethod keeps clickable spans in the text working.
        textView.movementMethod = LinkMovementMethod.getInstance()
        
        textView.text = this
    }
    
    /**
     * When collapsed with more than one line allowed, text longer than what is visible gets the
     * label. When expanded with unlimited lines, the full text is rebuilt. Any other combination,
     * such as maxLines 1, leaves the text unchanged.
     */
    private fun applyCollapsedText() {
        if (textView.maxLines > 1 && collapsed) {
            if (textView.text.isNotEmpty()) {
                val length = textView.text.length
                val textVisibleLength = textVisibleLength
                timber.log.Timber.tag(logTag).d("Text:$textVisibleLength originalLength:$length visibleLength:$textVisibleLength")
                if (length > textVisibleLength) {
                    // The builder copies the current text and spans, so earlier styling carries
                    // over into the cut text.
                    SpannableStringBuilder(textView.text).appendReadMore(textVisibleLength)
                }
            }
        } else if (textView.maxLines == Int.MAX_VALUE && !collapsed) {
            // Rebuilt from the stored Text, because textView.text may still hold the cut copy with
            // its label.
            text?.textStyle?.apply { applyText(textView, this, textSizeMultiplier) }
        }
    }
    
    /**
     * Builds the full text with the style's typeface, size and colour over its whole length, then
     * applies the inset padding and line spacing. An empty string returns before anything changes.
     */
    private fun applyText(view: TextView, style: TextStyle, textSizeMultiplier: Float) {
        
        if (text?.text?.isEmpty() == true) {
            return
        }
        
        val context = view.context
        
        val content = text?.text
        
        val builder = SpannableStringBuilder(content)
        val spanCount = max(0, builder.length)
        
        style.fontName?.let { fontFamily ->
            typefaceCache.getTypeface(context, fontFamily)
                ?.let { builder.setSpan(CustomTypefaceSpan(it), 0, spanCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        
        style.fontSize
            .takeIf { it > 0 }
            ?.let {
                it
                    .toFloat()
                    .times(textSizeMultiplier)
                    .times(context.resources.displayMetrics.density)
                    .roundToInt()
            }
            ?.let {
                // The same scaling as the label. For example, fontSize 16 × 1.1 × density 3 =
                // 52.8, which rounds to 53 px.
                builder.setSpan(AbsoluteSizeSpan(it), 0, spanCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The body keeps the colour its style gave the shown text, else the view's own.
                val bodyColor = (view.text as? Spanned)?.getSpans(0, 1, ForegroundColorSpan::class.java)?.firstOrNull()?.foregroundColor ?: view.currentTextColor
                builder.setSpan(ForegroundColorSpan(bodyColor), 0, spanCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        
        // Any NoCopySpan instances are stripped from the builder before it becomes the view's
        // text.
        val spans: Array<NoCopySpan>? = builder.getSpans(0, spanCount, NoCopySpan::class.java)
        spans?.forEach { span -> builder.removeSpan(span) }
        
        textView.setText(builder, TextView.BufferType.SPANNABLE)

        // Inset values are in dp. Without an inset, padding is reset to zero so padding from
        // earlier text does not stay.
        text?.textInset?.let {
            textView.setPadding(
                    context.dpToPx(it.left),
                    context.dpToPx(it.top),
                    context.dpToPx(it.right),
                    context.dpToPx(it.bottom)
            )
        } ?: textView.setPadding(0, 0, 0, 0)
        
        // lineSpacing is added to a multiplier of 1, so 0.2 gives 1.2 × line height.
        view.setLineSpacing(0f, 1f + style.lineSpacing)
    }
    
    /**
     * Flipping collapsed first lets both the animation frames and the end listener see the new
     * state. The expand target adds the hidden text height: height 100, text view 80 and
     * textHeight 200 give 220.
     */
    private fun animateToggle() {
        collapsed = !collapsed
        
        // While true, onInterceptTouchEvent takes every touch, so taps on the text cannot start a
        // second toggle mid-animation.
        interceptTouches = true
        val initialHeight = height
        
        val expandAnimation = if (collapsed) {
            ExpandAnimation(this, initialHeight, collapsedHeight)
        } else {
            val expandedHeight = height + textHeight - textView.height
            ExpandAnimation(this, initialHeight, expandedHeight)
        }
        
        expandAnimation.fillAfter = true
        expandAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                timber.log.Timber.tag(logTag).d("onAnimationStart maxLines:" + textView.maxLines + " maxHeight:" + textView.maxHeight)
            }
            
            // The listener runs first, then the text is swapped to match the new state.
            override fun onAnimationEnd(animation: Animation) {
                clearAnimation()
                interceptTouches = false
                
                expandListener?.onStateChanged(textView, !isCollapsed)
                
                timber.log.Timber.tag(logTag).d("onAnimationEnd maxLines:" + textView.maxLines + " maxHeight:" + textView.maxHeight)
                try {
                    applyCollapsedText()
                } catch (e: Exception) {
                    timber.log.Timber.e(e, "Exception while applying text!! " + e.message)
                }
                
                if (isCollapsed) {
                    // After collapsing, the text is scrolled back to the top 80 ms later.
                    textView.postDelayed({ textView.scrollTo(0, 0) }, 80)
                }
            }
            
            override fun onAnimationRepeat(animation: Animation) {}
        })
        
        // Any running animation is cleared before the new one starts from the current height.
        clearAnimation()
        startAnimation(expandAnimation)
    }
    
    private fun findViews() {
        textView = createTextView()
        // A tap toggles only once onMeasure has recorded a full height larger than the collapsed
        // height.
        textView.bindClick {
            if (textHeight > collapsedHeight) {
                animateToggle()
            }
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
    
    /**
     * Reads values by index from the Styleables array with defaults, then forces vertical
     * orientation through the override below.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, Styleables.TAUSExpandableTextView).apply {
            animationDuration = getInt(1, 300)
            getFloat(0, 0.7f)
            readMoreText = getString(3) ?: "... more"
            readMoreColor = getColor(4, defaultTextColor)
            collapsedLines = getInt(4, 2)
            recycle()
        }
        orientation = VERTICAL
    }
    
    /**
     * A full-width, wrap-content, multi-line text view added as this layout's child.
     */
    private fun createTextView(): TextView {
        val textView = TextView(context)
        textView.includeFontPadding = false
        textView.setHorizontallyScrolling(false)
        textView.setSingleLine(false)
        textView.setEms(8)
        textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        addView(textView)
        return textView
    }
    
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViews()
    }
    
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return interceptTouches
    }
    
    override fun setOrientation(orientation: Int) {
        require(orientation != HORIZONTAL) { "ExpandableTextView only supports Vertical Orientation." }
        super.setOrientation(orientation)
    }
    
    /**
     * On the one full pass it lifts the line limit and measures, records textHeight, restores
     * collapsedLines, measures again and records collapsedHeight. Later passes take the plain path
     * until setText sets collapsible again.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        
        if (!collapsible || visibility == View.GONE) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        
        // When the text view already has a layout and the text fits in collapsedLines, plain
        // measuring is enough; otherwise the heights are computed below.
        textView.layout?.let {
            if (it.lineCount <= collapsedLines) {
                setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
        }
        
        collapsible = false
        textView.maxLines = Integer.MAX_VALUE
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        
        // If the text fits, the pass ends here and maxLines stays unlimited.
        textView.takeIf { it.lineCount > collapsedLines } ?: return
        textHeight = measureTextHeight(textView)
        
        if (collapsed)
            textView.maxLines = collapsedLines
        
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        
        if (collapsed) {
            // Posted because the heights are only final after layout.
            textView.post {
                heightOffset = height - textView.height
            }

            collapsedHeight = measuredHeight
        }
        
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
    
    val isCollapsed: Boolean
        get() = collapsed
    
    /**
     * Example: maxNumberOfLines 0 gives 2 collapsed lines; if the current layout has 1 line this
     * drops to 1, and then applyCollapsedText adds no label.
     */
    fun setText(text: Text, colorStyles: Map<String, ColorStyle>, collapsible: Boolean) {
        text.bindText(textView, textStyleHelper = textStyleHelper, colorStyles = colorStyles)
        collapsedLines = max(2, text.maxNumberOfLines)
        //Adjust collapse lines based on text line count
        textView.layout?.lineCount?.takeIf { it < collapsedLines }?.let { collapsedLines = it }
        textView.maxLines = collapsedLines
        this.text = text
        this.collapsible = collapsible
        // Posted so it runs after layout, when textVisibleLength can be non-zero.
        textView.post {
            try {
                applyCollapsedText()
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Exception while applying text!! " + e.message)
            }
        }
    }
    
    interface ExpandListener {
        fun onStateChanged(textView: TextView, expanded: Boolean)
    }
    
    
    /**
     * Interpolates height linearly: start 100, end 220 at time 0.5 gives 160, and the text view's
     * maxHeight becomes 160 - heightOffset.
     */
    inner class ExpandAnimation(private val mTargetView: View, private val startHeight: Int, private val endHeight: Int) : Animation() {
        
        override fun willChangeBounds(): Boolean {
            return true
        }
        
        init {
            duration = animationDuration.toLong()
        }
        
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            
            val newHeight = ((endHeight - startHeight) * interpolatedTime + startHeight).toInt()
            textView.maxHeight = newHeight - heightOffset
            timber.log.Timber.tag(logTag).d("newHeight: ${newHeight}")
            mTargetView.layoutParams.height = newHeight
            
            // Collapsing also raises minLines to collapsedLines; expanding allows unlimited lines.
            textView.maxLines = if (isCollapsed) collapsedLines else Integer.MAX_VALUE
            if (isCollapsed) {
                textView.minLines = collapsedLines
            }
            
            // Request layout on self since using ourself to do animation
            mTargetView.requestLayout()
            
        }
    }
    
    companion object {
        private val logTag: String = TAUSExpandableTextView::class.java.simpleName
        private var defaultTextColor = Color.parseColor("#ffffff")
        /**
         * Scales style font sizes before the density conversion in both span builders.
         */
        private var textSizeMultiplier = 1.1f
        
        /**
         * The top of the line past the last one equals the height of all lines; compound padding
         * is added to that. This needs a non-null layout, which onMeasure has at this point.
         */
        private fun measureTextHeight(textView: TextView): Int {
            val textViewHeight = textView.layout.getLineTop(textView.lineCount)
            
            val dtp: Int = textView.compoundPaddingTop
            val dbp: Int = textView.compoundPaddingBottom
            
            val totalViewHeight = textViewHeight + dtp + dbp
            timber.log.Timber.tag(logTag).d("Text view height: ${totalViewHeight} maxLines:${textView.maxLines}")
            return totalViewHeight
        }
    }
    
}
