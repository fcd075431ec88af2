package app.video.player

import android.app.PictureInPictureParams
import app.ads.api.AdPlayer
import app.resources2.Drawable2
import app.video.brightcove.BrightcoveMedia
import app.video.brightcove.MediaParams
import com.brightcove.player.view.BaseVideoView

/**
 * A player made by [VideoPlayerFactory] on a Brightcove video view: the vertical player
 * ([VideoPlayerHelper]) and the inline one ([BrightcoveInlineHelper]). What only one of them does
 * is a no-op on the other.
 */
interface InlinePlayerHelper {
    val player: BaseVideoView

    var isMuted: Boolean

    /** Whether a video has been put on the player. */
    fun isPlayerInitialized(): Boolean = player.currentVideo != null

    val adPlayer: AdPlayer?
        get() = null

    fun getAnalyticsSink(): AdPlayer? = null

    /** Loads the media for the params and plays it as the params ask; null when none was found. */
    suspend fun resolveMediaAsync(params: MediaParams): BrightcoveMedia? = null

    suspend fun loadMedia(ad: MediaParams): BrightcoveMedia? = null

    /** Resumes the same media, or loads other media and plays it. */
    fun play(media: BrightcoveMedia) {}

    fun playMedia(media: BrightcoveMedia) = play(media)

    fun releasePlayback() {}

    fun cleanup() = releasePlayback()

    /** A helper that keeps only the video's own details takes them through setVideoInfo. */
    fun setArticleDetails(
        title: String,
        description: String,
        originalSource: String,
        creditedSource: String,
        shareLink: String,
        showComments: Boolean,
        ctaRelatedLinkTxt: String,
        ctaRelatedLinkURL: String,
        hasCommentsMeta: Boolean,
        showLikes: Boolean,
        articleId: String,
    ) = setVideoInfo(title, description, originalSource, creditedSource, shareLink, false, ctaRelatedLinkTxt, ctaRelatedLinkURL, false, false, articleId)

    fun setVideoInfo(
        title: String,
        description: String,
        originalSource: String,
        creditedSource: String,
        shareLink: String,
        isCaptiumVideo: Boolean,
        ctaRelatedLinkTxt: String,
        ctaRelatedLinkURL: String,
        statusAdFree: Boolean,
        adEnabledVideo: Boolean,
        articleId: String,
    ) {}

    fun buildPipParams(isPlaying: Boolean): PictureInPictureParams

    fun enterPip() {}

    fun onFullscreenToggle(fullscreen: Boolean) {}

    fun onUnsupported() {}

    fun resetControls() {}

    fun showControls() {}

    fun showControlBar() {}

    fun hideControlsOnPause() {}

    fun showFullscreenClose() {}

    fun startFadeOut() {}

    fun startHideAnimation() {}

    fun showOverlay() = startHideAnimation()

    fun resetOverlay() = showControls()

    fun setBackgroundRes(backgroundRes: Int = Drawable2.gradient_black_to_transparent) {}

    fun crossFadeBackground(
        fromRes: Int = Drawable2.gradient_black_to_transparent,
        toRes: Int = Drawable2.transparent_bg,
    ) {}
}
