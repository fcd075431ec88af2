/*
 * Renders one podcast episode as a list frame in one of two layouts, chosen by the params' style.
 * The frame factory builds the frame, and the view-holder factory inflates the matching layout and
 * pairs it with a holder. Holders bind the episode texts and track a 0/1 play state. A play tap
 * either opens a downloaded local file or asks the hosting activity, as a FrameActionListener, to
 * play or pause. The episode holder adds download controls and an optional details dialog, while
 * the continue-listening holder adds artwork, article navigation and a mark-as-played flow through
 * the frame's event bus. Each bind builds a fresh TausEpisodeHolderProcessor before subclasses
 * subscribe it to events, and unbind or onDestroyView unsubscribes it.
 */
package com.sylavel.theaustralian.frames

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.Util
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.downloads.scheduling.DownloadStatus
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.TAUSRouter
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.ui.listener.FrameActionListener
import com.sylavel.theaustralian.app.player.playback.MediaStatusEvent
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager
import com.sylavel.theaustralian.audioplayer.utils.mediaUrl
import com.sylavel.theaustralian.common.graphics.BackgroundImageHelper
import com.sylavel.theaustralian.events.MarkPlayedEvent as MarkPlayedRequest
import com.sylavel.theaustralian.extensions.bindClick
import com.sylavel.theaustralian.extensions.bindStyledText
import com.sylavel.theaustralian.extensions.bindText
import com.sylavel.theaustralian.extensions.hide
import com.sylavel.theaustralian.extensions.setGone
import com.sylavel.theaustralian.extensions.setVisible
import com.sylavel.theaustralian.extensions.showIf
import com.sylavel.theaustralian.utils.ArticleTextUtils.articleIdNormalization as toArticleId
import com.sylavel.theaustralian.frames.params.EpisodeDescriptionParams
import com.sylavel.theaustralian.frames.params.TausEpisodeFrameParams
import com.sylavel.theaustralian.frames.processors.MediaProcessor
import com.sylavel.theaustralian.frames.processors.TausEpisodeHolderProcessor
import com.sylavel.theaustralian.helpers.ContinueListeningDataManager
import com.sylavel.theaustralian.helpers.TausMediaDownloadManager
import com.sylavel.theaustralian.model.event.AnalyticPodcastArticleLoadEvent
import com.sylavel.theaustralian.model.event.ArticleAnalyticInfo
import com.sylavel.theaustralian.offline.EditionDataModule
import com.sylavel.theaustralian.ui.EpisodeDetailsDialog
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity
import com.sylavel.theaustralian.utils.AlertUtils
import com.sylavel.theaustralian.utils.DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import android.widget.ImageView
import timber.log.Timber

