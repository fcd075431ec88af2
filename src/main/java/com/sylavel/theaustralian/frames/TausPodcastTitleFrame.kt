/*
 * Renders a podcast's header block (title, info, category and notification texts, expandable
 * description, thumbnail over a blurred background) and a follow button backed by
 * PodcastFollowSyncDataManager. The factory builds a frame from params registered under
 * "tausPodcastTitleInfo", and the view-holder factory inflates one layout for the single view
 * type. During bind, the holder wraps the manager and metadata taken from the params in a
 * TausPodcastFollowUiHelper, with itself as the listener. A click toggles follow through that
 * helper and shows a spinner. The onFollowResult and onUnfollowResult callbacks hide the spinner
 * and switch the button between its follow and following looks.
 */
package com.sylavel.theaustralian.frames

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.ui.NCImageView
import com.news.screens.ui.misc.TextView
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.frames.params.ButtonFrameParam
import com.sylavel.theaustralian.frames.params.TausPodcastTitleFrameParams
import com.sylavel.theaustralian.common.graphics.BackgroundImageHelper
import com.sylavel.theaustralian.helpers.PodcastFollowSyncDataManager
import com.sylavel.theaustralian.helpers.TausPodcastFollowUiHelper
import com.sylavel.theaustralian.extensions.ButtonStyleBinder
import com.sylavel.theaustralian.extensions.DimensionHelper
import com.sylavel.theaustralian.extensions.ViewUtils
import com.sylavel.theaustralian.extensions.bindText
import com.sylavel.theaustralian.utils.AlertUtils
import com.sylavel.theaustralian.utils.DensityUtils
import com.sylavel.theaustralian.widget.TAUSExpandableTextView
import com.sylavel.theaustralian.widget.TausAsyncTextView
import com.sylavel.theaustralian.widget.TausImageView

class TausPodcastTitleFrame(context: Context, params: TausPodcastTitleFrameParams) : Frame<TausPodcastTitleFrameParams>(context, params) {
    // Receives the follow manager from the app component.
    class FollowManagerHolder {
        /**
         * Filled by the injection in the frame's init block. Reading it before that happens throws
         * UninitializedPropertyAccessException.
         */
        lateinit var followManager: PodcastFollowSyncDataManager
    }

    private val followHolder = FollowManagerHolder()

    /**
     * Runs once per frame, so every frame gets the manager before any holder binds it. The cast
     * throws ClassCastException unless the application object is a TAUSApp.
     */
    init {
        (context.applicationContext as TAUSApp).appComponent().inject(followHolder)

    }

    class TausPodcastTitleFrameFactory : FrameFactory<TausPodcastTitleFrameParams> {

        override fun make(context: Context, params: TausPodcastTitleFrameParams): Frame<*> {
            return TausPodcastTitleFrame(context, params)
        }

        override fun paramClass(): Class<TausPodcastTitleFrameParams> {
            return TausPodcastTitleFrameParams::class.java
        }

        override fun typeKey(): String {
            // Key that routes params of this type to this factory; it must match the type string
            // the screen data uses.
            return "tausPodcastTitleInfo"
        }
    }

