/*
 * Builds and binds a podcast article frame in one of three layouts. PodcastFrameFactory creates
 * the frame for the "podcastarticle" key, the frame turns params.style into a view type, and
 * PodcastViewHolderFactory inflates the matching layout and holder. Every holder extends
 * BaseViewHolder, which injects its dependencies and binds the excerpt, the image and a row click
 * that opens the article through the router. The main holder also has a play/pause button and a
 * follow button. The play/pause button follows PlayPauseEvents on the frame's event bus and the
 * stored last-played media. The follow button gets its results back through the follow helper's
 * listener callbacks.
 */
package com.sylavel.theaustralian.frames

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.news.screens.events.Event
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.models.styles.Text
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.DeviceUtils
import com.sylavel.newskit.frame.ArticleFrame
import com.sylavel.newskit.frame.BaseArticleFrame
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.TAUSRouter
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager
import com.sylavel.theaustralian.audioplayer.ui.listener.FrameActionListener
import com.sylavel.theaustralian.app.player.playback.PlayPauseEvent
import com.sylavel.theaustralian.extensions.ButtonStyleBinder
import com.sylavel.theaustralian.extensions.ClickBinder
import com.sylavel.theaustralian.extensions.DimensionHelper
import com.sylavel.theaustralian.extensions.TextBinder
import com.sylavel.theaustralian.extensions.ViewUtils
import com.sylavel.theaustralian.frames.params.ButtonFrameParam
import com.sylavel.theaustralian.frames.params.ButtonStyle
import com.sylavel.theaustralian.frames.params.PodcastArticleFrameParam
import com.sylavel.theaustralian.helpers.PodcastFollowSyncDataManager
import com.sylavel.theaustralian.helpers.TausPodcastFollowUiHelper
import com.sylavel.theaustralian.common.image.BackgroundImageHelper
import com.sylavel.theaustralian.offline.EditionDataModule
import com.sylavel.theaustralian.utils.AlertUtils
import com.sylavel.theaustralian.utils.DensityUtils
import com.sylavel.theaustralian.utils.StringUtils
import com.sylavel.theaustralian.widget.TAUSArticleImageView
import com.sylavel.theaustralian.widget.TAUSExpandableTextView
import com.sylavel.theaustralian.widget.TausAsyncTextView
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * The frame decides only its view type and its text styles. Layout, binding and click handling all
 * live in the nested holders.
 */
class PodcastArticleFrame(ctx: Context, params: PodcastArticleFrameParam) : ArticleFrame(ctx, params) {

    // Fields are filled in by the app component's inject()
    class PodcastDataHolder {
        /**
         * Used to read the current follow state and to undo a follow from the confirmation dialog.
         */
        @Inject
        lateinit var followManager: PodcastFollowSyncDataManager

        /**
         * Supplies the markup story id list and the start id that launchArticle hands to the
         * router.
         */
        @Inject
        lateinit var editionDataModule: EditionDataModule
    }

    /**
     * Acts as the FollowStatusListener for the TausPodcastFollowUiHelper it creates in bind, so
     * toggleFollow results come back to onFollowResult and onUnfollowResult.
     */
    class PodCastMainView(itemView: View) : BaseViewHolder(itemView), TausPodcastFollowUiHelper.FollowStatusListener {
        private val followButton: TausAsyncTextView
        private val progressBar: ProgressBar
        private val playButton: TextView
        private val showIndexButton: TextView
        /**
         * Holds the param's play button after bind. setPlayButtonState briefly swaps its label to
         * render the play or pause text.
         */
        private var playEpisodeButton: ButtonFrameParam? = null
        /**
         * This label is reused by setFollowButtonDrawable every time the follow state changes.
         */
        private var followButtonText: Text? = null
        private val podcastImageView : TAUSArticleImageView
        /**
         * Assigned in bind. Calling requestFollow before bind throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var podcastFollowUIHelper : TausPodcastFollowUiHelper
        /**
         * 0 means the play icon is shown and a click sends PLAY. 1 means the pause icon is shown
         * and a click sends PAUSE.
         */
        private var playState : Int = 0;
        /**
         * Set in bind, from the param's label and the pause string resource respectively.
         */
        private var playText = ""
        private var pauseText = ""