class TausEpisodeFrame(
    context: Context,
    params: TausEpisodeFrameParams
) : Frame<TausEpisodeFrameParams>(context, params) {

    /**
     * Built once per frame. Injection fills the lateinit fields, and then sharedPreferencesManager
     * is overwritten with the instance from appComponent. The application context must be a
     * TAUSApp, or the casts throw ClassCastException.
     */
    val dependencies: Dependencies = Dependencies().also {
        (context.applicationContext as TAUSApp).dependencyComponent().inject(it)
        it.sharedPreferencesManager = (context.applicationContext as TAUSApp).appComponent().sharedPreferencesManager()
    }

    /**
     * Maps style "continueListeningEpisode" to the continue-listening view type and any other
     * style, including null, to the episode type. Both values must appear in
     * TausEpisodeViewHolderFactory.getViewTypes so a holder can be found for the frame.
     */
    override val viewType: String get() =
        when(params.style) {
            "continueListeningEpisode" -> VIEW_TYPE_CONTINUE_LISTENING
            else -> VIEW_TYPE_EPISODE
        }

    /**
     * Pushes the frame-level textStyles into each Text the holders bind, including the
     * details-dialog texts. The details fields go through safe calls, so a null episodeDetails
     * passes null for those five. ContinueListeningViewHolder calls this before binding.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.episodeTitle,textStyles)
        applyTextStylesToText(params.podcastTitle,textStyles)
        applyTextStylesToText(params.episodeDesc,textStyles)
        applyTextStylesToText(params.duration,textStyles)
        applyTextStylesToText(params.publishDate,textStyles)

        applyTextStylesToText(params.episodeDetails?.title,textStyles)
        applyTextStylesToText(params.episodeDetails?.episodeTitle,textStyles)
        applyTextStylesToText(params.episodeDetails?.duration,textStyles)
        applyTextStylesToText(params.episodeDetails?.publishDate,textStyles)
        applyTextStylesToText(params.episodeDetails?.longDesc,textStyles)
    }

    /**
     * Holds the injected services for one frame. Reading any field before injection has run throws
     * UninitializedPropertyAccessException.
     */
    class Dependencies {
        @Inject
        lateinit var versionChecker: VersionChecker
        @Inject
        lateinit var continueListeningDataManager: ContinueListeningDataManager
        @Inject
        lateinit var sharedPreferencesManager: PodcastSharePreferenceManager
        @Inject
        lateinit var editionDataModule: EditionDataModule
    }

    /**
     * Event payload describing playback of one media item. The id and duration may be null, but
     * the position is always present.
     */
    class PlaybackEvent (
        val mediaId: String?,
        val playerState: PlayerState,
        val duration: Long?,
        val position: Long
    ) : Event()

    /**
     * Registers TYPE_KEY so params of this key are parsed into TausEpisodeFrameParams and built
     * into this frame.
     */
    class TausEpisodeFrameFactory : FrameFactory<TausEpisodeFrameParams> {
        override fun paramClass() = TausEpisodeFrameParams::class.java
        override fun typeKey(): String = TYPE_KEY
        override fun make(context: Context, params: TausEpisodeFrameParams): TausEpisodeFrame = TausEpisodeFrame(context, params)
    }

    /**
     * Inflates the layout that matches the view type. Passing parent with attachToRoot false gives
     * the root its layout params without adding it to the parent.
     */
    class TausEpisodeViewHolderFactory : FrameViewHolderFactory<BaseViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_EPISODE, VIEW_TYPE_CONTINUE_LISTENING)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): BaseViewHolder {
            val root = inflater.inflate(layoutId(viewType), parent, false)
            return holderFor(viewType, root)
        }

        /**
         * A null or unknown view type falls back to the episode layout, the same fallback
         * holderFor uses, so layout and holder stay paired.
         */
        @LayoutRes
        private fun layoutId(viewType: String?) = when(viewType) {
            VIEW_TYPE_CONTINUE_LISTENING -> R.layout.continue_listening_frame
            else -> R.layout.episode_audio_frame
        }

        private fun holderFor(viewType: String?, root: View): BaseViewHolder =
            when(viewType) {
                VIEW_TYPE_CONTINUE_LISTENING -> ContinueListeningViewHolder(root)
                else -> EpisodeViewHolder(root)
            }
    }

    /**
     * Shared binding and playback handling for both layouts. It implements PlaybackListener and
     * passes itself to TausEpisodeHolderProcessor, which drives the played, playing and progress
     * visuals through those callbacks.
     */
    abstract class BaseViewHolder(root: View) : FrameViewHolderRegistry.FrameViewHolder<TausEpisodeFrame>(root), PlaybackListener {
        // 1 while this episode is playing, 0 otherwise
        open var playState: Int = 0
        /**
         * Guards openMedia2 against a second load while one is still running. It is cleared on
         * both the success and the error path.
         */
        private var opening: Boolean = false
        /**
         * Recreated on every bind. Subclasses can read it but cannot replace it.
         */
        protected var processor : TausEpisodeHolderProcessor? = null
            private set
        /**
         * Resolved once per holder and used to gray out the duration and, in the episode layout,
         * the description of played episodes.
         */
        protected val grayedColor = ContextCompat.getColor(itemView.context, R.color.episode_grayed_out)
        /**
         * Written into the title Text's textStyle by applyTextColor when the episode is playing.
         */
        private val highlightColor = "#237D9B"
        private val dimmedColor = "#666666"
        /**
         * One download manager per holder. It is used for the downloaded check and local file
         * loading, and is released in unbind.
         */
        protected val downloadManager = TausMediaDownloadManager(itemView.context)

        /**
         * ContinueListeningViewHolder overrides this and pauseIcon with other drawables. onPlay
         * and onPause pick from these.
         */
        open val playIcon: Int
            get() = R.drawable.ic_player_play_circle

        open val pauseIcon: Int
            get() = R.drawable.ic_pause_circle

        /**
         * Cached from params at bind so bindDuration can restyle live duration strings the same
         * way as the original duration text.
         */
        open var durationTextStyle: TextStyle? = null
        open var durationInset: Padding? = null

        override fun needsLifeCycle(): Boolean = true

        /**
         * NewApi is suppressed because isContextClickable needs API 23, and that call is guarded
         * at runtime by versionChecker. Binding runs applyFrameInfo before the processor is built,
         * and the processor exists before subclasses call subscribeToEvents.
         */
        @SuppressLint("NewApi")
        override fun bind(frame: TausEpisodeFrame) {
            super.bind(frame)
            val params = frame.params
            // Stamps the screen id and frame type onto the media object so whoever receives it for
            // playback carries them.
            applyFrameInfo(params)

            // Receives this holder as its PlaybackListener and the continue-listening store, which
            // is used to check for completed episodes.
            processor = TausEpisodeHolderProcessor(
                frame,
                this,
                frame.dependencies.continueListeningDataManager,
                itemView.context
            )

            bindText(
                itemView.tvEpisodeTitle,
                params.episodeTitle,
                textStyleHelper,
                colorStyles
            )

            bindText(
                itemView.tvDuration,
                params.duration,
                textStyleHelper,
                colorStyles
            ).also {
                // Keeps the bound duration's style so later live duration updates match it.
                durationTextStyle = params.duration?.textStyle
                durationInset = params.duration?.textInset
            }

            // The play button goes to onPlayClicked, and a tap anywhere on the item goes to the
            // layout-specific onContentClicked.
            itemView.imgPlay.bindClick { onPlayClicked(params, frame) }

            itemView.isClickable = true
            itemView.isFocusable = true

            if (frame.dependencies.versionChecker.isMarshmallowOrNewer())
            {
                itemView.isContextClickable = true
            }

            itemView.bindClick { onContentClicked(params, frame) }
        }

        private fun applyFrameInfo(params: TausEpisodeFrameParams) {
            params.media?.let {
                it.screenId = params.screenId
                it.frameType = params.type
            }
        }

        /**
         * Decision order: first, a completed episode only has its bookmark deleted and its visuals
         * reset, and nothing starts playing on that tap. Second, a downloaded file opens locally
         * if it differs from the last played media or nothing is playing. Otherwise the play state
         * toggles through the activity: a playState of 0 becomes 1 and sends PLAY with the spinner
         * left showing, while 1 becomes 0 and sends PAUSE and hides the spinner. If the context is
         * not a FrameActionListener, the third step does nothing.
         */
        open fun onPlayClicked(params: TausEpisodeFrameParams, frame: TausEpisodeFrame) {
            params.media?.id?.let { id ->
                if (processor?.isEpisodeCompleted(id) == true) {
                    frame.dependencies.continueListeningDataManager.deleteBookmark(id)
                    setPlayedState(false, params)
                    return
                }
            }
            val media = params.media
            if (media != null) {
                // The last played media is compared by id only. A null stored value counts as
                // different, so a downloaded file opens locally.
                var lastPlayedMedia = frame.dependencies.sharedPreferencesManager.getLastPlayedMedia()
                val mediaUrl = media.mediaUrl
                // Both checks need the file to be downloaded. The second covers the same media
                // when the preferences report that nothing is playing.
                if (isDownloaded(params, mediaUrl) && lastPlayedMedia?.id != params.media?.id) {
                    Timber.d("TAUS Open media from downloaded cache")
                    openMedia2(params.media as TausMedia)
                    return
                }
                if (isDownloaded(params, mediaUrl) && !frame.dependencies.sharedPreferencesManager.isPlayingMedia()) {
                    Timber.d("TAUS Open media from downloaded cache")
                    openMedia2(params.media as TausMedia)
                    return
                }
            }
            val itemContext = itemView.context
            if (itemContext is FrameActionListener) {
                // Shown before either branch. The pause branch hides it again, and the play branch
                // leaves it visible.
                showProgress()
                if (playState == 0) {
                    playState = 1
                    val it: FrameActionListener =
                        itemView.context as FrameActionListener
                    it.playMedia(params.media, PlayerState.PLAY)
                } else {
                    playState = 0
                    val it: FrameActionListener =
                        itemView.context as FrameActionListener
                    it.playMedia(params.media, PlayerState.PAUSE)
                    hideProgress()
                }
            }
        }

        // mediaFileStatus 2 means the file has been downloaded
        private fun isDownloaded(params: TausEpisodeFrameParams, url: String): Boolean {
            // Either the manager finding the file or the status flag is enough.
            return (downloadManager.isMediaDownloaded(url) || params.media?.mediaFileStatus == 2)
        }

        /**
         * Loads the saved file on the io scheduler and handles the result on the main thread. On
         * success with an existing file, the media's contentUrl is switched to the local path and
         * PLAY is sent. localStorageFile is set only when empty, so a second open keeps the first
         * remote URL instead of recording the local path. A null or missing file just hides the
         * spinner.
         */
        private fun openMedia2(mediaData: TausMedia) {
            if (opening) return
            opening = true
            showProgress()

            with(downloadManager) {
                // The subscription is added to the holder's disposable container.
                this@BaseViewHolder.disposable.add(
                    loadSavedFile(mediaData.mediaUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            hideProgress()
                            val file = it.localFile
                            if (file != null) {
                                if (file.exists()) {
                                    playState = 1
                                    if (mediaData.localStorageFile == null) {
                                        mediaData.localStorageFile = Pair(mediaData.contentUrl, file.path)
                                    }
                                    mediaData.contentUrl = file.path
                                    (itemView.context as FrameActionListener).playMedia(mediaData, PlayerState.PLAY)
                                    Timber.d("TAUS openMedia() -> file path ${file.absolutePath}")
                                }
                            }
                            opening = false
                        }, {
                            hideProgress()
                            Timber.e("TAUS Opening failed:${it.message}")
                            reportOpenFailure(it.localizedMessage)
                            opening = false
                        })
                )
            }
        }

        /**
         * Falls back to a fixed message when the error has no message, and resets the play state
         * so the next tap asks to play again.
         */
        private fun reportOpenFailure(msg: String?) {
            AlertUtils.showAlert(
                itemView.context,
                "TAUS File Open failed",
                msg ?: "Something went wrong, Please re-download the episode",
                null)
            playState = 0
        }

        /**
         * Removes every existing ForegroundColorSpan before adding one span over the whole text,
         * so repeated calls replace the color instead of stacking spans. Empty text gets a
         * zero-length span.
         */
        open fun applyForegroundColor(textView: TextView, color: Int) {
            val span = ForegroundColorSpan(color)
            val builder = SpannableStringBuilder(textView.text)
            builder.getSpans(0, builder.length, ForegroundColorSpan::class.java)?.forEach {
                builder.removeSpan(it)
            }
            builder.setSpan(span, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.setText(builder, TextView.BufferType.SPANNABLE)
        }

        /**
         * Mutates the frame's own Text style, so the color stays in params and applies to later
         * binds of the same frame. A null text or null textStyle skips the color, and a null text
         * is then hidden.
         */
        open fun applyTextColor(textView: TextView, color: String, text: Text?) {
            text?.textStyle?.textColor = color
            bindTextOrHide(textView, text)
        }

        /**
         * Wraps a live duration string in a new Text with the cached style and inset. The line
         * limit falls back to Int.MAX_VALUE when there is no frame or no duration Text.
         */
        open fun bindDuration(textView: TextView, text: String) {
            val durationText = Text(text)
            durationText.textStyle = durationTextStyle
            durationText.textInset = durationInset
            durationText.maxNumberOfLines = frame?.params?.duration?.maxNumberOfLines ?: Int.MAX_VALUE
            bindStyledText(textView, durationText, textStyleHelper, colorStyles)
        }

        /**
         * Null or blank text hides the view instead of binding an empty string.
         */
        open fun bindTextOrHide(textView: TextView, text: Text?) {
            if (text != null && text.text.isNotBlank()) {
                bindTextView(textView, text)
            } else {
                textView.hide()
            }
        }

        /**
         * Looked up on each call rather than cached.
         */
        open fun progressBar(): ProgressBar = itemView.findViewById(R.id.progressBar)

        /**
         * Played: shows the tick icon, rebinds the duration then grays it, and dims the title. Not
         * played: resets the title color and rebinds the description, duration and date, where
         * those views exist, and restores the play icon. Both paths set playState to 0. The title
         * always comes from the bound frame's params, while the other texts come from the params
         * argument.
         */
        override fun setPlayedState(played: Boolean, params: TausEpisodeFrameParams?) {
            if (played) {
                itemView.imgPlay.setImageResource(R.drawable.ic_tick_circle)
                bindText(
                    itemView.tvDuration,
                    params?.duration,
                    textStyleHelper,
                    colorStyles
                ).also {
                    applyForegroundColor(itemView.tvDuration, grayedColor)
                }
                applyTextColor(itemView.tvEpisodeTitle, dimmedColor, frame?.params?.episodeTitle)
            } else {
                applyTextColor(itemView.tvEpisodeTitle, "#fff", frame?.params?.episodeTitle)
                itemView.tvEpisodeDesc?.let {
                    bindText(
                        it,
                        params?.episodeDesc,
                        textStyleHelper,
                        colorStyles
                    )
                }
                bindText(
                    itemView.tvDuration,
                    params?.duration,
                    textStyleHelper,
                    colorStyles
                )
                itemView.tvPublishDate?.let {
                    bindText(
                        it,
                        params?.publishDate,
                        textStyleHelper,
                        colorStyles)
                }
                itemView.imgPlay.setImageResource(R.drawable.ic_player_play_circle)
            }
            playState = 0
        }

        /**
         * PLAY highlights the title and rebinds the description and date. Any other state resets
         * the title color. In every state the duration shows the passed durationText in the cached
         * duration style.
         */
        override fun onPlayerStateChanged( playerState: PlayerState, durationText: String, params: TausEpisodeFrameParams?) {
            when(playerState) {
                PlayerState.PLAY -> {
                    applyTextColor(itemView.tvEpisodeTitle, highlightColor, frame?.params?.episodeTitle)
                    itemView.tvEpisodeDesc?.let {
                        bindText(
                            it,
                            params?.episodeDesc,
                            textStyleHelper,
                            colorStyles
                        )
                    }
                    itemView.tvPublishDate?.let {
                        bindText(
                            it,
                            params?.publishDate,
                            textStyleHelper,
                            colorStyles
                        )
                    }
                }
                else -> {
                    applyTextColor(itemView.tvEpisodeTitle, "#fff", frame?.params?.episodeTitle)
                }
            }
            bindDuration(itemView.tvDuration, durationText)
            itemView.tvEpisodeDesc?.let {
                bindText(
                    it,
                    params?.episodeDesc,
                    textStyleHelper,
                    colorStyles
                )
            }
        }

        /**
         * Unsubscribes the processor and drops the reference. unbind only unsubscribes and keeps
         * the reference until the next bind.
         */
        override fun onDestroyView() {
            processor?.unsubscribe()
            processor = null
            super.onDestroyView()
        }

        /**
         * Releases this holder's download manager after the base unbind.
         */
        override fun unbind() {
            super.unbind()
            processor?.unsubscribe()
            downloadManager.release()
        }

        /**
         * Keeps the icon and playState in step, so the next play tap toggles the right way.
         */
        override fun onPlay() {
            itemView.imgPlay.setImageResource(pauseIcon)
            playState = 1
        }

        override fun onPause() {
            itemView.imgPlay.setImageResource(playIcon)
            playState = 0
        }

        /**
         * Lets the processor drive the spinner through the same show and hide methods the holder
         * uses itself.
         */
        override fun setProgressVisible(visible: Boolean) {
            if (visible) showProgress()
            else hideProgress()
        }

        open fun showProgress() {
            progressBar().visibility = View.VISIBLE
        }

        open fun hideProgress() {
            progressBar().visibility = View.GONE
        }

        /**
         * The episode layout opens a details dialog, and the continue-listening layout navigates
         * to the article.
         */
        abstract fun onContentClicked(params: TausEpisodeFrameParams, frame: TausEpisodeFrame)
    }
    /**
     * Full episode row with description, date and download controls. It listens to MediaProcessor
     * for download events and to EpisodeDetailsDialog for its actions, and forwards state changes
     * back into the dialog.
     */
    class EpisodeViewHolder(root: View) : BaseViewHolder(root), DownloadListener, EpisodeDetailsDialog.Listener {
        /**
         * Recreated and started on every bind, and stopped in unbind.
         */
        private var mediaProcessor: MediaProcessor? = null
        /**
         * Kept after showing so download and playback callbacks can update the open dialog.
         */
        private var dialog: EpisodeDetailsDialog? = null

        /**
         * The media processor starts before super.bind. subscribeToEvents runs last because
         * super.bind is what creates the processor, and the safe call would do nothing before
         * then.
         */
        override fun bind(frame: TausEpisodeFrame) {
            val params = frame.params
            mediaProcessor = MediaProcessor(frame, itemView.context, downloadManager, this).also { it.start()}

            super.bind(frame)

            bindText(
                itemView.tvPublishDate,
                params.publishDate,
                textStyleHelper,
                colorStyles
            )
            bindText(
                itemView.tvEpisodeDesc,
                params.episodeDesc,
                textStyleHelper,
                colorStyles
            )

            // Caches the same duration style and inset that super.bind stored.
            durationTextStyle = params.duration?.textStyle
            durationInset = params.duration?.textInset

            // The color string goes through Util.shortColorTransform before Color.parseColor.
            // parseColor throws IllegalArgumentException on a string it cannot parse.
            if (params.backgroundShapeColor != null) {
                itemView.episodeContainerLy.setBackgroundColor(Color.parseColor(Util.shortColorTransform(params.backgroundShapeColor!!)))
            }

            // The margin values are converted from dp and applied as inner padding. Left is used
            // for both sides and top for top and bottom. When margin is set, both left and top
            // must be non-null, because the !! casts throw otherwise.
            if (params.margin != null) {
                val margin = params.margin
                val leftPadding = margin?.left?.toFloat()?.let { DensityUtils.dpToPx(it, itemView.context).toInt() }
                val topPadding = margin?.top?.toFloat()?.let { DensityUtils.dpToPx(it, itemView.context).toInt() }
                itemView.episodeContainerLy.setPadding(
                    leftPadding!!,
                    topPadding!!,
                    leftPadding,
                    topPadding
                )
            }

            // A download tap hands the current media to the media processor.
            itemView.imgDownload.bindClick {
                mediaProcessor?.setMedia(frame.params.media)
            }

            // Only the container is wired here, and it leads to the same content click as the
            // whole item.
            itemView.episodeContainerLy.bindClick { onContentClicked(params, frame) }
            processor?.subscribeToEvents()
        }

        /**
         * Only inside TAUSArticleActivity: it sends a podcast load analytics event with this
         * frame's containerInfo, then opens the details dialog. Other hosts ignore the click.
         */
        override fun onContentClicked(params: TausEpisodeFrameParams, frame: TausEpisodeFrame) {
            if (itemView.context is TAUSArticleActivity) {
                val request = AnalyticPodcastArticleLoadEvent.Builder()
                    .episodeId(params.id)
                    .episodeName(params.episodeTitle?.text)
                    .sectionName((itemView.context as TAUSArticleActivity).sectionName).articleAnalyticInfo(
                        ArticleAnalyticInfo.Builder()
                            .screenType("episode").build()
                    )
                (itemView.context as TAUSArticleActivity).sendPodcastLoadEvent(request, frame.containerInfo)
                showDetailsSheet(params)
            }
        }

        /**
         * The tag lookup stops a second dialog stacking on one already shown, and nothing opens
         * without episodeDetails. The dialog state follows playState: 1 maps to PLAY and anything
         * else to PAUSE.
         */
        private fun showDetailsSheet(params: TausEpisodeFrameParams) {
            val fragmentManager = ((itemView.context) as TAUSArticleActivity).supportFragmentManager
            if (fragmentManager.findFragmentByTag(EpisodeDetailsDialog.TAG) == null && params.episodeDetails != null) {
                val state = if (playState == 1) PlayerState.PLAY else PlayerState.PAUSE
                val details = params.episodeDetails as EpisodeDescriptionParams
                // Overwrites the details' duration text with the row's current duration text, so
                // the dialog opens with the same value the row shows.
                details.duration?.let { it.text = itemView.tvDuration.text.toString() }
                val newDialog = EpisodeDetailsDialog.newInstance(
                    params.episodeDetails,
                    state,
                    mediaProcessor?.playbackDuration,
                    this
                )
                newDialog.show(fragmentManager, EpisodeDetailsDialog.TAG)
                dialog = newDialog
            }
        }

        // mediaFileStatus: 1 not downloaded, 2 downloaded, 3 downloading
        override fun onDownloadStatusChanged(downloadUrl: String, status: DownloadStatus) {
            // A file found on disk wins over the reported status. Otherwise Pending and Running
            // show the spinner, and every other status is treated as not downloaded and takes the
            // successful-delete path.
            val downloaded = mediaProcessor?.isDownloaded(downloadUrl) ?: false
            Timber.d("TAUS updateViewBasedOnDownloadStatus() downloaded: $downloaded url: $downloadUrl")
            if (downloaded) {
                frame?.params?.media?.mediaFileStatus = 2
                onDownloadComplete()
            } else {
                when (status) {
                    is DownloadStatus.Pending,
                    is DownloadStatus.Running -> {
                        itemView.lyCircularProgressbar.showIf(true)
                        itemView.imgDownload.showIf(false)
                        frame?.params?.media?.mediaFileStatus = 3
                        dialog?.onDownloadStarted()
                    }
                    else -> {
                        frame?.params?.media?.mediaFileStatus = 1
                        onDeleteCompleted()
                    }
                }
            }
        }

        /**
         * Swaps the spinner back for the download button, refreshes its icon and tells the dialog.
         */
        override fun onDownloadComplete() {
            itemView.lyCircularProgressbar.showIf(false)
            itemView.imgDownload.showIf(true)
            updateDownloadIcon()
            dialog?.onDownloadComplete()
        }

        /**
         * The same progress value goes to the row's circular bar and to the dialog.
         */
        override fun onDownloadProgress(progressValue: Int) {
            itemView.circularProgressBar.progress = progressValue
            dialog?.setDownloadProgress(progressValue)
        }

        /**
         * A non-empty error hides the spinner without re-showing the download button and raises an
         * alert. A null or empty error counts as success and restores the button.
         */
        override fun onDeleteCompleted(error: String?) {
            if (!error.isNullOrEmpty()) {
                itemView.lyCircularProgressbar.showIf(false)
                dialog?.showDeleteError(error)
                AlertUtils.showAlert(
                    itemView.context,
                    itemView.context.getString(R.string.delete_failed),
                    error,
                    null)
            } else {
                itemView.lyCircularProgressbar.showIf(false)
                itemView.imgDownload.showIf(true)
                updateDownloadIcon()
                dialog?.onDeleteComplete()
            }
        }

        /**
         * The error text is not shown, only fixed resource strings.
         */
        override fun onDownloadFailed(mediaData: TausMedia, error: String?) {
            AlertUtils.showAlertRes(itemView.context, R.string.download_failed, R.string.download_failed_msg, null)
        }

        override fun onDownloadBlocked(mediaData: TausMedia) {
            // The episode title fills the placeholder in the cannot-download message.
            val msg = itemView.context.getString(R.string.cannot_download_msg, mediaData.episodeTitle)
            AlertUtils.showAlert(itemView.context, itemView.context.getString(R.string.cannot_download), msg, null)
        }

        /**
         * Simulates a tap so the full onPlayClicked decision logic runs.
         */
        override fun triggerPlay() {
            itemView.imgPlay.callOnClick()
        }

        /**
         * Checks contentUrl, which openMedia2 replaces with the local file path, whereas
         * updateDownloadIcon checks mediaUrl.
         */
        override fun isMediaDownloaded(): Boolean = frame?.params?.media?.contentUrl?.let { mediaProcessor?.isDownloaded(it) } ?: false

        /**
         * Hands the media to the processor, the same as tapping the download button.
         */
        override fun setupMediaProcessor() {
            mediaProcessor?.setMedia(frame?.params?.media)
        }

        /**
         * Mirrors the row's play state into the dialog.
         */
        override fun onPlay() {
            super.onPlay()
            dialog?.setPlayerState(PlayerState.PLAY)
        }

        /**
         * Mirrors the row's pause state into the dialog.
         */
        override fun onPause() {
            super.onPause()
            dialog?.setPlayerState(PlayerState.PAUSE)
        }

        /**
         * After the base visuals it also grays the description of a played episode, refreshes the
         * download icon and resets the dialog to PAUSE with the row's duration text.
         */
        override fun setPlayedState(played: Boolean, params: TausEpisodeFrameParams?) {
            super.setPlayedState(played, params)
            if (played) {
                applyForegroundColor(itemView.tvEpisodeDesc, grayedColor)
            }
            updateDownloadIcon()
            dialog?.updatePlayback(itemView.tvDuration.text.toString(), PlayerState.PAUSE)
        }

        /**
         * Keeps the dialog's duration and state in step with the row and refreshes the download
         * icon.
         */
        override fun onPlayerStateChanged(playerState: PlayerState, durationText: String, params: TausEpisodeFrameParams?) {
            super.onPlayerStateChanged(playerState, durationText, params)
            dialog?.updatePlayback(durationText, playerState)
            updateDownloadIcon()
        }

        /**
         * Uses local copies so each smart-cast check reads one value. Any downloaded file shows
         * the complete icon whether or not the episode is completed, and a completed episode that
         * is not downloaded is grayed out. Everything else shows the plain download icon. For
         * example, a null processor with a downloaded file matches neither comparison and falls to
         * the plain icon.
         */
        private fun updateDownloadIcon() {
            val mediaUrl = frame?.params?.media?.mediaUrl
            val mediaId = frame?.params?.media?.id
            val processor = processor
            val mediaProcessor = mediaProcessor
            if (processor?.isEpisodeCompleted(mediaId) == true && mediaProcessor?.isDownloaded(mediaUrl) == false) {
                itemView.imgDownload.setImageResource(R.drawable.ic_download_grey_out)
            } else if (processor?.isEpisodeCompleted(mediaId) == true && mediaProcessor?.isDownloaded(mediaUrl) == true) {
                itemView.imgDownload.setImageResource(R.drawable.ic_download_complete)
            } else if (processor?.isEpisodeCompleted(mediaId) == false && mediaProcessor?.isDownloaded(mediaUrl) == true) {
                itemView.imgDownload.setImageResource(R.drawable.ic_download_complete)
            } else {
                itemView.imgDownload.setImageResource(R.drawable.ic_episode_download)
            }
        }

        /**
         * Also stops the media processor started in bind.
         */
        override fun unbind() {
            super.unbind()
            mediaProcessor?.stop()
        }
    }

    /**
     * Compact row with artwork, podcast title and a mark-as-played button. Tapping the row opens
     * the podcast article.
     */
    class ContinueListeningViewHolder(root: View): BaseViewHolder(root), MarkPlayedListener {
        /**
         * Looked up once in the constructor. The other views are looked up on each access.
         */
        private val markPlayedButton = root.findViewById<ImageButton>(R.id.ibMarkAsPlayed)
        override val playIcon: Int
            get() = R.drawable.ic_player_play_circle_24

        override val pauseIcon: Int
            get() = R.drawable.ic_pause_circle_24

        /**
         * Styles are pushed into the params before super.bind so the bound texts already carry
         * them. Events are subscribed last, after super.bind has created the processor.
         */
        override fun bind(frame: TausEpisodeFrame) {
            frame.setFrameTextStyle()
            super.bind(frame)
            bindArtwork(frame.params)
            setMarkPlayedClick()
            processor?.subscribeToEvents()
        }

        /**
         * Outside TAUSArticleActivity played-state updates are ignored entirely, including the
         * playState reset.
         */
        override fun setPlayedState(played: Boolean, params: TausEpisodeFrameParams?) {
            if (itemView.context is TAUSArticleActivity) {
                super.setPlayedState(played, params)
            }
        }

        /**
         * An optional background shape gets a 4 dp value converted to px. The thumbnail loads with
         * the placeholder drawable and falls back to it on failure. With no thumbnail, or no frame
         * to supply the image loader, the placeholder is set directly or nothing is loaded.
         */
        private fun bindArtwork(params: TausEpisodeFrameParams) {
            params.backgroundShapeColor?.let {
                itemView.background = BackgroundImageHelper.createBackground(it, DensityUtils.dpToPx(4F, itemView.context))
            }
            val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_podcast_placeholder)
            val thumbnail = params.thumbnail
            if (thumbnail != null) {
                addImageRequest(
                    frame?.imageLoader?.loadInto(thumbnail, itemView.ivEpisodeThumbnail, object : ImageLoader.CallBack {
                    override fun onSuccess() {}
                    override fun onFailure() {
                        itemView.ivEpisodeThumbnail.setImageResource(R.drawable.ic_podcast_placeholder)
                    }
                    }, drawable)
                )
            } else {
                itemView.ivEpisodeThumbnail.setImageResource(R.drawable.ic_podcast_placeholder)
            }

            bindText(
                itemView.tvPodcastTitle,
                params.podcastTitle,
                textStyleHelper,
                colorStyles
            )
        }


        /**
         * Confirming sends a MarkPlayedRequest with this holder as its listener, and the result
         * arrives in onMarkPlayedAction or onMarkPlayedError. With null media nothing is sent, so
         * the button stays cleared and the spinner stays visible.
         */
        private fun createConfirmListener(params: TausEpisodeFrameParams) = DialogInterface.OnClickListener { _, _ ->
            params.media?.let {
                val markPlayedRequest = MarkPlayedRequest(it, this)
                frame?.eventBus?.send(markPlayedRequest)
            }
        }

        /**
         * Undo restores the button and hides the spinner that confirmMarkPlayed showed.
         */
        private fun createUndoListener() = DialogInterface.OnClickListener { _, _ ->
            setMarkPlayedClick()
            progressBar().setGone()
        }

        private fun clearMarkPlayedClick() {
            markPlayedButton.setOnClickListener(null)
        }

        /**
         * Debounced, and reads the frame's params at click time rather than at bind time.
         */
        private fun setMarkPlayedClick() {
            markPlayedButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View?) {
                    confirmMarkPlayed(frame?.params)
                }
            })
        }

        /**
         * Shows the spinner and the confirmation alert, then clears the button so it cannot fire
         * again until undo, success or error restores it. Null params do nothing.
         */
        private fun confirmMarkPlayed(params: TausEpisodeFrameParams?) {
            params?.let {
                progressBar().setVisible()
                val confirmListener = createConfirmListener(it)
                AlertUtils.showAlertWithOptions(itemView.context, R.string.mark_as_played_title, R.string.mark_as_played_msg, R.string.undo, R.string.ok, createUndoListener(), confirmListener)
                clearMarkPlayedClick()
            }
        }

        /**
         * Needs both a screen id and the frame's containerInfo. The screen id is normalized to an
         * article id, and the frame's containerInfo is replaced by an article container that wraps
         * the previous one. Navigation uses the type and title of the container captured before
         * the replacement, and the same built story id serves as both the single-item list and the
         * selected id.
         */
        override fun onContentClicked(params: TausEpisodeFrameParams, frame: TausEpisodeFrame) {
            val extraBundle = Bundle()
            extraBundle.putBoolean("support_linear_swipe", true)
            val screenId = params.screenId
            val containerInfo: ContainerInfo? = frame.containerInfo
            if (screenId != null && containerInfo != null) {
                val articleId: String = toArticleId(screenId)
                frame.containerInfo = ContainerInfo("article", articleId, "podcast", frame.containerInfo)
                val router = frame.router as TAUSRouter
                router.goToScreen(
                    itemView.context,
                    listOf(frame.dependencies.editionDataModule.buildMarkupStoryId(articleId, "podcast")),
                    colorStyles,
                    frame.dependencies.editionDataModule.buildMarkupStoryId(articleId, "podcast"),
                    "podcast",
                    containerInfo.type,
                    containerInfo.title,
                    extraBundle)
            }
        }

        /**
         * On success it hides the spinner, re-enables the button and posts a MediaStatusEvent on
         * the frame's bus.
         */
        override fun onMarkPlayedAction() {
            progressBar().setGone()
            setMarkPlayedClick()
            frame?.eventBus?.send(MediaStatusEvent(1))
        }

        /**
         * On failure it shows the error in a toast with the mini-player toast layout and
         * re-enables the button.
         */
        override fun onMarkPlayedError(error: String) {
            progressBar().setGone()
            DensityUtils.showToast(error, itemView.context, R.layout.mini_player_close_toast_container)
            setMarkPlayedClick()
        }

    }

    /**
     * Implemented by EpisodeViewHolder and passed to MediaProcessor. A null error in
     * onDeleteCompleted means the delete succeeded.
     */
    interface DownloadListener {
        fun onDownloadComplete()
        fun onDownloadProgress(progress: Int)
        fun onDownloadStatusChanged(downloadUrl: String, status: DownloadStatus)
        fun onDeleteCompleted(error: String? = null)
        fun onDownloadBlocked(mediaData: TausMedia)
        fun onDownloadFailed(mediaData: TausMedia, error: String?)
    }

    /**
     * Implemented by BaseViewHolder and given to TausEpisodeHolderProcessor, which drives played,
     * playing and progress visuals through it.
     */
    interface PlaybackListener {
        fun setProgressVisible(visible: Boolean)
        fun onPlay()
        fun onPause()
        fun setPlayedState(played: Boolean, params: TausEpisodeFrameParams?)
        fun onPlayerStateChanged(playerState: PlayerState, durationText: String, params: TausEpisodeFrameParams?)
    }

    /**
     * Implemented by ContinueListeningViewHolder and carried inside the MarkPlayedRequest sent on
     * the event bus.
     */
    interface MarkPlayedListener {
        fun onMarkPlayedAction()
        fun onMarkPlayedError(error: String)
    }

    /**
     * TYPE_KEY is the key the frame factory registers. Both view-type strings are returned by
     * viewType and listed by the holder factory.
     */
    companion object {
        const val VIEW_TYPE_EPISODE = "TausEpisodeFrame.VIEW_TYPE_EPISODE"
        const val VIEW_TYPE_CONTINUE_LISTENING = "TausEpisodeFrame.VIEW_TYPE_CONTINUE_LISTENING"
        const val TYPE_KEY = "tausAudioEpisode"
    }
}

