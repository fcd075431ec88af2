/*
 * Switches one inflated audio player layout between a compact mini bar and a full-screen player by
 * moving, resizing, showing and hiding shared child views in place. bind must run first, because
 * it creates the PlayerAnimation behind the lateinit field and stores the Text objects that later
 * media updates overwrite. Taps on the mini bar text or the down arrow start that animation, with
 * this helper passed in as its listener. The overridden listener methods then rearrange the views
 * and swap which click handlers are attached. All text binding, image loading and frame data go
 * through the AudioViewApplier, and position changes are posted to run later on the view queue.
 */
package com.sylavel.theaustralian.audioplayer.helper

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.util.DeviceUtils
import com.news.screens.util.Util
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.audioplayer.frames.params.TAUSAudioFrameParams
import com.sylavel.theaustralian.audioplayer.frames.params.TausMedia
import com.sylavel.theaustralian.audioplayer.utils.setVisible
import com.sylavel.theaustralian.player.animation.PlayerAnimation
import com.sylavel.theaustralian.player.animation.PlayerAnimation.PlayerAnimationListener
import com.sylavel.theaustralian.util.screen.ScreenUtils

/**
 * audioViewApplier does all content work for this helper; playerView is the root searched for
 * every child view.
 */
class AudioPlayerViewHelper (
    private val audioViewApplier: AudioViewApplier,
    private val playerView: View
) : PlayerAnimationListener {


    /**
     * getFrameParams is called again at each use rather than cached, so background and media info
     * always reflect the host's current params.
     */
    interface AudioViewApplier {
        fun loadBackgroundImage(url: String, view: View)
        fun bindText(textView: TextView, text: Text)
        fun getFrameParams(): TAUSAudioFrameParams?
        fun onMiniPlayerClicked()
        fun loadImage(image: Image?, imageView: ImageView)
    }

    enum class PlayerViewState(val value: Int) {
        EXPANDED(1),
        COLLAPSED(2)
    }
    init {
         PlayerViewState.COLLAPSED
    }

    /**
     * Resolved on first use, unlike the views below, which are looked up while the helper is
     * constructed, so playerView must already contain them.
     */
    private val playbackController by lazy {
        playerView.findViewById<ConstraintLayout>(R.id.playback_controller)
    }
    private val minibarThumbImage = playerView.findViewById<ImageView>(R.id.minibarIvThumbnail)
    private val miniBarClose = playerView.findViewById<ImageView>(R.id.miniBarClose)
    private val minibarPodcastTitle = playerView.findViewById<TextView>(R.id.minibarPodcastTitle)
    private val minibarEpisodeTitle = playerView.findViewById<TextView>(R.id.minibarEpisodeTitle)
    private val minibarTextLayout = playerView.findViewById<View>(R.id.ly_minibar_text)
    private val playPauseButton = playerView.findViewById<ImageButton>(R.id.play_pause)
    private val progressBar = playerView.findViewById<SeekBar>(R.id.progress)
    private val timeElapsed = playerView.findViewById<TextView>(R.id.time_elapsed)
    private val timeTotal = playerView.findViewById<TextView>(R.id.time_total)
    private val miniBar = playerView.findViewById<ViewGroup>(R.id.minibar)
    private val miniBarFullScreen = playerView.findViewById<ViewGroup>(R.id.minibar_fullscreen)
    private val fullScreenArrowDown = playerView.findViewById<ImageView>(R.id.fullScreenPlayerArrowDown)
    private val fullScreenThumb = playerView.findViewById<ImageView>(R.id.fullScreenPlayerThumbImage)
    private val fullScreenPodcastTitleView = playerView.findViewById<TextView>(R.id.fullScreenPodcastTitle)
    private val fullScreenEpisodeTitleView = playerView.findViewById<TextView>(R.id.fullScreenEpisodeTitle)

    /**
     * Created anew by each bind call; calling startPlayerAnimation before any bind throws, because
     * the lateinit field is still unset.
     */
    private lateinit var playerAnimation : PlayerAnimation
    /**
     * Text objects kept from bind so that updateMiniBar and bindMediaInfo can overwrite their text
     * and rebind them with the original styling; while one is null, those updates skip that label.
     */
    private var minibarPodcastText: Text? = null
    private var minibarEpisodeText: Text? = null
    private var fullScreenPodcastText: Text? = null
    private var fullScreenEpisodeText: Text? = null

    /**
     * Stores the full-screen Texts for later use by bindMediaInfo, binds the mini bar titles and
     * thumbnail now, and wires the close button and the expand tap.
     */
    fun bind(params: TAUSAudioFrameParams) {
        playerAnimation = PlayerAnimation()
        fullScreenPodcastText = params.podcastFullScreenTitle
        fullScreenEpisodeText = params.episodeFullScreenTitle
        // Only a non-null title replaces the stored Text, so a bind without one keeps the previous
        // Text and the label's old content.
        params.podcastTitle?.let {
            minibarPodcastText = it
            audioViewApplier.bindText(minibarPodcastTitle, it)
        }
        params.episodeTitle?.let {
            minibarEpisodeText = it
            audioViewApplier.bindText(minibarEpisodeTitle, it)
        }

        audioViewApplier.loadImage(params.thumbnail, minibarThumbImage)
        // false attaches the close handler; true attaches the expand handler on the text area.
        setMiniBarClickListener(false)
        setMinibarClickListener(true)
    }

    /**
     * Lays the mini bar out over the playback controller and moves the progress bar and the player
     * controls into it.
     */
    private fun setupMiniBar() {
        val miniBar = playerView.findViewById<ViewGroup>(R.id.minibar)
        // Posted so that playbackController's x and y are read when the queue reaches this
        // runnable, not during this call. topToTop is set after assignment, but the view keeps
        // this same params object, so the constraint still applies at the next layout.
        playbackController.post(object : Runnable {
            override fun run() {
                val miniBarLayout = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                miniBar.layoutParams = miniBarLayout
                miniBarLayout.topToTop = R.id.playback_controller
                miniBar.translationX = playbackController.x
                miniBar.translationY = playbackController.y
            }
        })
        // Pins a strip of mini_exo_progress_height pixels across the top of the mini bar, with
        // zero vertical offset and the bar's x as horizontal offset.
        progressBar.post(object : Runnable {
            override fun run() {
                val context = playerView.context
                val progressHeight = context.resources.getDimension(R.dimen.mini_exo_progress_height).toInt()
                val progressBarLayout = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    progressHeight
                )
                progressBarLayout.topToTop = R.id.minibar
                progressBarLayout.startToStart = R.id.minibar
                progressBarLayout.endToEnd = R.id.minibar
                progressBar.visibility = View.VISIBLE
                progressBar.layoutParams = progressBarLayout
                progressBar.translationX = miniBar.x
                progressBar.translationY = 0f
            }
        })
        val minibarExoPlayer = playerView.findViewById<ViewGroup>(R.id.minibar_exo_player)
        // These values are raw pixels, not dp; setupFullScreen resets the padding to 0.
        minibarExoPlayer.setPadding(10, 0 ,10, 0)
        miniBar.post(
            MiniBarLayoutTask(
                minibarExoPlayer,
                miniBar
            )
        )
        miniBar.visibility = View.VISIBLE
        miniBarClose.visibility = View.VISIBLE
        // On phones the thumbnail is left as it was, which after setupFullScreen is GONE.
        if (DeviceUtils.DeviceType.DEVICE_TYPE_PHONE != DeviceUtils.getDeviceType(playerView.context)) {
            minibarThumbImage.visibility = View.VISIBLE
        }
        minibarEpisodeTitle.visibility = View.VISIBLE
        minibarPodcastTitle.visibility = View.VISIBLE
    }

    /**
     * Enlarges the play button and moves the shared player controls and progress bar into the
     * full-screen slots.
     */
    private fun setupFullScreen() {
        val context = playerView.context
        setPlayButtonSize(context.resources.getDimension(R.dimen.fullscreen_player_play_button_size).toInt())
        val destinationView = playerView.findViewById<View>(R.id.play_pause_controls_fullscreen)
        val minibarExoPlayer = playerView.findViewById<ViewGroup>(R.id.minibar_exo_player)
        // The mini bar container stays visible and only its contents are hidden; the player
        // controls stay hidden until FullScreenLayoutTask has moved them.
        miniBar.visibility = View.VISIBLE
        miniBarClose.visibility = View.GONE
        minibarThumbImage.visibility = View.GONE
        minibarEpisodeTitle.visibility = View.GONE
        minibarPodcastTitle.visibility = View.GONE
        minibarExoPlayer.visibility = View.GONE
        minibarExoPlayer.setPadding(0, 0, 0, 0)
        destinationView.post(
            FullScreenLayoutTask(
                minibarExoPlayer,
                destinationView
            )
        )

        val destinationProgressView = playerView.findViewById<View>(R.id.exo_progress_control_full_screen)
        // On phones the width is the screen width minus fullscreen_padding and 10dp; for example,
        // 1080 px minus 48 px minus 26.25 px (10dp at density 2.625) gives 1005.75, which toInt
        // later truncates to 1005. Other devices use a fixed dimension.
        val contentWidth =
            if (DeviceUtils.getDeviceType(context) == DeviceUtils.DeviceType.DEVICE_TYPE_PHONE) {
                // On phones, playerView's context must be an AppCompatActivity; otherwise this
                // cast throws a ClassCastException.
                val screenWidth = ScreenUtils.getScreenWidth(context as AppCompatActivity)
                val paddingValue = context.resources.getDimension(R.dimen.fullscreen_padding) + ScreenUtils.dpToPx(10f, context)
                screenWidth - paddingValue
            } else {
                context.resources.getDimension(R.dimen.fullscreen_player_content_width)
            }
        // Posted so that the target view's x and y are read once it is laid out; the progress bar
        // then takes the computed width below the episode title.
        destinationProgressView.post(object : Runnable {
            override fun run() {
                val progressBarLayout = ConstraintLayout.LayoutParams(
                    contentWidth.toInt(),
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                progressBarLayout.topToBottom = R.id.fullScreenEpisodeTitle
                progressBarLayout.leftToLeft =
                    R.id.exo_progress_control_full_screen
                progressBarLayout.rightToRight =
                    R.id.exo_progress_control_full_screen
                progressBar.visibility = View.VISIBLE
                progressBar.translationX = destinationProgressView.x
                progressBar.translationY = destinationProgressView.y
                progressBar.layoutParams = progressBarLayout
            }
        })
        // Selection is what lets a TextView set to marquee ellipsizing scroll its text.
        fullScreenEpisodeTitleView.setSelected(true)
        fullScreenPodcastTitleView.setSelected(true)
    }

    /**
     * true clears the close button's handler; false attaches one that forwards the tap to
     * onMiniPlayerClicked.
     */
    fun setMiniBarClickListener(remove: Boolean) {
        if (remove) {
            miniBarClose.setOnClickListener(null)
        } else {
            miniBarClose.setOnClickListener(object : DebouncedOnClickListener() {
                public override fun onDebouncedClick(view: View) {
                    timber.log.Timber.d("Audio minibar clicked >>")
                    audioViewApplier.onMiniPlayerClicked()
                }
            })
        }
    }

    // Attaches the expand handler when the flag is true, clears it otherwise
    fun setMinibarClickListener(remove: Boolean) {
        if (remove) {
            minibarTextLayout.setOnClickListener(object : DebouncedOnClickListener() {
                public override fun onDebouncedClick(view: View) {
                    timber.log.Timber.d("TAUS: minibar clicked >>>")
                    // Nothing happens if the context is not an activity or the activity is
                    // finishing; otherwise the decor view's measured height is passed with
                    // isExpanding true.
                    val activity: AppCompatActivity? = playerView.context as? AppCompatActivity
                    if (activity != null) {
                        if (!activity.isFinishing) {
                            val height: Int = activity.getWindow().getDecorView().getMeasuredHeight()
                            startPlayerAnimation(activity, height, true)
                        }
                    }
                }
            })
        } else {
            minibarTextLayout.setOnClickListener(null)
        }
    }

    /**
     * true clears the handler; false attaches one that starts the collapse, passing the
     * mini_bar_default dimension, truncated to an int, as the height and false as isExpanding.
     */
    fun setArrowClickListener(remove: Boolean) {
        if (remove) {
            fullScreenArrowDown.setOnClickListener(null)
        } else {
            fullScreenArrowDown.setOnClickListener(object : DebouncedOnClickListener() {
                public override fun onDebouncedClick(view: View) {
                    timber.log.Timber.d("Arrow down clicked >>>")
                    val activity: AppCompatActivity? = playerView.context as? AppCompatActivity
                    if (activity != null) {
                        if (!activity.isFinishing) {
                            val height: Int = activity.getResources()
                                .getDimension(R.dimen.mini_bar_default).toInt()
                            startPlayerAnimation(activity, height, false)
                        }
                    }
                }
            })
        }
    }

    fun setFullScreenVisible(isVisible: Boolean) {
        miniBarFullScreen.setVisible(isVisible)
    }

    fun setRootVisible(isVisible: Boolean){
        playerView.setVisible(isVisible)
    }

    /**
     * Needs bind to have run first. Passes this helper as the listener, so PlayerAnimation can
     * reach the listener methods overridden below.
     */
    fun startPlayerAnimation(
        appCompatActivity: AppCompatActivity,
        height: Int,
        isExpanding: Boolean
    ) {
        playerAnimation.startAnimation(
            appCompatActivity,
            playbackController,
            height,
            this,
            isExpanding
        )
    }

    /**
     * Clears the controller background, then uses the media thumbnail URL as the root background;
     * a null or blank URL falls back to the built-in drawable.
     */
    private fun updateBackground() {
        playbackController.setBackground(null)
        val imageUrl: String? = audioViewApplier.getFrameParams()?.media?.let { media ->
            media.thumbnail?.let {  thumbnailImage ->
                thumbnailImage.url
            }
        }
        if (imageUrl.isNullOrBlank()) {
            playerView.setBackgroundResource(R.drawable.full_screen_player_bg)
        } else {
            audioViewApplier.loadBackgroundImage(imageUrl, playerView)
        }
    }

    /**
     * Clears the controller background and tints the root only when the frame params carry a
     * colour; Color.parseColor throws on a string it cannot parse.
     */
    fun applyBackgroundColor() {
        playbackController.setBackground(null)
        audioViewApplier.getFrameParams()?.backgroundColor?.let {
            playerView.setBackgroundColor(
                Color.parseColor(Util.shortColorTransform(it))
            )
        }
    }

    private fun setMiniBarVisible(visible: Boolean) {
        miniBar.setVisible(visible)
    }

    /**
     * Copies the current media's titles into the stored full-screen Texts, rebinds them, loads the
     * full-screen thumbnail, fills the time labels and refreshes the background.
     */
    private fun bindMediaInfo() {
        val frameParams = audioViewApplier.getFrameParams()
        val media = frameParams?.media as TausMedia
        val tausParams = audioViewApplier.getFrameParams()

        media?.episodeTitle?.let {
            fullScreenEpisodeText?.text = it.text
            fullScreenEpisodeText?.let { text ->
                audioViewApplier.bindText(fullScreenEpisodeTitleView, text)
            }
        }
        val podcastTitle = media.title
        fullScreenPodcastText?.text = podcastTitle.text
        fullScreenPodcastText?.let {
            audioViewApplier.bindText(fullScreenPodcastTitleView, it)
        }

        media.thumbnail?.let {
            audioViewApplier.loadImage(it, fullScreenThumb)
        }
        // The same duration Text is bound to both the elapsed and the total label.
        tausParams?.duration?.let {
            audioViewApplier.bindText(timeElapsed, it)
            audioViewApplier.bindText(timeTotal, it)
        }
        updateBackground()
    }

    /**
     * Makes the play button a square of the given pixel size and stretches its image with FIT_XY
     * to fill it.
     */
    private fun setPlayButtonSize(width: Int) {
        val playBtnLayout = playPauseButton.layoutParams
        val playBtnLayout2 = playPauseButton.layoutParams
        playBtnLayout.width = width
        playBtnLayout.height = width
        playBtnLayout2.width = width
        playBtnLayout2.height = width
        playPauseButton.layoutParams = playBtnLayout
        playPauseButton.layoutParams = playBtnLayout2
        playPauseButton.scaleType = ImageView.ScaleType.FIT_XY
        playPauseButton.scaleType = ImageView.ScaleType.FIT_XY
    }

    /**
     * Fades the full-screen group in over 400 ms, then hides the mini bar and fills in the media
     * info. It also restores the close handler and the expand tap.
     */
    override fun showFullScreenPlayer() {
        miniBarFullScreen.animate()
            .alpha(1f)
            .setDuration(400)
            .start()
        setMiniBarVisible(false)
        setFullScreenVisible(true)
        bindMediaInfo()
        setMiniBarClickListener(false)
        setMinibarClickListener(true)
    }

    /**
     * While expanded, the close button and the text tap are detached, and only the down arrow
     * stays live, to collapse the player.
     */
    override fun expandPlayer() {
        setupFullScreen()
        setMiniBarClickListener(true)
        setArrowClickListener(false)
        setMinibarClickListener(false)
        val state = PlayerViewState.EXPANDED
    }

    /**
     * Restores the compact layout and the background colour, then reverses expandPlayer's
     * handlers: close and text tap attached, arrow cleared.
     */
    override fun showMiniPlayer() {
        applyBackgroundColor()
        val context = playerView.context
        setPlayButtonSize(context.resources.getDimension(R.dimen.mini_player_button_size).toInt())
        setMiniBarVisible(true)
        setFullScreenVisible(false)
        setupMiniBar()
        setMiniBarClickListener(false)
        setArrowClickListener(true)
        setMinibarClickListener(true)
        val state = PlayerViewState.COLLAPSED
    }

    /**
     * Only animates alpha to 0 over 400 ms; visibility is left to setFullScreenVisible.
     */
    override fun hideFullScreenPlayer() {
        miniBarFullScreen.animate()
            .alpha(0f)
            .setDuration(400)
            .start()
    }

    /**
     * Overwrites the text of the mini bar Texts stored by bind; if bind never received a title,
     * the matching label is not updated.
     */
    fun updateMiniBar(media: TausMedia) {
        media.title.let {
            minibarPodcastText?.text = it.text
            minibarPodcastText?.let { text -> audioViewApplier.bindText(minibarPodcastTitle, text) }
        }
        media.episodeTitle?.let {
            minibarEpisodeText?.text = it.text
            minibarEpisodeText?.let { text -> audioViewApplier.bindText(minibarEpisodeTitle, text) }
        }
        media.thumbnail?.let {
            audioViewApplier.loadImage(it, minibarThumbImage)
        }
    }


    /**
     * Exposed so that callers can work with the arrow view directly.
     */
    fun getFullScreenArrowDown(): ImageView {
        return this.fullScreenArrowDown
    }

    fun getPlayPauseButton(): ImageButton {
        return this.playPauseButton
    }

}
