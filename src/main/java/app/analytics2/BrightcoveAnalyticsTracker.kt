/*
 * Turns the player's callback methods into analytics records and hands them to the injected
 * MediaEventSource. Each public callback forwards a fixed event-name string to trackEvent, which
 * fills one ArticleAnalyticsEvent from the optional MediaParams plus the current AnalyticsSession
 * identifiers. trackEvent then picks a typed wrapper by matching that string and passes it to
 * onMedia, or to onMediaState for any name not matched. Load and completion also schedule a
 * follow-up record two seconds later on a shared background coroutine scope, so a maintainer must
 * expect some onMedia calls to arrive off the caller's thread.
 */
package app.analytics2

import android.app.Application
import app.analytics.AnalyticsMapper
import app.analytics.AnalyticsSession
import analytics.ArticleAnalyticsEvent
import app.core.di.StringRes
import app.media.playback.MediaEventSource
import app.metadata.AdEndEvent
import app.metadata.AdStartEvent
import app.metadata.CastCountEvent
import app.metadata.DefaultMediaEvent
import app.metadata.MediaCaptionOffEvent
import app.metadata.MediaCaptionOnEvent
import app.metadata.MediaCloseEvent
import app.metadata.MediaCompleteEvent
import app.metadata.MediaLikesEvent
import app.metadata.MediaLoadEvent
import app.metadata.MediaMuteEvent
import app.metadata.MediaOpenOnMuteEvent
import app.metadata.MediaOpenOnMuteOffEvent
import app.metadata.MediaPauseEvent
import app.metadata.MediaPipEndEvent
import app.metadata.MediaPipEvent
import app.metadata.MediaPlayEvent
import app.metadata.MediaSeeLessEvent
import app.metadata.MediaSeeMoreEvent
import app.metadata.MediaSelectScrubbarEvent
import app.metadata.MediaSettingCloseEvent
import app.metadata.MediaSettingsEvent
import app.metadata.MediaShareEvent
import app.metadata.MediaUnLikesEvent
import app.metadata.MediaUnloadEvent
import app.metadata.MediaUnmuteEvent
import app.metadata.PlayHeadEvent
import app.metadata.VideoCtaEvent
import app.metadata.VideoCtaLabelEvent
import app.metadata.VideoFullScreenEntryEvent
import app.metadata.VideoFullScreenExitEvent
import app.metadata.VideoOpenCommentsEvent
import app.metadata.VideoRotationEvent
import app.video.brightcove.MediaParams
import app.video.tracking.VideoEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds no per-video state between calls: every record is rebuilt from the params passed to that
 * call, so the tracker can serve successive videos without being reset.
 */
