/*
 * Shows an author tile inside an article screen and wires its text size, bookmark and share
 * buttons. The factory keyed "author" builds an AuthorFrame from AuthorFrameParam, and the view
 * holder factory inflates author_tile for the same view type string. ViewHolder.bind copies the
 * non-blank texts into their views, subscribes them to text scaling, and hooks the buttons to the
 * host activity. The eventBus field is injected in init before any bind, and the popup field keeps
 * the last shown text size dialog so the font chooser can close it. The bookmark and share paths
 * cast the view's context to TAUSArticleActivity, and the popup path casts it to Activity.
 */
package com.sylavel.theaustralian.frames

import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.michael.easydialog.EasyDialog
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.Util
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.extensions.click
import com.sylavel.theaustralian.extensions.extractID
import com.sylavel.theaustralian.extensions.visible
import com.sylavel.theaustralian.frames.params.AuthorFrameParam
import com.sylavel.theaustralian.models.TAUSContainerInfo
import com.sylavel.theaustralian.model.event.AnalyticActionAddBookmarkEvent
import com.sylavel.theaustralian.model.event.AnalyticActionEvent
import com.sylavel.theaustralian.model.event.AnalyticActionRemoveBookmarkEvent
import com.sylavel.theaustralian.model.event.AnalyticActionShareEvent
import com.sylavel.theaustralian.model.event.ArticleAnalyticInfo
import com.sylavel.theaustralian.model.event.SectionAnalyticInfo
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity
import com.sylavel.theaustralian.utils.ImageUtils as ImageLoader2
import com.sylavel.theaustralian.widget.BookmarkListener
import com.sylavel.theaustralian.widget.FontSizeDialogFontChooseListener
import com.sylavel.theaustralian.widget.FontSizeViewBuilder

class AuthorFrame(context: Context, params: AuthorFrameParam) : Frame<AuthorFrameParam>(context, params) {
    /**
     * Returns the same string that AuthorViewHolderFactory.getViewTypes lists, which is how this
     * frame is paired with ViewHolder.
     */
    override val viewType: String get() = VIEW_TYPE_LISTING
    /**
     * Applies the frame's text styles to each text param. The nested twitter name can only be
     * reached when twitter itself is present.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.name, textStyles)
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.location, textStyles)
        if (params.twitter != null) {
            applyTextStylesToText(params.twitter?.name, textStyles)
        }
    }

    class AuthorViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        /**
         * attachToRoot is false, so the parent only supplies layout params and the list attaches
         * the view itself.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ViewHolder {
            val v = inflater.inflate(R.layout.author_tile, parent, false)
            return ViewHolder(v)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_LISTING)
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<AuthorFrame>(itemView) {

        /**
         * Each lookup runs once, on first access, and the view is then cached for the life of this
         * holder.
         */
        private val tvName by lazy {
            itemView.findViewById<TextView>(R.id.tvName)
        }
        private val tvTitle by lazy {
            itemView.findViewById<TextView>(R.id.tvTitle)
        }
        private val tvLocation by lazy {
            itemView.findViewById<TextView>(R.id.tvLocation)
        }
        private val tvTwitter by lazy {
            itemView.findViewById<TextView>(R.id.tvTwitter)
        }
        private val ivAvatar by lazy {
            itemView.findViewById<ImageView>(R.id.ivAvatar)
        }
        private val btnBookmark by lazy {
            itemView.findViewById<ImageView>(R.id.btnBookmark)
        }

        /**
         * Fills eventBus through the app component before any bind can run, and assumes the
         * application object is a TAUSApp. Reading eventBus before injection would throw
         * UninitializedPropertyAccessException.
         */
        init {
            ((itemView.context.applicationContext) as TAUSApp).component().inject(this)
        }

        lateinit var eventBus : EventBus
        /**
         * Keeps the most recently shown text size dialog so that dismissPopup can close it when a
         * font is chosen.
         */
        private var popup: EasyDialog? = null