        /**
         * When a param is given, binds its label, pads the progress bar's bottom by the label's
         * bottom inset converted from dp, and applies the button style. A label with no inset
         * gives a padding of 0. A null param hides the view.
         */
        private fun bindButton(view: TextView, frameParam: ButtonFrameParam?) {
            if (frameParam != null) {

                frameParam.button?.let { text ->
                    TextBinder.bindTo(text, view, textStyleHelper = textStyleHelper, colorStyles = colorStyles)
                    progressBar.setPadding(0, 0, 0,
                            DimensionHelper.dpToPx(itemView.context, text.textInset?.bottom?:0))
                }

                ButtonStyleBinder.applyButtonStyle(view, frameParam.buttonStyle)
            } else {
                ViewUtils.hide(view)
            }
        }

        /**
         * A null param returns at once and leaves the view untouched. Empty label text sets the
         * view to GONE. In both of those cases, when a param exists, the button style is still
         * applied.
         */
        private fun bindTextButton(view: AsyncTextView, frameParam: ButtonFrameParam?) {

            if (frameParam == null) {
                timber.log.Timber.i("ButtonFrameParam is null skipping!!")
                return
            }

            frameParam.button?.let {text ->
                if (text.text.isNotEmpty()) {
                    bindTextView(view, text)
                } else {
                    view.visibility = View.GONE
                }
            }

            applyButtonStyle(view, frameParam.buttonStyle)
        }

        /**
         * podcastName comes from articleId, or an empty string when it is null. channelName comes
         * from the title.
         */
        private fun buildFollowMetaData(frameParam: PodcastArticleFrameParam): TausPodcastFollowUiHelper.FollowFrameMetaData {
            val followMetaData = TausPodcastFollowUiHelper.FollowFrameMetaData()
            followMetaData.podcastId = frameParam.podcastId
            followMetaData.podcastName = frameParam.articleId?:""
            followMetaData.image = frameParam.image
            followMetaData.channelName = frameParam.title
            followMetaData.category = frameParam.category
            return followMetaData
        }