// The views of episode_audio_frame and continue_listening_frame, as the holders read them.
private val View.tvEpisodeTitle get() = findViewById<TextView>(R.id.tvEpisodeTitle)
/**
 * Each access runs findViewById again with no caching. Callers use ?. for views that may be absent
 * from one of the two layouts.
 */
private val View.tvDuration get() = findViewById<TextView>(R.id.tvDuration)
private val View.tvEpisodeDesc get() = findViewById<TextView>(R.id.tvEpisodeDesc)
private val View.tvPublishDate get() = findViewById<TextView>(R.id.tvPublishDate)
private val View.tvPodcastTitle get() = findViewById<TextView>(R.id.tvPodcastTitle)
private val View.imgPlay get() = findViewById<ImageButton>(R.id.imgPlay)
private val View.imgDownload get() = findViewById<ImageButton>(R.id.imgDownload)
private val View.ivEpisodeThumbnail get() = findViewById<ImageView>(R.id.ivEpisodeThumbnail)
private val View.episodeContainerLy get() = findViewById<View>(R.id.episodeContainerLy)
private val View.lyCircularProgressbar get() = findViewById<View>(R.id.lyCircularProgressbar)
private val View.circularProgressBar get() = findViewById<ProgressBar>(R.id.circularProgressBar)
