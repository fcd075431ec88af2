package app.cast

import app.ads.api.AdPlayer
import app.video.player.VideoPlayerConfig
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.controller.BrightcoveCastMediaManager
import com.brightcove.player.view.BaseVideoView
import eh.b_2
import kotlin.math.pow
import timber.log.Timber

open class ChromecastHelper(
    private val config: VideoPlayerConfig,
    private val videoView: BaseVideoView,
    private val mediaManager: BrightcoveCastMediaManager
) : AdPlayer {

    private var castComponent: GoogleCastComponent? = null
    private var retryCount = 0

    private val maxRetries = 3
    private val baseDelayMs = 1000L

    override fun isAdActive(): Boolean {
        // This is false until a component has been attached.
        return castComponent?.t() == true
    }
    /**
     * Sets up the Google Cast Component for Chromecast support in the video player.
     *
     * @param publisherId The unique identifier for the publisher begin setup.
     * @param videoId The unique identifier for the video to begin setup.
     */
    override fun reportEvent(publisherId: String, videoId: String?) {
        try {
            attachCastComponent(publisherId, videoId)
            // A later failure then gets the full three retries again.
            retryCount = 0 // Reset retry count on success
        } catch (e: Exception) {
            Timber.tag("ChromecastHelper").e("Failed to set up Google Cast Component: ${e.message}")

            // Retry setup with exponential backoff if max retries not reached
            if (retryCount < maxRetries) {
                retryCount++
                val delay = (baseDelayMs * 2.0.pow(retryCount.toDouble())).toLong() // Exponential delay
                Timber.tag("ChromecastHelper").d("Retrying setup in $delay ms (attempt $retryCount of $maxRetries)")
                // The retry runs later on the view's handler and goes through this same catch
                // block, so retryCount carries across attempts.
                videoView.postDelayed({
                    reportEvent(publisherId, videoId)
                }, delay)
            } else {
                // Resetting here means a later call to reportEvent starts again with the full
                // retry budget.
                retryCount = 0 // Reset retry count after max retries
                Timber.tag("ChromecastHelper").e("Max retries reached. Unable to set up Google Cast Component.")
            }
        }
    }

    /**
     * mediaManager must be a CastVideoMediaManager; any other type throws ClassCastException here.
     */
    override fun release() {
        (mediaManager as CastVideoMediaManager).stopCasting()
    }

    // Builds the custom data for the Google Cast Component based on the provided video and account information.
    open fun buildCustomData(publisherId: String, videoId: String?): b_2 {
        val brightcoveCredentials = config.getCredentials(publisherId)
        val customDataBuilder = com.brightcove.cast.model.a_2.a_3(videoView.context)
        customDataBuilder.m(brightcoveCredentials.accountId)
        customDataBuilder.n(null)
        // The policy key is passed only when there is no video id. Otherwise the video id replaces
        // the null set just above.
        if (videoId == null) {
            customDataBuilder.o(brightcoveCredentials.policyKey)
        } else {
            customDataBuilder.n(videoId)
        }
        return customDataBuilder.l()
    }

    // Creates a GoogleCastComponent with the provided custom data and configuration.
    open fun createCastComponent(customData: b_2): GoogleCastComponent {
        return GoogleCastComponent.e_2(videoView.eventEmitter, videoView.context)
            .k(true)
            .j(customData)
            .l(false)
            .i(mediaManager)
            .build()
    }

    // Attaches the GoogleCastComponent to the video player and prepares it for casting.
    private fun attachCastComponent(publisherId: String, videoId: String?) {
        castComponent = createCastComponent(buildCustomData(publisherId, videoId))
        castComponent?.z(true)
    }

}