        /**
         * The initial state comes from followManager.isFollowing when a podcastId exists. Without
         * one, the button starts unfollowed. Clicks are debounced so a fast double tap does not
         * toggle twice.
         */
        private fun bindFollowButton(frameParam: PodcastArticleFrameParam) {
            bindButton(followButton, frameParam.followButton)
            followButtonText = frameParam.followButton?.button
            frameParam.podcastId?.let {
                setFollowButtonDrawable(dataHolder.followManager.isFollowing(it))
            } ?: setFollowButtonDrawable(false)
            followButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    requestFollow(frameParam)
                }
            })
        }

        /**
         * The check is true when podcastId is null or empty, so in both cases only the error toast
         * is shown. Otherwise the progress bar stays visible until onFollowResult or
         * onUnfollowResult hides it.
         */
        private fun requestFollow(frameParam: PodcastArticleFrameParam) {
            if(frameParam.podcastId?.isEmpty() != false) {
                DensityUtils.showToast(R.string.follow_error_mmsg, itemView.context, R.layout.mini_player_close_toast_container)
                return
            }
            podcastFollowUIHelper.toggleFollow()
            ViewUtils.show(progressBar)
        }


        private fun applyButtonStyle(view: TextView, buttonStyle: ButtonStyle?) {
            ButtonStyleBinder.applyButtonStyle(view, buttonStyle)
        }

        /**
         * Shows pause only when this frame's media id equals the stored last-played id and the
         * preferences report that media is playing. Any other case shows play. playState is kept
         * in step with the icon.
         */
        private fun updatePlayIcon(frame : PodcastArticleFrame){
            val frameparam = frame.params as PodcastArticleFrameParam
            val mediaId = frameparam.media?.id
            val preferenceManager= frame.preferenceManager
            val lastPlayedMediaId = preferenceManager.getLastPlayedMedia()?.id
            if(mediaId == lastPlayedMediaId && preferenceManager.isPlayingMedia()){
                setPlayButtonState(pauseText, R.drawable.ic_taus_pause)
                playState = 1
            }else{
                setPlayButtonState(playText, R.drawable.ic_taus_play)
                playState = 0
            }
        }

        /**
         * Uses the expandable text view instead of the base TextView path. Unlike the base method,
         * it needs no textScale and never collapses the view. A missing view or excerpt leaves it
         * unchanged.
         */
        override fun bindExcerpt(holder: BaseArticleFrame.ViewHolder, itemView: View, excerpt: Text?) {
            val excerptView = itemView.findViewById<TAUSExpandableTextView>(R.id.tvExcerpt)
            if (excerptView != null && excerpt != null) {
                excerptView.setText(excerpt, colorStyles, true);
            }
        }

        /**
         * Runs the base thumbnail binding first. On phones it then replaces the thumbnail's layout
         * params with wrap-content and 86dp side margins. The blurred background is applied only
         * when a drawable arrives, so a failed load keeps the current background.
         */
        override fun bindImage(params: PodcastArticleFrameParam) {
            super.bindImage(params)
            if(DeviceUtils.DeviceType.DEVICE_TYPE_PHONE==DeviceUtils.getDeviceType(itemView.context)){
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(DensityUtils.dpToPx(86f, itemView.context).toInt(),0,
                        DensityUtils.dpToPx(86f, itemView.context).toInt(),0)
                podcastImageView.layoutParams = layoutParams
            }
            BackgroundImageHelper.loadBackground(itemView.context, params.image?.url,
                    25, 18, 100, R.drawable.podcast_featured_image_overlay
            ) { drawable: Drawable? ->
                if (drawable != null) {
                    itemView.background = drawable
                }
            }
        }

        /**
         * Confirms the follow and offers undo. Undo unfollows. A successful unfollow switches the
         * button to the follow state, while a failure shows a toast and keeps the following state.
         */
        private fun showFollowedSnackbar(podcastId: String) {
            AlertUtils.showActionDialog(itemView.context, R.string.followed_successfully,
                    R.string.followed_msg,
                    R.string.undo,
                    positiveListener = DialogInterface.OnClickListener { _, _ ->
                        ViewUtils.show(progressBar)
                        dataHolder.followManager.unFollowPodcast(podcastId, Consumer { success ->
                            ViewUtils.hide(progressBar)
                            if (success.not()) {
                                DensityUtils.showToast(R.string.follow_error_mmsg, itemView.context, R.layout.mini_player_close_toast_container)
                            }
                            setFollowButtonDrawable(success.not())
                        })
                    },
                    negativeListener = null
            )
        }

        /**
         * The button state tracks the result. For example, a failed follow shows the "follow"
         * label and the add icon again.
         */
        override fun onFollowResult(success: Boolean, podcastId: String) {
            if (success) {
                showFollowedSnackbar(podcastId)
            } else {
                DensityUtils.showToast(R.string.follow_error_mmsg, itemView.context, R.layout.mini_player_close_toast_container)
            }
            setFollowButtonDrawable(success)
            ViewUtils.hide(progressBar)
        }

        /**
         * A successful unfollow shows the follow state. A failure shows an alert and leaves the
         * button in the following state.
         */
        override fun onUnfollowResult(success: Boolean, podcastId: String) {
            ViewUtils.hide(progressBar)
            if (success.not()){
                AlertUtils.showAlert(itemView.context, R.string.unable_unfollow,
                        R.string.follow_error_mmsg, null)
            }
            setFollowButtonDrawable(success.not())
        }

        /**
         * The holder must be bound to a PodcastArticleFrame, or the casts throw. Only
         * PlayPauseEvent is handled. A playing event for a different media id shows play, because
         * another episode is the one playing.
         */
        override fun onEvent(event: Event) {
            super.onEvent(event)
            val frame = this.frame as PodcastArticleFrame
            val params = frame.params as PodcastArticleFrameParam
            val preferenceManager = frame.preferenceManager
            when (event) {
                is PlayPauseEvent -> {
                    timber.log.Timber.i("PlayerStateEvent received: $event")
                    var playStateTemp = playState
                    if(event.isPlaying){
                        val mediaId = params.media?.id
                        val lastPlayedMediaId = preferenceManager.getLastPlayedMedia()?.id
                        if( mediaId == lastPlayedMediaId ){
                            setPlayButtonState(pauseText, R.drawable.ic_taus_pause)
                            playStateTemp = 1
                        }else {
                            setPlayButtonState(playText, R.drawable.ic_taus_play)
                            playStateTemp = 0
                        }
                    }else{
                        setPlayButtonState(playText, R.drawable.ic_taus_play)
                        playStateTemp = 0
                    }
                    playState = playStateTemp
                }
            }
        }

        /**
         * The icon is set at the start edge, relative to layout direction.
         */
        private fun setPlayButtonState(playText : String, drawableId: Int){
            playButton.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0)
            // The label is written into the param's own Text so that bindTextButton renders it
            // with the button's style, and the original label is put back afterwards.
            val originalText = playEpisodeButton?.button?.text
            playEpisodeButton?.button?.text = playText
            bindTextButton(itemView.findViewById(R.id.btnPlay), playEpisodeButton)
            originalText?.let { playEpisodeButton?.button?.text = it }
        }

        /**
         * Passes the param's label together with the "following" or "follow" string, and picks the
         * done or add icon. Both states use 1dp of drawable padding.
         */
        private fun setFollowButtonDrawable(isSet : Boolean){
            if(isSet){
                ButtonStyleBinder.bindTextWithDefault(followButton, followButtonText, itemView.context.getString(R.string.following), textStyleHelper, colorStyles)
                followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_white, 0, 0, 0)
            }else{
                ButtonStyleBinder.bindTextWithDefault(followButton, followButtonText, itemView.context.getString(R.string.follow), textStyleHelper, colorStyles)
                followButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_white, 0, 0, 0)
            }
            followButton.compoundDrawablePadding = DimensionHelper.dpToPx(itemView.context, 1)
        }

        /**
         * Clears the main thumbnail so a recycled view does not briefly show the previous podcast
         * image.
         */
        override fun unbind() {
            super.unbind()
            podcastImageView.setImageDrawable(null)
        }

        /**
         * Order matters here. playText and pauseText must be set before updatePlayIcon, and the
         * follow helper must exist before bindFollowButton wires the click that uses it.
         */
        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            val params = frame.params as PodcastArticleFrameParam
            playEpisodeButton = params.playEpisodeButton
            // playText is read from the param's own label, which setPlayButtonState puts back
            // after each bind.
            playText = playEpisodeButton?.button?.text?:""
            pauseText = itemView.context.getString(R.string.pause)

            bindTextButton(itemView.findViewById(R.id.btnShowIndex), params.showIndexButton)

            val followManager = dataHolder.followManager
            podcastFollowUIHelper = TausPodcastFollowUiHelper(followManager, buildFollowMetaData(params), this, itemView.context)
            bindFollowButton(params)

            // playState flips at the moment of the click, before any PlayPauseEvent arrives, so
            // the next click sends the opposite action. Nothing happens when the context is not a
            // FrameActionListener.
            playButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    if (itemView.context is FrameActionListener) {
                        if(playState == 0){
                            playState = 1
                            (itemView.context as FrameActionListener).onMediaAction(params.media,PlayerState.PLAY)
                        }else{
                            playState = 0
                            (itemView.context as FrameActionListener).onMediaAction(params.media,PlayerState.PAUSE)
                        }
                    }
                }
            })

            // Sets the initial icon from the stored playback state. Later changes come from
            // onEvent.
            updatePlayIcon(frame as PodcastArticleFrame)

            showIndexButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    launchArticle(params, frame)
                }
            })

            // Adding the subscription to disposable ties its lifetime to the holder's disposable.
            this.frame?.eventBus?.observable()?.subscribe(this::onEvent)?.let {
                disposable.add(it)
            }

            this.frame?.eventBus?.observable()?.subscribe(this::onEvent)
                    ?.let { disposable.add(it) }
        }

        override fun needsLifeCycle(): Boolean = true

        /**
         * All of these ids must exist in both main layouts, phone and default, because
         * findViewById results are assigned to non-null properties.
         */
        init {
            followButton = itemView.findViewById(R.id.textview)
            progressBar = itemView.findViewById(R.id.btnProgress)
            playButton = itemView.findViewById(R.id.btnPlay)
            showIndexButton = itemView.findViewById(R.id.btnShowIndex)
            podcastImageView = itemView.findViewById(R.id.podcast_frame_thumbnail)
        }
    }


    /**
     * Any unknown view type falls back to the tiles layout and TilesViewHolder.
     */
    class PodcastViewHolderFactory: ArticleFrame.ViewHolderFactory() {
        override fun getViewTypes() = arrayOf(PODCAST_MAIN, PODCAST_IMAGE_TRAIL, PODCAST_IMAGE_TILES)
        private fun getLayoutId2(viewType: String?, context: Context): Int {
            return when (viewType) {
                PODCAST_MAIN -> getPodcastLayoutId(context)
                PODCAST_IMAGE_TRAIL -> R.layout.article_pc_image_trail
                PODCAST_IMAGE_TILES -> R.layout.article_tiles_frame
                else -> R.layout.article_tiles_frame
            }
        }

        /**
         * Compares the device type's string form with "phone", ignoring case. Every other device
         * type gets the default main layout.
         */
        private fun getPodcastLayoutId(context: Context): Int {
            return when {
                "phone".equals(DeviceUtils.getDeviceType(context).toString(), ignoreCase = true) -> R.layout.article_podcast_main_phone
                else -> R.layout.article_podcast_main
            }
        }

        /**
         * Inflates with attachToRoot false, so the parent supplies only layout params and the view
         * is returned unattached.
         */
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): BaseArticleFrame.ViewHolder {
           return inflater.inflate(getLayoutId2(viewType, inflater.context), parent, false)
               .let {
                   getViewHolder(viewType,it)
               }
        }

        override fun getViewHolder(viewType: String?, view: View)=  when (viewType) {
            PODCAST_MAIN -> PodCastMainView(view)
            PODCAST_IMAGE_TRAIL -> TrailViewHolder(view)
            PODCAST_IMAGE_TILES -> TilesViewHolder(view)
            else -> TilesViewHolder(view)
        }
    }

    /**
     * Pairs the "podcastarticle" type key with PodcastArticleFrameParam and builds a new frame for
     * each param.
     */
    class PodcastFrameFactory : FrameFactory<PodcastArticleFrameParam> {

        override fun make(context: Context, params: PodcastArticleFrameParam): PodcastArticleFrame {
            return PodcastArticleFrame(context,params)
        }

        override fun paramClass(): Class<PodcastArticleFrameParam> {
            return PodcastArticleFrameParam::class.java
        }

        override fun typeKey(): String {
            return "podcastarticle"
        }
    }

    /**
     * Each holder creates its own PodcastDataHolder and fills it through the application
     * component. This requires the application context to be a TAUSApp, or the cast throws.
     */
    abstract class BaseViewHolder(itemView: View) : BaseArticleFrame.ViewHolder(itemView) {
        protected val dataHolder = PodcastDataHolder()
        /**
         * Nullable because the layout may lack podcast_frame_thumbnail. bindImage and unbind skip
         * it in that case.
         */
        private val thumbnail : TAUSArticleImageView?

        init {
            thumbnail = itemView.findViewById<TAUSArticleImageView>(R.id.podcast_frame_thumbnail)
            (itemView.context.applicationContext as TAUSApp).appComponent()
                    .inject(dataHolder)
        }

        /**
         * Changes the param's media in place so its screenId equals the articleId. Nothing happens
         * when media is null.
         */
        private fun setMediaScreenId(articleParams: PodcastArticleFrameParam) {
            articleParams.media?.screenId = articleParams.articleId
        }

        /**
         * Binds in this order: the media screen id, the excerpt, a row click that opens the
         * article, then the image. Subclasses call this first and then add their own views.
         */
        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            val params = frame.params as PodcastArticleFrameParam
            setMediaScreenId(params)
            bindExcerpt(this, itemView, params.excerpt)
            ClickBinder.setOnClick(itemView) { launchArticle(params, frame) }
            bindImage(params)
        }

        override fun unbind() {
            super.unbind()
            thumbnail?.setImageDrawable(null)
        }

        /**
         * The excerpt shows only when both the excerpt and the frame's textScale are non-null.
         * Otherwise the view collapses. Layouts without tvExcerpt are skipped.
         */
        open fun bindExcerpt(frame: BaseArticleFrame.ViewHolder, itemView: View, excerpt: Text?) {
            val excerptView = itemView.findViewById<TextView>(R.id.tvExcerpt)
            if (excerptView != null) {
                val textScale = frame.textScale
                if (excerpt != null && textScale != null) {
                    ViewUtils.show(excerptView)
                    ButtonStyleBinder.bindText(excerptView, excerpt, textStyleHelper,
                            colorStyles)
                } else {
                    ViewUtils.collapse(excerptView)
                }
            }
        }

        /**
         * No image shows the placeholder. The aspect ratio comes from the image only when both
         * dimensions are non-null and non-zero, so 600×600 gives a square. Otherwise it falls back
         * to 1280:720. A failed load also shows the placeholder.
         */
        open fun bindImage(params: PodcastArticleFrameParam) {
            thumbnail?.let {
                if (params.image == null) {
                    thumbnail.setImageResource(R.drawable.ic_podcast_placeholder)
                    return
                }
                if (params.image?.height != null && params.image?.width != null && params.image?.height != 0 && params.image?.width != 0) {
                    thumbnail.setAspectRatio(params.image?.width?: 0, params.image?.height?: 0)
                } else {
                    thumbnail.setAspectRatio(1280, 720)
                }
                val image = params.image
                image?.let { image ->
                    val callback : ImageLoader.CallBack = object : ImageLoader.CallBack {
                        override fun onSuccess() {}
                        override fun onFailure() { thumbnail.setImageResource(R.drawable.ic_podcast_placeholder) }
                    }
                    val imageLoader : ImageLoader?= frame?.imageLoader
                    val imageRequest: ImageLoader.ImageRequest? = imageLoader?.loadInto(image, thumbnail, callback)
                    addImageRequest(imageRequest)

                    thumbnail.bindImage(image)
                }
            }
        }

        /**
         * Does nothing when articleId or containerInfo is missing. It passes the full markup story
         * id list and a start id built from the markup id and the container id, and the frame's
         * router must be a TAUSRouter.
         */
        fun launchArticle(articleParams: PodcastArticleFrameParam, frame: BaseArticleFrame<*>) {
            val b = Bundle()
            b.putBoolean("support_linear_swipe", true)
            val markupId = articleParams.articleId
            val containerInfo = frame.containerInfo
            if (markupId != null && containerInfo != null) {
                (frame.router as TAUSRouter).openArticles(itemView.context,
                        dataHolder.editionDataModule.markupStoryIds.toList(),
                        colorStyles.toMap(), dataHolder.editionDataModule.buildMarkupStoryId(markupId, containerInfo.id),
                        "podcast", "article", containerInfo.title,
                        b, 1006)
            }
        }
    }

    /**
     * The label's margins copy the excerpt's left and right insets, converted from dp, and use 0
     * when an inset is absent. The cast requires label_text_view's parent to be a LinearLayout.
     */
    class TrailViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            val params = frame.params as PodcastArticleFrameParam
            bindExcerpt(this, itemView, params.excerpt)
            val labelTextView = itemView.findViewById<TausAsyncTextView>(R.id.label_text_view)
            if(params.label!=null){
                val layoutParams = labelTextView.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = DimensionHelper.dpToPx(itemView.context, params.excerpt?.textInset?.left?:0)
                layoutParams.leftMargin = DimensionHelper.dpToPx(itemView.context, params.excerpt?.textInset?.left?:0)
                layoutParams.rightMargin = DimensionHelper.dpToPx(itemView.context, params.excerpt?.textInset?.right?:0)
                labelTextView.layoutParams = layoutParams
                labelTextView.background=StringUtils.createStrokeBackground("", 3f, itemView.context.getString(R.string.podcast_label_stroke),1)
            }
        }
    }

    /**
     * Adds only a log line on top of the base binding.
     */
    class TilesViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override fun bind(frame: BaseArticleFrame<*>) {
            super.bind(frame)
            timber.log.Timber.i("Podcast tiles frame")
        }
    }

    /**
     * Applies the frame's text styles to every text in the param, including button labels and
     * media texts. Safe calls make a missing button or media a no-op.
     */
    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        params.let {
            if (it is PodcastArticleFrameParam) {
                applyTextStylesToText(it.author, textStyles)
                applyTextStylesToText(it.title, textStyles)
                applyTextStylesToText(it.excerpt, textStyles)
                applyTextStylesToText(it.caption, textStyles)
                applyTextStylesToText(it.label, textStyles)

                applyTextStylesToText(it.playEpisodeButton?.button, textStyles)
                applyTextStylesToText(it.showIndexButton?.button, textStyles)
                applyTextStylesToText(it.followButton?.button, textStyles)

                applyTextStylesToText(it.media?.title, textStyles)
                applyTextStylesToText(it.media?.episodeTitle, textStyles)
                applyTextStylesToText(it.media?.description, textStyles)
                applyTextStylesToText(it.media?.contentSource, textStyles)
            }
        }
    }

    /**
     * Read by the holders through their frame to get the last-played media and whether playback is
     * active. It is fetched once from the podcast component when the frame is built.
     */
    private val preferenceManager: PodcastSharePreferenceManager = (context.applicationContext as TAUSApp).podcastComponent().podcastSharePreferenceManager()

    /**
     * Any unknown style maps to tiles. For example, "podcastImageTrail" gives PODCAST_IMAGE_TRAIL,
     * which the holder factory turns into article_pc_image_trail and TrailViewHolder.
     */
    override val viewType: String get() = when (params.style) {
        STYLE_PODCAST_MAIN -> PODCAST_MAIN
        STYLE_PODCAST_IMAGE_TRAILS -> PODCAST_IMAGE_TRAIL
        STYLE_PODCAST_IMAGE_TITLES -> PODCAST_IMAGE_TILES
        else -> PODCAST_IMAGE_TILES
    }

    /**
     * The view type keys must match the ones listed in getViewTypes and handled in getLayoutId2
     * and getViewHolder. The style strings are compared with params.style.
     */
    companion object {
        private const val PODCAST_MAIN = "PodcastArticleFrame.PODCAST_MAIN"
        private const val PODCAST_IMAGE_TRAIL = "PodcastArticleFrame.PODCAST_IMAGE_TRAIL"
        private const val PODCAST_IMAGE_TILES = "PodcastArticleFrame.PODCAST_IMAGE_TILES"
        internal const val STYLE_PODCAST_MAIN = "podcastMainStory"
        internal const val STYLE_PODCAST_IMAGE_TRAILS = "podcastImageTrail"
        internal const val STYLE_PODCAST_IMAGE_TITLES = "podcastTiles"
    }
}
