/*
 * Builds a listing tile that shows one styled text button, along with the factories the screen
 * framework uses to create and inflate it. ButtonFrameFactory turns a "tausbutton" entry with
 * ButtonFrameParam into a ButtonFrame, which has its router and edition module injected when it is
 * constructed. ButtonFrameViewHolderFactory inflates the tile for the matching view type, and
 * ButtonFrameViewHolder.bind sets the icon, text style, background, gravity and click action from
 * the params. The action type picks both the trailing icon and what a click does: "next" moves the
 * host article activity on, "load" opens an article, and "link" only gets an icon.
 * InlineIconDrawable sizes that link icon to the button's font.
 */
package com.sylavel.theaustralian.frames

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.TextPaint
import android.util.StateSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.Router
import com.news.screens.util.Util
import com.news.screens.util.Util as ContextExtension
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.TAUSRouter
import com.sylavel.theaustralian.frames.params.ButtonFrameParam
import com.sylavel.theaustralian.offline.EditionDataModule
import com.sylavel.theaustralian.extensions.bindClick
import com.sylavel.theaustralian.extensions.bindTextStyle
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity
import com.sylavel.theaustralian.widget.TausAsyncTextView

class ButtonFrame(context: Context, params: ButtonFrameParam) : Frame<ButtonFrameParam>(context, params) {
    /**
     * Dependencies injected by the app component and used by the view holder.
     */
    class ButtonFrameDependencies {
        /**
         * Set by the app component's inject call in init; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var router: Router
        lateinit var editionDataModule: EditionDataModule
    }

    /**
     * Private to the frame, but the nested view holder reads it through frame.dependencies when
     * building story ids.
     */
    private val dependencies = ButtonFrameDependencies()

    /**
     * Runs at construction, so the dependencies are set before any view holder can bind this
     * frame; the cast requires the application to be a TAUSApp.
     */
    init {
        (context.applicationContext as TAUSApp).component().inject(dependencies)
    }


    override fun setFrameTextStyle() {
        applyTextStylesToText(params.button, textStyles)
    }

    /**
     * Must equal the string ButtonFrameViewHolderFactory returns from getViewTypes, so this frame
     * is inflated by that factory.
     */
    override val viewType: String get() = "ButtonFrame.VIEW_TYPE_LISTING"

    class ButtonFrameViewHolder(itemView: View) :
            FrameViewHolderRegistry.FrameViewHolder<ButtonFrame>(itemView) {
        private val textView: TausAsyncTextView = itemView.findViewById(R.id.textview) as TausAsyncTextView
        private val context: Context = itemView.context

        override fun bind(frame: ButtonFrame) {
            super.bind(frame)

            // Nothing is bound when the article was opened from a deeplink or a bookmark
            if (context is TAUSArticleActivity && (context.isFromDeeplink || context.isFromBookmark)) return

            // The lambda's textView is the button's text params, not the view. When button is
            // null, none of the visibility, icon or styling steps run.
            frame.params.button?.let { textView ->
                if (textView.text.isNotEmpty()) {
                    this.textView.visibility = View.VISIBLE
                    // Only the first matching branch applies, and an unknown or null type sets no
                    // icon. The type is matched ignoring case, so "Next" also counts.
                    when {
                        "link".equals(frame.params.action?.type, true) -> {
                            // The link icon is built from the view's own paint so that it follows
                            // the current font size; the other two types use fixed drawable
                            // resources.
                            this.textView.setCompoundDrawablesWithIntrinsicBounds(null, null, InlineIconDrawable(context, this.textView.paint, R.drawable.ic_external_link), null)
                            this.textView.compoundDrawablePadding = dpToPx(6)
                        }

                        "next".equals(frame.params.action?.type, true) -> {

                            this.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow, 0)
                            this.textView.compoundDrawablePadding = dpToPx(6)
                        }

                        "load".equals(frame.params.action?.type, true) -> {
                            this.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_left, 0)
                            this.textView.compoundDrawablePadding = dpToPx(6)
                        }
                    }

                    textView.bindTextStyle(this.textView, textStyleHelper = textStyleHelper, colorStyles = colorStyles)
                } else {
                    this.textView.visibility = View.GONE
                }
            }

            this.textView.isClickable = true
            applyButtonBackground(this.textView, frame.params)

            // FrameLayout params are used so that the gravity takes effect inside a FrameLayout
            // parent, with the button keeping its wrapped size.
            val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            lp.gravity = gravityFor(frame.params)
            this.textView.layoutParams = lp

            // Clicks react only to "next" and "load", so "link" and other types do nothing. "next"
            // also needs the host to be a TAUSArticleActivity.
            this.textView.bindClick {
                when {
                    "next".equals(frame.params.action?.type, true) -> {
                        if (context is TAUSArticleActivity) {
                            context.goToNextArticle()
                        }
                    }
                    "load".equals(frame.params.action?.type, true) -> {
                        handleClick(frame)
                    }
                }
            }
        }


        /**
         * A null or empty articleId logs and skips; otherwise the click goes on to
         * navigateToArticle.
         */
        private fun handleClick(frame: ButtonFrame) {
            if (frame.params.articleId.isNullOrEmpty()) {
                timber.log.Timber.i("No category id so skipping click event")
            } else {
                navigateToArticle(frame.params, frame)
            }
        }

        /**
         * The eight radii are the x and y values for each of the four corners, so all corners get
         * the same rounding. Color.parseColor throws IllegalArgumentException if the transformed
         * string is not a color.
         */
        private fun createButtonBackground(color: String, radius: Float): Drawable {
            val bgColor = Color.parseColor(Util.shortColorTransform(color))
            val background = GradientDrawable()
            background.shape = GradientDrawable.RECTANGLE
            background.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
            background.setColor(bgColor)
            return background
        }