class BrightcoveAnalyticsTracker(
    private val application: Application,
    private val trackingContextV2: MediaEventSource
) : VideoEventTracker {

    /**
     * Supervisor job so that a failure inside one delayed follow-up coroutine does not cancel the
     * scope or any other pending follow-ups.
     */
    private var job: Job = SupervisorJob()
    /**
     * Follow-ups launched here run on the Default dispatcher, so MediaEventSource.onMedia may be
     * invoked from a worker thread as well as from the thread that called the public callback.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    override fun onMediaLoad(
        params: MediaParams?,
        captionStatus: String,
        container1: String
    ) {
        // The only entry point that supplies caption status and container; container1 is passed on
        // as the container field, and every other callback leaves both null in the record.
        trackEvent(AnalyticsEvent.MEDIA_LOAD.value, params, captionStatus = captionStatus, container = container1)
    }

    override fun onMediaPlay(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_PLAY.value, params)
    }

    override fun onMediaPause(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_PAUSE.value, params)
    }

    override fun onMediaMute(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_MUTE.value, params)
    }

    override fun onMediaUnmute(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_UNMUTE.value, params)
    }

    override fun onMediaComplete(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_COMPLETE.value, params)
    }

    override fun onMediaUnload(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_UNLOAD.value, params)
    }

    override fun onPlayHead(params: MediaParams?, playhead: Long) {
        // The only entry point that passes a playhead value; all other records carry a null
        // playHead.
        trackEvent(AnalyticsEvent.PLAY_HEAD.value, params, playhead)
    }

    override fun onMediaPip(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_PIP.value, params)
    }

    override fun onMediaPipEnd(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_PIP_END.value, params)
    }

    override fun onAdStartEvent(params: MediaParams?) {
        trackEvent(AnalyticsEvent.AD_START_EVENT.value, params)
    }

    override fun onAdEndEvent(params: MediaParams?) {
        trackEvent(AnalyticsEvent.AD_END_EVENT.value, params)
    }

    override fun onMediaShare(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_SHARE.value, params)
    }

    override fun onMediaClose(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_CLOSE.value, params)
    }

    override fun onMediaSelectScrubbar(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_SELECT_SCRUBBAR.value, params)
    }

    override fun onMediaSettings(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_SETTINGS.value, params)
    }

    override fun onMediaSettingClose(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_SETTING_CLOSE.value, params)
    }

    override fun onMediaSeeMore(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_SEE_MORE.value, params)
    }

    override fun onMediaSeeLess(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_SEE_LESS.value, params)
    }

    override fun onMediaLikes(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_LIKES.value, params)
    }

    override fun onMediaUnLikes(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_UN_LIKES.value, params)
    }

    override fun onMediaOpenOnMute(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_OPEN_ON_MUTE.value, params)
    }

    override fun onMediaOpenOnMuteOff(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_OPEN_ON_MUTE_OFF.value, params)
    }

    override fun onMediaCaptionOn(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_CAPTION_ON.value, params)
    }

    override fun onMediaCaptionOff(params: MediaParams?) {
        trackEvent(AnalyticsEvent.MEDIA_CAPTION_OFF.value, params)
    }

    override fun onVideoCta(params: MediaParams?) {
        trackEvent(AnalyticsEvent.VIDEO_CTA.value, params)
    }

    override fun onVideoCtaLabel(params: MediaParams?) {
        trackEvent(AnalyticsEvent.VIDEO_CTA_LABEL.value, params)
    }

    override fun onCastStartCount(params: MediaParams?) {
        // Start and end counts use different event names but reach the same CastCountEvent branch
        // below, so the two can be told apart only by eventName inside the record.
        trackEvent(AnalyticsEvent.CAST_START_COUNT.value, params)
    }

    override fun onCastEndCount(params: MediaParams?) {
        trackEvent(AnalyticsEvent.CAST_END_COUNT.value, params)
    }

    override fun onVideoOpenComments(params: MediaParams?) {
        trackEvent(AnalyticsEvent.VIDEO_OPEN_COMMENTS.value, params)
    }

    override fun onVideoRotation(params: MediaParams?) {
        trackEvent(AnalyticsEvent.VIDEO_ROTATION.value, params)
    }

    override fun onVideoFullScreenEntry(params: MediaParams?) {
        trackEvent(AnalyticsEvent.VIDEO_FULL_SCREEN_ENTRY.value, params)
    }

    override fun onVideoFullScreenExit(params: MediaParams?) {
        trackEvent(AnalyticsEvent.VIDEO_FULL_SCREEN_EXIT.value, params)
    }

    /**
     * Builds the record and routes it; the optional arguments default to null so that most
     * callbacks need only the name and params.
     */
    private fun trackEvent(
        eventName: String,
        params: MediaParams?,
        playhead: Long? = null,
        captionStatus: String? = null,
        container: String? = null,
    ) {
        // Session identifiers are read from the current session at the moment of each call, so a
        // record always carries the session active when the callback fired, not when the tracker
        // was created.
        val thinkId = AnalyticsSession.currentSession().thinkId
        val visitorId = AnalyticsSession.currentSession().visitorId()
        val sessionId = AnalyticsSession.currentSession().sessionId()
        // The page key is built from a localized prefix resource, the title (empty when params or
        // title is null), the literal media type and the video id, which may be null.
        val pageName = AnalyticsMapper.INSTANCE.buildPageKey(
            application.getString(StringRes.analytics_page_name_prefix),
            params?.title.orEmpty(),
            "video",
            params?.videoId
        )

        // One record is shared by every matched branch below, including the delayed follow-ups;
        // when params is null every video field is null, and the ad fields are also null whenever
        // adsManagerParams is absent.
        val event = ArticleAnalyticsEvent(
            eventName = eventName,
            mediaType = "video",
            videoId = params?.videoId,
            videoAccountId = params?.accountId,
            videoPlayerId = params?.playerId,
            videoReferenceId = params?.referenceId,
            videoCategory = params?.category,
            videoName = params?.section,
            videoHeading = params?.title,
            pageKey = pageName,
            videoPlaylistId = params?.playlistId,
            videoAdDescription = params?.adsManagerParams?.adDescription,
            videoAdTitle = params?.adsManagerParams?.adTitle,
            videoAdId = params?.adsManagerParams?.adId,
            videoAdDuration = params?.adsManagerParams?.adDuration,
            videoRatio = params?.aspectRatio,
            videoContentType = params?.contentType,
            videoCaptions = captionStatus,
            videoDuration = params?.durationSeconds,
            playHead = playhead,
            container = container,
            thinkId = thinkId,
            visitorId = visitorId,
            sessionId = sessionId,
            isLive = true
        )

        // Matching is on the string value, so if two AnalyticsEvent entries ever share a value,
        // only the first branch listed here handles it.
        when (eventName) {
            AnalyticsEvent.MEDIA_LOAD.value -> {
                trackingContextV2.onMedia(MediaLoadEvent(event))
                // A play event follows two seconds after the load
                scope.launch {
                    delay(2000L)
                    // The delayed play wrapper reuses the same record, so its eventName is still
                    // the load value; a consumer that relies on eventName rather than the wrapper
                    // type will see two load records.
                    trackingContextV2.onMedia(MediaPlayEvent(event))
                }
            }
            AnalyticsEvent.MEDIA_PLAY.value -> {
                trackingContextV2.onMedia(MediaPlayEvent(event))
            }

            AnalyticsEvent.MEDIA_PAUSE.value -> {
                trackingContextV2.onMedia(MediaPauseEvent(event))
            }

            AnalyticsEvent.MEDIA_MUTE.value -> {
                trackingContextV2.onMedia(MediaMuteEvent(event))
            }

            AnalyticsEvent.MEDIA_UNMUTE.value -> {
                trackingContextV2.onMedia(MediaUnmuteEvent(event))
            }

            // A completion produces a MediaCompleteEvent immediately and then, on the background
            // scope, a MediaLoadEvent built from the same record.
            AnalyticsEvent.MEDIA_COMPLETE.value -> {
                trackingContextV2.onMedia(MediaCompleteEvent(event))
                // A load event follows two seconds after completion
                scope.launch {
                    delay(2000L)
                    // Runs two seconds after completion regardless of what the player does
                    // meanwhile; no call shown here cancels it, so an unload or close inside that
                    // window is followed by this load record.
                    trackingContextV2.onMedia(MediaLoadEvent(event))
                }
            }

            AnalyticsEvent.MEDIA_UNLOAD.value -> {
                trackingContextV2.onMedia(MediaUnloadEvent(event))
            }

            AnalyticsEvent.MEDIA_PIP.value -> {
                trackingContextV2.onMedia(MediaPipEvent(event))
            }

            AnalyticsEvent.MEDIA_PIP_END.value -> {
                trackingContextV2.onMedia(MediaPipEndEvent(event))
            }

            AnalyticsEvent.AD_START_EVENT.value -> {
                trackingContextV2.onMedia(AdStartEvent(event))
            }

            AnalyticsEvent.AD_END_EVENT.value -> {
                trackingContextV2.onMedia(AdEndEvent(event))
            }

            AnalyticsEvent.PLAY_HEAD.value -> {
                trackingContextV2.onMedia(PlayHeadEvent(event))
            }

            AnalyticsEvent.MEDIA_SHARE.value -> {
                trackingContextV2.onMedia(MediaShareEvent(event))
            }

            AnalyticsEvent.MEDIA_CLOSE.value -> {
                trackingContextV2.onMedia(MediaCloseEvent(event))
            }

            AnalyticsEvent.MEDIA_SELECT_SCRUBBAR.value -> {
                trackingContextV2.onMedia(MediaSelectScrubbarEvent(event))
            }

            AnalyticsEvent.MEDIA_SETTINGS.value -> {
                trackingContextV2.onMedia(MediaSettingsEvent(event))
            }

            AnalyticsEvent.MEDIA_SETTING_CLOSE.value -> {
                trackingContextV2.onMedia(MediaSettingCloseEvent(event))
            }

            AnalyticsEvent.MEDIA_SEE_MORE.value -> {
                trackingContextV2.onMedia(MediaSeeMoreEvent(event))
            }

            AnalyticsEvent.MEDIA_SEE_LESS.value -> {
                trackingContextV2.onMedia(MediaSeeLessEvent(event))
            }

            AnalyticsEvent.MEDIA_LIKES.value -> {
                trackingContextV2.onMedia(MediaLikesEvent(event))
            }

            AnalyticsEvent.MEDIA_UN_LIKES.value -> {
                trackingContextV2.onMedia(MediaUnLikesEvent(event))
            }

            AnalyticsEvent.MEDIA_OPEN_ON_MUTE.value -> {
                trackingContextV2.onMedia(MediaOpenOnMuteEvent(event))
            }

            AnalyticsEvent.MEDIA_OPEN_ON_MUTE_OFF.value -> {
                trackingContextV2.onMedia(MediaOpenOnMuteOffEvent(event))
            }

            AnalyticsEvent.MEDIA_CAPTION_ON.value -> {
                trackingContextV2.onMedia(MediaCaptionOnEvent(event))
            }

            AnalyticsEvent.MEDIA_CAPTION_OFF.value -> {
                trackingContextV2.onMedia(MediaCaptionOffEvent(event))
            }

            AnalyticsEvent.VIDEO_CTA.value -> {
                trackingContextV2.onMedia(VideoCtaEvent(event))
            }

            AnalyticsEvent.VIDEO_CTA_LABEL.value -> {
                trackingContextV2.onMedia(VideoCtaLabelEvent(event))
            }

            AnalyticsEvent.VIDEO_ROTATION.value -> {
                trackingContextV2.onMedia(VideoRotationEvent(event))
            }

            // Three event names share this branch; CAST_COUNT has no public callback in this class
            // and is reachable only if another name string equals its value.
            AnalyticsEvent.CAST_COUNT.value,
            AnalyticsEvent.CAST_START_COUNT.value,
            AnalyticsEvent.CAST_END_COUNT.value -> {
                trackingContextV2.onMedia(CastCountEvent(event))
            }

            AnalyticsEvent.VIDEO_OPEN_COMMENTS.value -> {
                trackingContextV2.onMedia(VideoOpenCommentsEvent(event))
            }

            AnalyticsEvent.VIDEO_FULL_SCREEN_ENTRY.value -> {
                trackingContextV2.onMedia(VideoFullScreenEntryEvent(event))
            }

            AnalyticsEvent.VIDEO_FULL_SCREEN_EXIT.value -> {
                trackingContextV2.onMedia(VideoFullScreenExitEvent(event))
            }

            else -> {
                // Names that match no branch above go to onMediaState instead of onMedia, with a
                // separately built record: it adds mute mode, an SDK label and a player name. It
                // leaves out the ad fields, the video name, playhead, container, the session
                // identifiers and the live flag that the shared record carries.
                trackingContextV2.onMediaState(
                    DefaultMediaEvent(
                        ArticleAnalyticsEvent(
                            eventName = eventName,
                            mediaType = "video",
                            videoId = params?.videoId,
                            videoAccountId = params?.accountId,
                            videoPlayerId = params?.playerId,
                            videoReferenceId = params?.referenceId,
                            videoCategory = params?.category,
                            videoHeading = params?.title,
                            pageKey = pageName,
                            videoPlaylistId = params?.playlistId,
                            videoMuteMode = params?.muted,
                            videoCaptions = captionStatus,
                            videoDuration = params?.durationSeconds,
                            videoContentType = params?.contentType,
                            brightcoveSDKVersion = "BC 8.4.1",
                            playerName = if (params?.aspectRatio == "9:16") {
                                "Acme Brightcove Video Player - Vertical"
                            } else {
                                "Acme Brightcove Video Player - Horizontal"
                            },
                            videoRatio = params?.aspectRatio
                        )
                    )
                )

            }
        }
    }
}
