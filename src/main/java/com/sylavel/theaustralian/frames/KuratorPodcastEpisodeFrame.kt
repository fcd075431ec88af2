/*
 * Shows one podcast episode in a frame list and connects its play button, seek bar and time labels
 * to the hosting screen. Factory2 builds the frame from its params. ViewHolderFactory inflates the
 * same layout for every view type and wraps it in a PodcastViewHolder. On bind, the holder creates
 * a KuratorEpisodeHolderProcessor, giving it this frame, itself as the PlaybackListener and the
 * injected continue-listening manager. Taps and seek drags go to the hosting context when it
 * implements FrameActionListener. A local play state chooses between play and pause, and unbind or
 * onDestroyView unsubscribes the processor.
 */
package com.sylavel.theaustralian.frames

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.news.screens.events.Event
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.Util
import com.news.screens.util.versions.VersionChecker
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.R.id as ViewIds
import com.sylavel.theaustralian.audioplayer.ui.listener.FrameActionListener
import com.sylavel.theaustralian.audioplayer.utils.PlayerState
import com.sylavel.theaustralian.audioplayer.utils.PodcastSharePreferenceManager
import com.sylavel.theaustralian.extensions.ButtonStyleBinder
import com.sylavel.theaustralian.extensions.clicks
import com.sylavel.theaustralian.frames.params.KuratorPodcastEpisodeFrameParams
import com.sylavel.theaustralian.frames.processors.KuratorEpisodeHolderProcessor
import com.sylavel.theaustralian.helpers.ContinueListeningDataManager
import com.sylavel.theaustralian.model.TausKuratorActions
import com.sylavel.theaustralian.offline.EditionDataModule
import com.sylavel.theaustralian.utils.DensityUtils
import com.sylavel.theaustralian.widget.TausAsyncTextView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Frame showing a single Kurator podcast episode with its playback controls.
 */