    class TausPodcastTitleViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String): ViewHolder {
            val view = inflater.inflate(R.layout.podcast_title_frame, parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            // The only view type this factory inflates; it must equal the frame's viewType below,
            // or the registry cannot pair frame and holder.
            return arrayOf(VIEW_TYPE_INFO_FRAME)
        }

    }

    /**
     * Each text, including the optional follow-button label, gets the frame's shared text styles
     * before binding.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.category, textStyles)
        applyTextStylesToText(params.notifications, textStyles)
        applyTextStylesToText(params.info, textStyles)
        applyTextStylesToText(params.description, textStyles)
        applyTextStylesToText(params.podcastTitle, textStyles)
        applyTextStylesToText(
                params.followButton?.button,
                textStyles
        )
    }

    override val viewType: String get() {
        return VIEW_TYPE_INFO_FRAME
    }


    class ViewHolder(itemView: View) :
            FrameViewHolderRegistry.FrameViewHolder<TausPodcastTitleFrame>(itemView),
            TausPodcastFollowUiHelper.FollowStatusListener {

        /**
         * A new helper is created on every bind. The click listener that uses it is also attached
         * only in bind, so no click can reach it before it exists.
         */
        lateinit var podcastFollowUIHelper: TausPodcastFollowUiHelper

        /**
         * Kept so that setFollowButtonDrawable can restyle the label later from async callbacks,
         * after the params are out of reach.
         */
        private var followButtonText: com.news.screens.models.styles.Text? = null

        private val followButton: TausAsyncTextView = itemView.findViewById(R.id.textview)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.btnProgress)

        /**
         * With no follow params the button is hidden. Otherwise the label is bound, and the
         * progress bar gets a bottom padding equal to the label's bottom text inset converted to
         * pixels (a 0 inset when none is set). The button style is applied even when the label is
         * absent.
         */
        private fun bindFollowButton(followBtnTextView: TextView, followParams: ButtonFrameParam?) {
            if (followParams != null) {
                followParams.button?.let { followButtonStyles ->
                    followButtonStyles.bindText(followBtnTextView,
                            textStyleHelper = textStyleHelper, colorStyles = colorStyles)
                    progressBar.setPadding(0, 0, 0, 
                        DimensionHelper.dpToPx(itemView.context, followButtonStyles.textInset?.bottom ?: 0))
                }
                ButtonStyleBinder.applyButtonStyle(followBtnTextView, followParams.buttonStyle)
            } else {
                ViewUtils.hide(followBtnTextView)
            }
        }

        /**
         * A null text hides its view; a non-null one is bound with the holder's text and colour
         * styles.
         */
        private fun bindTextOrHide(textView: TextView, text: Text?) {
            if (text == null) {
                textView.visibility = View.GONE
            } else {
                text.bindText(textView, textStyleHelper = textStyleHelper, colorStyles = colorStyles)
            }
        }

        /**
         * The placeholder drawable stays in the view until the image loader finishes or fails.
         */
        private fun loadThumbnail(image: Image, view: NCImageView, frame: TausPodcastTitleFrame) {
            val placeholderDrawable: Drawable? = ContextCompat.getDrawable(view.context, R.drawable.ic_podcast_placeholder)
            view.applyImageParams(image)
            frame.imageLoader.loadInto(image, view, null, placeholderDrawable)
        }

        override fun bind(frame: TausPodcastTitleFrame) {
            super.bind(frame)

            // The rounded background is set only when a shape is configured. Its colour falls back
            // to the podcast_default_bg string resource when the shape has none.
            frame.params.backgroundShape?.let { shape ->
                val infoContainer = itemView.findViewById<LinearLayout>(R.id.info_container)
                val bgColor = shape.backgroundColor ?: itemView.context.resources.getString(R.string.podcast_default_bg)
                infoContainer.background = BackgroundImageHelper.createRoundedBackground(bgColor, shape.radius, 100)
            }
            val followManager: PodcastFollowSyncDataManager = frame.followHolder.followManager

            // The metadata and helper must exist before the click listener at the end of bind can
            // call toggleFollow.
            val meta = buildFollowMetaData(frame.params)
            podcastFollowUIHelper = TausPodcastFollowUiHelper(followManager, meta, this, itemView.context)

            bindTextOrHide(itemView.findViewById(R.id.tvInfo), frame.params.info)
            bindTextOrHide(itemView.findViewById(R.id.tvCategory), frame.params.category)
            bindTextOrHide(itemView.findViewById(R.id.tvNotification), frame.params.notifications)
            bindFollowButton(followButton, frame.params.followButton)
            // Cached before setFollowButtonDrawable runs just below, because that method reads it.
            followButtonText = frame.params.followButton?.button

            // The starting state comes from the manager's isFollowing. A missing podcast id always
            // starts in the "follow" state.
            frame.params.podcastId?.let {
                setFollowButtonDrawable(frame.followHolder.followManager.isFollowing(it))
            } ?: run {
                setFollowButtonDrawable(false)
            }

            // The style's padding values are applied as margins around the button. The cast
            // requires the button's parent to be a FrameLayout, or it throws ClassCastException.
            frame.params.followButton?.buttonStyle?.padding?.let { padding ->
                (followButton.layoutParams as FrameLayout.LayoutParams).apply {
                    setMargins(DimensionHelper.dpToPx(itemView.context, padding.left),
                        DimensionHelper.dpToPx(itemView.context, padding.top),
                        DimensionHelper.dpToPx(itemView.context, padding.right),
                        DimensionHelper.dpToPx(itemView.context, padding.bottom))
                }
            }

            frame.params.podcastTitle.bindText(itemView.findViewById<TausAsyncTextView>(R.id.tvPodcastTitle),
                    textStyleHelper = textStyleHelper, colorStyles = colorStyles)

            // Skipped when there is no description, so a recycled view keeps whatever text it
            // showed before.
            frame.params.description?.let { desc ->
                val expandableTextView = itemView.findViewById<TAUSExpandableTextView>(R.id.tvPodcastDesc)
                expandableTextView.setText(desc, colorStyles, true)
            }

            frame.params.thumbnail?.let { image ->
                val thumbnail = itemView.findViewById<TausImageView>(R.id.imgPodcastThumnail)
                loadThumbnail(image, thumbnail, frame)
                // The blurred background arrives asynchronously. A null result leaves the item's
                // current background unchanged.
                BackgroundImageHelper.loadBlurredBackground(itemView.context, image.url, 25, 18, 100, R.drawable.podcast_title_image_overlay) { overlay ->
                    overlay?.let { itemView.background = it }
                }


            }

            // Debounced so that rapid taps do not start several toggles at once. Each bind
            // replaces the previous listener.
            followButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onFollowRequested(frame.params)
                }
            })
        }

        /**
         * Copies the params' identity fields into the helper's metadata; podcastName is filled
         * from screenId.
         */
        private fun buildFollowMetaData(paramsPart: TausPodcastTitleFrameParams): TausPodcastFollowUiHelper.FollowFrameMetaData {
            val meta = TausPodcastFollowUiHelper.FollowFrameMetaData()
            meta.podcastId = paramsPart.podcastId
            meta.podcastName = paramsPart.screenId
            meta.image = paramsPart.thumbnail
            meta.channelName = paramsPart.podcastTitle
            meta.category = paramsPart.category
            return meta
        }

        /**
         * A null or empty id only shows an error toast and never reaches the helper. Otherwise the
         * spinner is shown, and the result callbacks hide it.
         */
        private fun onFollowRequested(params: TausPodcastTitleFrameParams) {
            val podcastId = params.podcastId
            if (podcastId != null && podcastId.isNotEmpty()) {
                podcastFollowUIHelper.toggleFollow()
                ViewUtils.show(progressBar)
            } else {
                DensityUtils.showToast(R.string.follow_error_mmsg, itemView.context, R.layout.mini_player_close_toast_container)
            }
        }

        /**
         * Called by the helper after a follow attempt. On success it offers an undo dialog; on
         * failure it shows a toast. Either way, the button shows "following" only when success is
         * true.
         */
        override fun onFollowResult(success: Boolean, podcastId: String) {
            if (success) {
                // frame is the frame currently bound to this holder, supplied by the
                // FrameViewHolder base class.
                showFollowSuccess(frame, podcastId)
            } else {
                DensityUtils.showToast(R.string.follow_error_mmsg, itemView.context, R.layout.mini_player_close_toast_container)
            }
            setFollowButtonDrawable(success)
            ViewUtils.hide(progressBar)
        }

        /**
         * The dialog's positive button is "undo". It unfollows through the manager directly, not
         * through the helper. If that succeeds the button goes back to "follow"; if it fails, a
         * toast appears and the button stays "following".
         */
        private fun showFollowSuccess(frame: TausPodcastTitleFrame?, finalPodcastId: String) {
            AlertUtils.showDialog(
                    itemView.context, R.string.followed_successfully, R.string.followed_msg, R.string.undo,
                    positiveClickListener = DialogInterface.OnClickListener { _, _ ->
                        ViewUtils.show(progressBar)

                        frame?.let {
                            it.followHolder.followManager.unFollowPodcast(finalPodcastId) {success->
                                ViewUtils.hide(progressBar)
                                if (!success) {
                                    DensityUtils.showToast(R.string.follow_error_mmsg, itemView.context, R.layout.mini_player_close_toast_container)
                                }
                                setFollowButtonDrawable(!success)
                            }
                        }
                    },
                    negativeClickListener = null)
        }

        /**
         * A failed unfollow shows an alert and leaves the button in the "following" state; a
         * successful one resets it to "follow".
         */
        override fun onUnfollowResult(success: Boolean, podcastId: String) {
            ViewUtils.hide(progressBar)
            if (!success) {
                AlertUtils.showAlert(itemView.context, R.string.unable_unfollow, R.string.follow_error_mmsg, null)
            }
            setFollowButtonDrawable(!success)
        }

        /**
         * true gives the "following" label with a done icon, and false gives "follow" with an add
         * icon. Both states reuse the cached label style, and the icon gap is set to 4dp each
         * time.
         */
        private fun setFollowButtonDrawable(isSet: Boolean) {
            if (isSet) {
                ButtonStyleBinder.setButtonText(followButton, followButtonText,
                        itemView.context.getString(R.string.following), textStyleHelper, colorStyles)
                followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_white, 0, 0, 0)
            } else {
                ButtonStyleBinder.setButtonText(followButton, followButtonText,
                        itemView.context.getString(R.string.follow), textStyleHelper, colorStyles)
                followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_white, 0, 0, 0)
            }
            followButton.compoundDrawablePadding = DimensionHelper.dpToPx(itemView.context, 4)
        }
    }

    companion object {
        /**
         * Namespaced by the class name so it does not clash with other frames' view types in the
         * shared registry.
         */
        private const val VIEW_TYPE_INFO_FRAME = "TausPodcastTitleFrame.VIEW_TYPE_INFO_FRAME"
    }

}
