package media

import analytics.ArticleAnalyticsEvent

/**
 * Player events that the Adobe extension's media collector turns into media-tracker calls. Video,
 * Audio, AdStart, Podcast and Error carry the data their tracker call reads; every other type is a
 * plain state change and carries the analytics record it was taken from.
 */
sealed class MediaEvent(private val eventData: Any?) {
    fun getEventData(): Any? = eventData

    data class VideoData(
        val aspectRatio: String? = null,
        val originator: String? = null,
        val streamFormat: String? = null,
        val keywords: String? = null,
        val accessType: String? = null,
        val captionStatus: String? = null,
        val playlistIndex: Long? = null,
        val inArticleVideoFormat: String? = null,
        val thinkId: String? = null,
        val brand: String? = null,
        val deviceId: String? = null,
        val personalisation: Boolean? = null,
        val section: String? = null,
        val name: String? = null,
        val durationString: String? = null,
    )

    data class AudioData(
        val showType: String? = null,
        val channel: String? = null,
        val genre: String? = null,
        val thinkId: String? = null,
        val brand: String? = null,
        val deviceId: String? = null,
        val personalisation: Boolean? = null,
        val mediaName: String? = null,
        val mediaTitle: String? = null,
        val durationSeconds: String? = null,
    )

    data class AdData(
        val adTitle: String? = null,
        val adId: String? = null,
        val adPosition: String? = null,
        val adBreakTitle: String? = null,
    )

    data class ProgressData(val durationMillis: Long? = null)

    class Video(private val data: VideoData) : MediaEvent(data) { fun getData() = data }
    class Audio(private val data: AudioData) : MediaEvent(data) { fun getData() = data }
    class AdStart(private val data: AdData) : MediaEvent(data) { fun getData() = data }
    class Podcast(private val data: ProgressData) : MediaEvent(data) { fun getData() = data }
    class Error(private val data: ArticleAnalyticsEvent) : MediaEvent(data) { fun getData() = data }

    class AdComplete(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Caption(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class ClosedCaptioning(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class ControlBar(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Controls(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class DragBar(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Fullscreen(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class LessStory(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Like(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class MiniPlayerClose(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class MiniPlayerOpen(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class MoreStory(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Mute(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Pause(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Play(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Playback(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Position(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Unlike(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class Unmute(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoCastCount(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoClose(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoCloseCount(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoComment(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoCta(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoCtaLabel(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoFullScreen(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoLess(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoMore(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoRotate(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VideoShare(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VolumeBar(data: ArticleAnalyticsEvent?) : MediaEvent(data)
    class VolumeLabel(data: ArticleAnalyticsEvent?) : MediaEvent(data)
}
