/*
 * Makes a link range in a TextView tappable and replaces its last character with a PDF icon.
 * applyPdfSpan copies the text, appends a space, clamps the range, then sets the icon span and a
 * LinkClickSpan. Call addDisposable first, because the disposable is passed to the LinkClickSpan
 * when it is created. PdfIconSpan scales the icon once in its constructor and reuses it.
 */
package com.sylavel.theaustralian.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.DynamicDrawableSpan
import android.widget.TextView
import com.news.screens.models.LinkAddition
import com.news.screens.models.styles.TextStyle
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.spans.LinkClickSpan
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import java.lang.ref.WeakReference

class PdfAddition : LinkAddition(), Serializable {

    private var disposable: CompositeDisposable? = null

    fun addDisposable(disposable: CompositeDisposable?) {
        this.disposable = disposable
    }

    fun applyPdfSpan(textView: TextView, linkStyle: TextStyle?, textScale: Float) {
        // Without a target nothing changes, and the value!! below depends on this check.
        if (value.isNullOrBlank()) return
        val text = textView.text
        // The extra space gives the icon a slot: with text length 10, rangeStart 4 and rangeLength
        // 20, start is 4, end is clamped to 11, and the icon replaces the space.
        val ssb = SpannableStringBuilder(text).append(" ")
        val start = if (rangeStart > 0) rangeStart else 0
        val end = if (rangeLength + start > ssb.length) ssb.length else rangeLength + start
        val underlineLink = linkStyle?.underline ?: false
        // With lineHeight 40 and textScale 1.5 this passes 60, and PdfIconSpan raises it to 66.
        ssb.setSpan(PdfIconSpan(textView.context, (textView.lineHeight * textScale).toInt()), end - 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(LinkClickSpan(value!!, underlineLink, disposable), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = ssb
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    class PdfIconSpan(context: Context, lineHeight: Int) : DynamicDrawableSpan() {
        private var mDrawableRef: WeakReference<Drawable>? = null
        private val drawable: Drawable

        /**
         * Returns the drawable from the weak reference, or refetches it through getDrawable, which
         * returns the strong field.
         */
        private val cachedDrawable: Drawable
            get() {
                var drawable: Drawable? = null
                mDrawableRef?.let {
                    drawable = it.get()
                }
                if (drawable == null) {
                    drawable = getDrawable()
                    mDrawableRef = WeakReference(drawable)
                }
                return drawable!!
            }

        init {
            // Width keeps the aspect ratio: a 48 by 64 icon at height 66 gives width 49.
            val height = (lineHeight * 1.1).toInt()
            val icon: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_pdf)
            val width = (height.toFloat() * icon.width / icon.height).toInt()
            val  scaledIcon = Bitmap.createScaledBitmap(icon, width, height, true)
            drawable = BitmapDrawable(context.resources, scaledIcon)
            drawable.setBounds(0, 0, width, height)
        }

        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int,
                          x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {

            val b = cachedDrawable
            canvas.save()

            // The icon is lifted by the descent only when the line ends above the canvas bottom.
            val descent = if (bottom < canvas.height) {
                paint.fontMetrics.descent
            } else
                0f
            // With bottom 100, bounds bottom 66 and descent 9.6, the shift is 25.
            val transY = bottom - b.bounds.bottom - descent.toInt()

            val rect = Rect()
            paint.getTextBounds(text.toString(), 0, text.length, rect)

            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }

        override fun getDrawable(): Drawable {
            return drawable
        }

        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int,
                             fm: Paint.FontMetricsInt?): Int {
            val drawable = cachedDrawable
            // The advance equals the scaled icon width, and the font metrics are left unchanged.
            return drawable.bounds.right
        }
    }

    companion object {
        const val TYPE = "pdf"
    }

}