        override fun bind(frame: AuthorFrame) {
            super.bind(frame)
            val params = frame.params
            params.let { param ->
                param.name?.let {
                    // A null or blank name leaves tvName with whatever text it already had.
                    if (it.text.isNotBlank()) {
                        tvName.text = it.text
                        textScale?.subscribe(tvName, it, colorStyles)

                    }
                }
                param.title?.let {
                    if (it.text.isNotBlank()) {
                        // The title view is made visible only for non-blank text. Otherwise its
                        // visibility is left unchanged.
                        tvTitle.visible()
                        tvTitle.text = it.text
                        textScale?.subscribe(tvTitle, it, colorStyles)
                    }
                }

                bindLocation(param)
                bindTwitter(param)

                // The avatar is shown only when an image exists and the portrait_only resource is
                // false. In every other case it is hidden.
                if (param.image != null) {
                    if (!itemView.context.resources.getBoolean(R.bool.portrait_only)) {
                        ivAvatar.visible()
                        ImageLoader2.loadImage(param.image?.url, ivAvatar, itemView.context)
                    } else {
                        ivAvatar.visibility = View.GONE
                    }
                } else {
                    ivAvatar.visibility = View.GONE
                }

                // Sets the icon from the bookmark store at bind time. The bookmark callback below
                // refreshes it again after each toggle.
                updateBookmarkIcon(itemView.context)

                itemView.findViewById<View>(R.id.btnTextSize).click{
                    showTextSizePopup(it)
                }

                // The activity performs the bookmark change and reports whether the article was
                // added. That flag picks the analytics event, whose feature name is the container
                // title, or "" when the title or container is missing.
                btnBookmark.click {
                    (itemView.context as TAUSArticleActivity).handleBookmarkAction(BookmarkListener { added ->
                        val articleName = frame.containerInfo?.title?:""
                        val eventAction: AnalyticActionEvent = if(added){
                            AnalyticActionAddBookmarkEvent.Builder().featureSave(articleName).build()
                        }else{
                            AnalyticActionRemoveBookmarkEvent.Builder().featureRemove(articleName).build()
                        }
                        eventBus.send(eventAction)
                        // Reads the store again, so the icon reflects the stored state rather than
                        // the callback flag.
                        updateBookmarkIcon(itemView.context)
                    })
                }

                itemView.findViewById<View>(R.id.btnShare).click {
                    shareArticle(it)
                }
            }
        }

        private fun bindLocation(param: AuthorFrameParam) {
            param.location?.let {
                if (it.text.isNotBlank()) {
                    // divider1 appears together with the location, so it only separates fields
                    // when a location is shown.
                    itemView.findViewById<View>(R.id.divider1).visible()
                    tvLocation.visible()
                    tvLocation.text = it.text
                    textScale?.subscribe(tvLocation, it, colorStyles)
                }
            }
        }

        private fun bindTwitter(param: AuthorFrameParam) {
            // Does nothing when twitter or its name is null. divider2 and tvTwitter are shown only
            // for non-blank text.
            param.twitter?.name?.let {
                if (it.text.isNotBlank()) {
                    itemView.findViewById<View>(R.id.divider2).visible()
                    tvTwitter.visible()
                    tvTwitter.text = it.text
                    textScale?.subscribe(tvTwitter, it, colorStyles)
                }
            }
        }

        private fun shareArticle(sourceView : View){
            // Does nothing when the frame or its containerInfo is null. Otherwise it sends a share
            // analytics event, with the section name from the activity, and then opens the share
            // sheet.
            frame?.containerInfo?.also { it ->
                val tausContainer = TAUSContainerInfo(it)
                val source = tausContainer.originalSource
                eventBus.send(AnalyticActionShareEvent.Builder()
                    .sectionAnalyticInfo(SectionAnalyticInfo.Builder()
                        .sectionName((sourceView.context as TAUSArticleActivity).sectionName).build())
                    .articleAnalyticInfo(ArticleAnalyticInfo.Builder()
                        .articleId(tausContainer.id)
                        .articleType(tausContainer.type)
                        .articleName(tausContainer.title)
                        .publishDate(tausContainer.publishDate)
                        .articleAuthors(tausContainer.authors)
                        .originalSource(source).build()).build()
                )

                if (sourceView.context is TAUSArticleActivity) {
                    // Formats the share template with the container's share URL, and Html.fromHtml
                    // then reduces the markup to plain text for the share body.
                    var text = sourceView.context.getString(R.string.email_share_content, tausContainer.shareUrl)
                    text = Html.fromHtml(text).toString()
                    val shareContent = ArticleShareContent.Builder((sourceView.context as TAUSArticleActivity), it)
                        .setSubject(tausContainer.title)
                        .setTitle(tausContainer.title)
                        .setText(text)
                        .create()
                    (sourceView.context as TAUSArticleActivity).shareArticle(shareContent)
                }
            }
        }