        private fun dpToPx(dp: Int): Int {
            return ContextExtension.dpToPx(context, dp.toFloat())
        }

        /**
         * Matching ignores case. For example, "Center" gives CENTER and "left" gives START, while
         * "right", any other value or null falls through to END.
         */
        private fun gravityFor(params: ButtonFrameParam): Int {
            return when {
                "center".equals(params.gravity, true) -> Gravity.CENTER
                "left".equals(params.gravity, true) -> Gravity.START
                else -> Gravity.END
            }
        }

        /**
         * Navigates only when both articleId and containerInfo are present, otherwise it does
         * nothing. The "podcast" story id is built from articleId and passed both as the one-item
         * list and as the selected id, with linear swipe enabled in the options.
         */
        private fun navigateToArticle(frameParam: ButtonFrameParam, frame: ButtonFrame) {
            val options = Bundle()
            options.putBoolean("support_linear_swipe", true)
            val articleId = frameParam.articleId
            val containerInfo = frame.containerInfo
            if (articleId != null && containerInfo != null) {
                (frame.router as TAUSRouter).goToScreen(
                    itemView.context, listOf(frame.dependencies.editionDataModule.buildMarkupStoryId(articleId, "podcast")),
                    frame.colorStyles, frame.dependencies.editionDataModule.buildMarkupStoryId(articleId, "podcast"),
                    "podcast", "article", containerInfo.title, options
                )
            }
        }

        /**
         * Sets the background only when a buttonStyle is given; otherwise the layout's own
         * background stays.
         */
        private fun applyButtonBackground(textView: TextView, params: ButtonFrameParam) {
            val buttonStyle = params.buttonStyle
            if (buttonStyle != null) {
                val drawable = StateListDrawable()

                // The radius is truncated to whole dp before conversion, so a radius of 4.7
                // becomes 4dp.
                val radius = dpToPx(buttonStyle.radius.toInt()).toFloat()

                // The pressed state is added before the wildcard because StateListDrawable uses
                // the first matching state; added after, the wildcard would match every state.
                buttonStyle.pressedBackgroundColor?.let {
                    drawable.addState(intArrayOf(android.R.attr.state_pressed), createButtonBackground(it, radius))
                }

                buttonStyle.backgroundColor?.let {
                    drawable.addState(StateSet.WILD_CARD, createButtonBackground(it, radius))
                }

                // The state list is applied only when both colors exist, so a style with just one
                // color changes nothing.
                if (buttonStyle.backgroundColor != null && buttonStyle.pressedBackgroundColor != null) {
                    textView.background = drawable
                }
            }
        }
    }

    class ButtonFrameViewHolderFactory : FrameViewHolderFactory<ButtonFrameViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup,
                                    viewTypeName: String?): ButtonFrameViewHolder {
            val itemView = inflater.inflate(R.layout.button_tile, parent, false)
            return ButtonFrameViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> = arrayOf("ButtonFrame.VIEW_TYPE_LISTING")
    }

    /**
     * Pairs the "tausbutton" type key with ButtonFrameParam and creates a ButtonFrame for each
     * such entry.
     */
    class ButtonFrameFactory : FrameFactory<ButtonFrameParam> {
        override fun paramClass(): Class<ButtonFrameParam> {
            return ButtonFrameParam::class.java
        }

        override fun typeKey(): String {
            return "tausbutton"
        }

        override fun make(context: Context, params: ButtonFrameParam): Frame<*> {
            return ButtonFrame(context, params)
        }
    }

    /**
     * Drawable that draws a bitmap icon scaled to the height of the text of the given paint.
     * Supports bitmap resources only.
     */
    class InlineIconDrawable(context: Context, textPaint: TextPaint, @DrawableRes iconRes: Int) : Drawable() {
        private var icon = BitmapFactory.decodeResource(context.resources, iconRes)
        /**
         * The icon height is the full font height divided by 1.8. For example, top -30 and bottom
         * 8 give 38 / 1.8 = 21.1, which becomes 21.
         */
        private val textHeight = ((textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 1.8).toInt()
        /**
         * Used as the intrinsic height, so the compound drawable takes up one text line. For
         * example, ascent -28 and descent 7 give 35.
         */
        private val lineHeight = (textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent).toInt()
        /**
         * Vertical shift that puts the icon's bottom on the baseline: with top -30 and an icon
         * height of 21, the icon is drawn 9px down.
         */
        private val baselineOffset = (-textPaint.fontMetrics.top - textHeight).toInt()
        /**
         * Keeps the aspect ratio with integer maths. For example, a 48x48 bitmap at height 21
         * gives 48 * 21 / 48 = 21.
         */
        private val iconWidth = icon.width * textHeight / icon.height

        init {
            icon = Bitmap.createScaledBitmap(icon, icon.width * textHeight / icon.height, textHeight, true)
            // setCompoundDrawablesWithIntrinsicBounds later resets the bounds to iconWidth by
            // lineHeight.
            setBounds(0, 0, icon.width, icon.height)
        }

        /**
         * The bitmap is drawn at the left edge, shifted down by baselineOffset within the
         * line-high bounds.
         */
        override fun draw(canvas: Canvas) {
            canvas.drawBitmap(icon, 0f, baselineOffset.toFloat(), null)
        }

        override fun getIntrinsicHeight(): Int = lineHeight

        override fun getIntrinsicWidth(): Int = iconWidth

        /**
         * Alpha and color filters are ignored, so the icon always keeps its bitmap colors.
         */
        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        /**
         * Reported as translucent, so views don't treat the icon as covering what lies behind it.
         */
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