class KuratorPodcastEpisodeFrame(
    context: Context,
    params: KuratorPodcastEpisodeFrameParams
) : Frame<KuratorPodcastEpisodeFrameParams>(context, params) {

    /**
     * Declared before the init block, so it already exists when init injects into it, because
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    val deps: Dependencies = Dependencies()

    /** The same dependencies, as the holder processor names them. */
    val dependencies: Dependencies get() = deps

    /**
     * The application context must be a TAUSApp, or the cast throws ClassCastException.
     */
    init {
        (context.applicationContext as TAUSApp).appComponent().inject(deps)
        // This runs after inject, so the podcast component's preference manager replaces whatever
        // the app component injected into the same field.
        deps.sharedPreferencesManager = (context.applicationContext as TAUSApp).podcastComponent().podcastSharePreferenceManager()
    }

    /**
     * Links the type key "kuratorPodcastEpisode" and the params class to this frame's constructor.
     */
    class Factory2 : FrameFactory<KuratorPodcastEpisodeFrameParams> {
        override fun typeKey(): String = "kuratorPodcastEpisode"

        override fun paramClass(): Class<KuratorPodcastEpisodeFrameParams> = KuratorPodcastEpisodeFrameParams::class.java

        override fun make(context: Context, params: KuratorPodcastEpisodeFrameParams): KuratorPodcastEpisodeFrame =
            KuratorPodcastEpisodeFrame(context, params)
    }

    /**
     * All four fields are lateinit, so reading any of them before the frame's init block has
     * injected them throws UninitializedPropertyAccessException.
     */
    class Dependencies {
        @Inject lateinit var continueListeningDataManager : ContinueListeningDataManager
        @Inject lateinit var sharedPreferencesManager : PodcastSharePreferenceManager
        @Inject lateinit var versionChecker : VersionChecker
        @Inject lateinit var editionDataModule : EditionDataModule
    }

    /**
     * Playback update for one episode; playing only mirrors isPlaying, which defaults to false,
     * and duration defaults to 0.
     */
    class PlaybackEvent(val episodeId: String?,
                        val playerState: PlayerState,
                        val duration : Long? = 0L,
                        val progress: Long = -9223372036854775807L,
                        val isPlaying: Boolean = false) :  Event() { val playing: Boolean get() = isPlaying }

    /**
     * Only VIEW_TYPE_EPISODE is advertised; both helpers below map null or unknown types to the
     * same layout and holder.
     */
    class ViewHolderFactory : FrameViewHolderFactory<BaseViewHolder> {
        override fun getViewTypes(): Array<String?> = arrayOf(VIEW_TYPE_EPISODE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): BaseViewHolder {
            val view = inflater.inflate(layoutFor(viewType), parent, false)
            return createHolder(viewType, view)
        }

        private fun createHolder(viewType: String?, view: View): BaseViewHolder {
            return when (viewType) {
                VIEW_TYPE_EPISODE -> PodcastViewHolder(view)
                else -> PodcastViewHolder(view)
            }
        }

        @LayoutRes
        private fun layoutFor(viewType: String?): Int {
            return when (viewType) {
                VIEW_TYPE_EPISODE -> R.layout.kurator_episode_audio_frame
                else -> R.layout.kurator_episode_audio_frame
            }
        }
    }

    /**
     * The style check returns the same value as the fallback, so every style yields
     * VIEW_TYPE_EPISODE.
     */
    override val viewType: String get() {
        params.let {
            when  (it.style){
                "defaultEpisode" -> return VIEW_TYPE_EPISODE
            }
        }
        return VIEW_TYPE_EPISODE
    }

    override fun setFrameTextStyle() {
        //  Episode Audio
        applyTextStylesToText(params.episodeTitle, textStyles)
        applyTextStylesToText(params.podcastTitle, textStyles)
        applyTextStylesToText(params.episodeDesc, textStyles)
        applyTextStylesToText(params.duration, textStyles)
        applyTextStylesToText(params.publishDate, textStyles)

        //  Episode details
        applyTextStylesToText(params.episodeDetails?.title, textStyles)
        applyTextStylesToText(params.episodeDetails?.episodeTitle, textStyles)
        applyTextStylesToText(params.episodeDetails?.duration, textStyles)
        applyTextStylesToText(params.episodeDetails?.publishDate, textStyles)
        applyTextStylesToText(params.episodeDetails?.longDesc, textStyles)

    }

    interface PlaybackListener {
        fun onProgress(
            playerState: PlayerState,
            duration: Long?,
            progress: Long,
            params : KuratorPodcastEpisodeFrameParams
        )

        fun onPlay()
        fun onStop(previousEpisodeTaped: Boolean, params: KuratorPodcastEpisodeFrameParams)
        fun onPause()
        fun setLoading(loading: Boolean)
    }

    /**
     * Base holder that keeps the processor, a local play state starting at idle, and the shared
     * touch blocker used by the seek bar.
     */
    abstract class BaseViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<KuratorPodcastEpisodeFrame>(itemView), PlaybackListener {
        private var processor: KuratorEpisodeHolderProcessor? = null
        private var playState = PODCAST_STATE_IDLE
        private val touchListener : View.OnTouchListener = ParentTouchBlocker.instance()

        override fun needsLifeCycle(): Boolean = true
        open fun getProgressBar(): ProgressBar = itemView.findViewById(R.id.progressBar)

        open fun showProgress() = getProgressBar().setVisibility(View.VISIBLE)

        open fun hideProgress() = getProgressBar().setVisibility(View.GONE)

        /**
         * Copies the screen id and frame type onto the media object, so media later passed to
         * FrameActionListener carries them.
         */
        private fun applyMediaParams(params: KuratorPodcastEpisodeFrameParams) {
            params.media?.apply {
                screenId = params.screenId
                frameType = params.type
            }
        }

        @SuppressLint("NewApi")
        override fun bind(frame: KuratorPodcastEpisodeFrame) {
            super.bind(frame)
            val params = frame.params

            applyMediaParams(params)

            // A new processor is made on every bind; PodcastViewHolder starts its event
            // subscription at the end of its own bind.
            processor = KuratorEpisodeHolderProcessor(
                frame,
                this,
                frame.deps.continueListeningDataManager,
                itemView.context
            )
            val title : TausAsyncTextView = itemView.findViewById(ViewIds.tvEpisodeTitle)
            ButtonStyleBinder.bindText(title, params.episodeTitle, textStyleHelper, colorStyles)

            itemView.findViewById<ImageButton>(ViewIds.imgPlay).clicks {
                togglePlayback(params, frame)
            }

            itemView.findViewById<SeekBar>(ViewIds.sbProgress)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                    override fun onProgressChanged(seekBar: SeekBar,
                                                   progress: Int,
                                                   fromUser: Boolean) {
                        // Calls to setProgress from onProgress also reach this listener, with
                        // fromUser false; the check keeps those updates from being sent back as
                        // seeks.
                        if (fromUser) {
                            params.media?.apply {
                                // Progress is in milliseconds because onProgress sets max to the
                                // duration in ms; for example, a drag to 90000 stores 90000 and
                                // shows "01:30".
                                lastPlayedPosition = progress.toLong()
                            }
                            params.media?.apply {
                                (itemView.context as? FrameActionListener)?.dispatchAction(TausKuratorActions.SeekUpdate(this))
                                itemView.findViewById<TausAsyncTextView>(ViewIds.tvTimeElapsed)?.apply{
                                    text = DateUtils.formatElapsedTime(
                                        TimeUnit.MILLISECONDS.toSeconds(progress.toLong())
                                    )
                                }
                            }

                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
                })

            // The blocker returns false, so the seek bar still handles the drag itself.
            itemView.findViewById<SeekBar>(ViewIds.sbProgress)
                .setOnTouchListener(touchListener)
        }

        protected fun getProcessor() : KuratorEpisodeHolderProcessor? {
            return processor
        }

        override fun setLoading(loading: Boolean) =
            if (loading) {
                showProgress()
            } else {
                hideProgress()
            }

        /**
         * onStop and onPause both reset to idle, so the next tap sends PLAY again.
         */
        override fun onStop(previousEpisodeTaped: Boolean, params: KuratorPodcastEpisodeFrameParams) {
            itemView.findViewById<ImageButton>(ViewIds.imgPlay).setImageResource(getPlayIcon())
            setPlayState(PODCAST_STATE_IDLE)
        }

        /**
         * Clearing the reference makes togglePlayback skip its completed-episode check until the
         * next bind.
         */
        override fun onDestroyView() {
            processor?.unsubscribe()
            processor=null
            super.onDestroyView()
        }

        override fun onPause() {
            itemView.findViewById<ImageButton>(ViewIds.imgPlay).setImageResource(getPlayIcon())
            setPlayState(PODCAST_STATE_IDLE)
        }

        override fun onPlay() {
            itemView.findViewById<ImageButton>(ViewIds.imgPlay).setImageResource(getPauseIcon())
            setPlayState(PODCAST_STATE_PLAYING)
        }

        /**
         * Unlike onDestroyView, this keeps the processor reference after unsubscribing.
         */
        override fun unbind() {
            super.unbind()
            processor?.unsubscribe()
        }

        open fun setPlayState(newState : Int){
            playState = newState
        }

        open fun getPlayState() = playState

        /**
         * A completed episode has its bookmark deleted and is reset to stopped instead of played.
         * Otherwise, and only when the context is a FrameActionListener, idle sends PLAY and any
         * other state sends PAUSE.
         */
        open fun togglePlayback(params: KuratorPodcastEpisodeFrameParams, frame: KuratorPodcastEpisodeFrame) {
            params.media?.id?.let { epId ->
                processor?.apply {
                    if (isEpisodeCompleted(epId)){
                        frame.deps.continueListeningDataManager.deleteBookmark(epId)
                        onStop(false , params)
                        // This return is a non-local return from the inline apply lambda, so it
                        // exits togglePlayback and no PLAY or PAUSE is sent.
                        return
                    }
                }
            }
            if (itemView.context is FrameActionListener) {
                // On PLAY the spinner stays visible until a later setLoading(false) or
                // hideProgress call; on PAUSE it is hidden right away.
                showProgress()
                when (getPlayState()) {
                    PODCAST_STATE_IDLE -> {
                        setPlayState(PODCAST_STATE_START)
                        (itemView.context as FrameActionListener)
                            .onMediaAction(params.media, PlayerState.PLAY)
                    }
                    else -> {
                        setPlayState(PODCAST_STATE_IDLE)
                        (itemView.context as FrameActionListener)
                            .onMediaAction(params.media, PlayerState.PAUSE)
                        hideProgress()
                    }
                }
            }
        }

        /**
         * Open so subclasses can swap the play and pause icons used by onPlay, onPause and onStop.
         */
        @DrawableRes
        open fun getPlayIcon() : Int{
            return R.drawable.ic_player_play_circle
        }

        @DrawableRes
        open fun getPauseIcon() : Int{
            return R.drawable.ic_pause_circle
        }
    }

    /**
     * Adds the podcast title, background, thumbnail and initial time display to the base binding,
     * then starts the processor subscription.
     */
    class PodcastViewHolder(itemView: View) : BaseViewHolder(itemView) {

        override fun bind(frame: KuratorPodcastEpisodeFrame) {
            val params = frame.params

            super.bind(frame)

            val podcastTitle : TausAsyncTextView = itemView.findViewById(ViewIds.tvPodcastTitle)
            ButtonStyleBinder.bindText(podcastTitle, params.podcastTitle, textStyleHelper, colorStyles)

            val title : TausAsyncTextView = itemView.findViewById(ViewIds.tvEpisodeTitle)
            ButtonStyleBinder.bindText(title, params.episodeTitle, textStyleHelper, colorStyles)

            val backgroundColor = params.backgroundColor
            // The outer container is made transparent and only the inner one is coloured;
            // Color.parseColor throws IllegalArgumentException if the transformed string is not a
            // valid colour.
            if (backgroundColor != null) {
                itemView.findViewById<FrameLayout>(ViewIds.episodeContainerLyParent).setBackgroundColor(Color.TRANSPARENT)
                itemView.findViewById<ConstraintLayout>(ViewIds.episodeContainerLy).setBackgroundColor(Color.parseColor(Util.shortColorTransform(backgroundColor)))
            }

            // Thumbnail size comes from the params, else the default size
            val defaultSize = itemView.context.resources.getDimension(R.dimen.kurator_podcast_frame_thumbnail_default_size).toInt()

            // The pair is (height, width) in pixels, converted from the thumbnail's dp values;
            // with no thumbnail both sides use the default dimension.
            val calculatedSize : Pair<Int,Int> = params.thumbnail?.let { Pair (DensityUtils.dpToPx(it.height.toFloat(), itemView.context).toInt(), DensityUtils.dpToPx(it.width.toFloat(), itemView.context).toInt()) } ?: Pair(
                defaultSize,defaultSize)

            val layoutParams = itemView.findViewById<NCImageView>(ViewIds.ivEpisodeThumbnail).layoutParams
            layoutParams.apply {
                height = calculatedSize.first
                width = calculatedSize.second
            }
            itemView.findViewById<NCImageView>(ViewIds.ivEpisodeThumbnail).layoutParams = layoutParams


            // The placeholder is given to the loader as its default drawable, and onFailure sets
            // the same placeholder again.
            val defaultBitmap = ContextCompat.getDrawable(itemView.context, R.drawable.ic_podcast_placeholder)


            if(params.thumbnail != null) {
                (params.thumbnail as Image).let {
                    addImageRequest(frame.imageLoader?.loadInto(it, itemView.findViewById<NCImageView>(ViewIds.ivEpisodeThumbnail), object : ImageLoader.CallBack{
                        override fun onSuccess() {}

                        override fun onFailure() {
                            itemView.findViewById<NCImageView>(ViewIds.ivEpisodeThumbnail).setImageResource(R.drawable.ic_podcast_placeholder)
                        }

                    }, defaultBitmap))
                }
            } else {
                itemView.findViewById<NCImageView>(ViewIds.ivEpisodeThumbnail).setImageResource(R.drawable.ic_podcast_placeholder)
            }
            // The media duration is in seconds and is converted to ms; for example, 1800 gives
            // 1800000 ms and a total of "30:00". The elapsed value is whatever the seek bar shows
            // now, which on a reused view may be an earlier value.
            params.media?.let {
                it.duration?.let { dt ->
                    onProgress(
                        PlayerState.PAUSE,
                        TimeUnit.SECONDS.toMillis(dt.toLong()),
                        itemView.findViewById<SeekBar>(ViewIds.sbProgress).progress.toLong(),
                        params
                    )
                }
            }

            // The subscription starts only after the initial display has been set up.
            getProcessor()?.subscribeToEvents()
        }

        /**
         * Nothing changes when duration is null, and playerState and params are not used here. The
         * toInt conversions wrap for values above about 596 hours in ms.
         */
        override fun onProgress(
            playerState: PlayerState,
            duration: Long?,
            progress: Long,
            params: KuratorPodcastEpisodeFrameParams
        ) {
            duration?.let { duration ->
                itemView.findViewById<TausAsyncTextView>(ViewIds.tvTotalTime)?.apply {
                    text = DateUtils.formatElapsedTime(
                        TimeUnit.MILLISECONDS.toSeconds(duration)
                    )
                }

                itemView.findViewById<TausAsyncTextView>(ViewIds.tvTimeElapsed)?.apply {
                    text = DateUtils.formatElapsedTime(
                        TimeUnit.MILLISECONDS.toSeconds(progress)
                    )
                }

                itemView.findViewById<SeekBar>(ViewIds.sbProgress).apply {
                    max = duration.toInt()
                    setProgress(progress.toInt())
                }
            }
        }

    }

    companion object {
        /**
         * Private key, so only this file's factories produce or match it.
         */
        private const val VIEW_TYPE_EPISODE = "KuratorPodcastEpisodeFrame.VIEW_TYPE_EPISODE"
        /**
         * START and PLAYING are both 1, so getPlayState cannot tell them apart.
         */
        const val PODCAST_STATE_IDLE = 0
        const val PODCAST_STATE_START = 1
        const val PODCAST_STATE_PLAYING = 1
    }

}