        /**
         * Positions the dialog from on-screen offsets. For example, a button at left 1200 and
         * width 100 gives x 1250, which folds to 170 on a 1080-pixel-wide screen. A tile top of
         * 300 on a 1920-pixel-high screen is in the upper half, so y becomes 300 plus 40dp and
         * showArrowBelow is false. A top of 1200 keeps y at 1200 and sets showArrowBelow.
         */
        private fun showTextSizePopup(sourceView: View) {

            // Horizontally centred on the button, vertically at the top of this tile
            val fontSizePosition = intArrayOf(absoluteLeft(sourceView) + sourceView.width / 2, absoluteTop(itemView))

            val metrics = DisplayMetrics()
            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
            val screenWidth = metrics.widthPixels
            val screenHeight = metrics.heightPixels

            // The modulo keeps x within the screen width, so any offset of a full screen width or
            // more wraps back onto the screen.
            fontSizePosition[0] = fontSizePosition[0] % screenWidth
            val showArrowBelow = fontSizePosition[1] > screenHeight / 2

            fontSizePosition[1] = if (fontSizePosition[1] > screenHeight / 2)
                fontSizePosition[1]
            else
                fontSizePosition[1] + Util.dpToPx(itemView.context, 40f)

            // Choosing a font size in the slider calls dismissPopup, which closes the dialog
            // stored in popup.
            val sliderView = FontSizeViewBuilder.build(itemView.context, FontSizeDialogFontChooseListener { this.dismissPopup() })
            val textSizePopup = EasyDialog(itemView.context)
            textSizePopup.setLayout(sliderView)
            textSizePopup.setLocationByAttachedView(sourceView)
            textSizePopup.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.font_size_dialog_background))
            textSizePopup.setLocation(fontSizePosition)
            textSizePopup.setGravity(if (showArrowBelow) 0 else 1)
            // Touching outside the dialog also dismisses it. popup still holds the reference until
            // the next popup replaces it.
            textSizePopup.setTouchOutsideDismiss(true)
            textSizePopup.setMatchParent(false)
            textSizePopup.show()
            popup = textSizePopup
        }

        // Left offset of the view summed up through its parents to the root view
        private fun absoluteLeft(view: View): Int {
            // Recurses up the parents until it reaches the direct child of the root view. Each
            // step adds that view's left, which is relative to its own parent. It assumes the view
            // is attached, since the parent is cast to View.
            return if (view.parent === view.rootView)
                view.left
            else
                view.left + absoluteLeft(view.parent as View)
        }

        // Top offset of the view summed up through its parents to the root view
        private fun absoluteTop(view: View): Int {
            // Works the same way as absoluteLeft, summing top offsets along the parent chain.
            return if (view.parent === view.rootView)
                view.top
            else
                view.top + absoluteTop(view.parent as View)
        }

        private fun updateBookmarkIcon(context: Context) {
            // When the frame, container or id is null, nothing happens and the icon keeps its
            // previous image.
            val articleId = frame?.containerInfo?.id?.extractID()

            articleId?.let {
                val isBookmarked = (context.applicationContext as TAUSApp).component().bookmarkManager()
                        .isStored(it)
                btnBookmark.setImageResource(if (isBookmarked) R.drawable.ic_saved else R.drawable.ic_save)
            }
        }

        private fun dismissPopup() {
            popup?.dismiss()
        }
    }

    /**
     * Registered under the type key "author", and it creates a new AuthorFrame for each params
     * object it is given.
     */
    class AuthorFrameFactory : FrameFactory<AuthorFrameParam> {
        override fun make(context: Context, params: AuthorFrameParam): Frame<*> {
            return AuthorFrame(context, params)
        }

        override fun paramClass(): Class<AuthorFrameParam> {
            return AuthorFrameParam::class.java
        }

        override fun typeKey(): String {
            return "author"
        }
    }
}

/**
 * A file-private constant, so only the frame and its view holder factory share this view type
 * string.
 */
private val VIEW_TYPE_LISTING = "AuthorFrame.VIEW_TYPE_LISTING"
