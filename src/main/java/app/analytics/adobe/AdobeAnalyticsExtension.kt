/*
 * Feeds app analytics into the Adobe mobile SDK. Screen and action events become XDM experience
 * events sent through Edge, while player events drive one Edge Media tracker. startCollectors
 * launches one coroutine per flow from the MediaEventSource. The screen and action collectors map
 * events with AnalyticsMapper and hand the result to publish, and payloads that reach handleEvents
 * are sent by sendXdmEvent. The media collector turns each player event into tracker session,
 * playhead, ad or state calls, using state objects and interaction maps it builds once. On
 * activity start the Experience Cloud ID is fetched and lifecycle context is sent from the current
 * article; on activity pause the lifecycle is paused.
 */
package app.analytics.adobe

import selritia.analytics.MetadataEvent as PlaybackEvent
import selritia.analytics.*
import android.app.Activity
import android.app.Application
import android.content.Context
import analytics.AdobeIdStore
import app.analytics.AnalyticsMapper
import app.metadata.MetaDataHolder
import av.TrackingEvent
import app.analytics.AnalyticsSession
import app.analytics.resolveType
import app.media.playback.MediaEventSource
import analytics.ArticleAnalyticsEvent
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import com.adobe.marketing.mobile.edge.media.Media
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import logging.Logger
import media.MediaEvent
import tracking.EventTracker as TrackingPayload
import tracking.EventTracker.PayloadFailure
import tracking.EventTracker.PayloadRequest
import tracking.EventTracker.PayloadResponse
import screens.ScreenEvent
import support.search.PayloadHolder
import java.util.Locale

/**
 * Holds the shared tracking scope, the event source whose three flows it reads, the store where
 * fetched Experience Cloud IDs are saved, and the app ID given to MobileCore.configureWithAppID
 * once the extensions are registered.
 */
class AdobeAnalyticsExtension(
    private val applicationContext: Context,
    private val trackingContext: MediaEventSource,
    private val trackingScope: CoroutineScope,
    private val analyticsV2PreferenceManager: AdobeIdStore,
    private val adobeAppId: String
) : ExtensionBase(trackingScope) {

    /**
     * One Media tracker serves every video and podcast session, every ad call and every player
     * state change from this instance. A new session start goes to the same tracker that the
     * previous session used.
     */
    private var tracker = Media.createTracker()

    /**
     * Turns each screen event from the events flow into a payload via AnalyticsMapper.toFailure
     * and passes it to the extension's publish.
     */
    class ScreenStateCollector(
        private val context: Context,
        private val extension: AdobeAnalyticsExtension
    ) : FlowCollector<TrackingEvent> {
        override suspend fun emit(value: TrackingEvent) {
            // Each listed ScreenEvent type is mapped the same way, from its getData() result plus
            // the application context. The branches differ only in the smart cast, so a new screen
            // type needs its own branch or it falls into else.
            val payload = when (value) {
                is ScreenEvent.Media -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Page -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Story -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Series -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Video -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Changeable -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Introduce -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Home -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Section -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Overlays -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.DirectoryList -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.DirectoryView -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Metadata -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Screen -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                is ScreenEvent.Generic -> AnalyticsMapper.INSTANCE.toFailure(value.getData(), context)
                else -> {
                    // An unlisted type is only logged as a warning. A bare Any() then stands in as
                    // the payload, so publish is still called once for each emitted event.
                    Logger.instance.warn("TrackingError", "Unknown screen type: $value")
                    Any()
                }
            }
            // Runs on the collecting coroutine for each event, in the order the flow emits them.
            extension.publish(payload)
        }
    }

    /**
     * Turns user action events from the actions flow into request payloads via
     * AnalyticsMapper.toRequest, reading each event's metadata.
     */
    class PlaybackEventCollector(
        private val context: Context,
        private val extension: AdobeAnalyticsExtension
    ) : FlowCollector<PlaybackEvent> {
        override suspend fun emit(value: PlaybackEvent) {
            // Unlike the screen collector, an unlisted action type is not logged; it yields a bare
            // Any() that still goes to publish.
            val request = when (value) {
                is NavigationButtonClickEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                is NewsArticleSwipeEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                is NewsPodcastSaveEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                is NewsStoryClickEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                is NewsCommentsActionEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                is NewsGiftingActionEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                is SubscriptionStartEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                is NewsArticleShareActionEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                is VeldaTraGenericEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                is DownloadEditionFinishEvent -> AnalyticsMapper.INSTANCE.toRequest(value.metadata, context)
                else -> Any()
            }
            extension.publish(request)
        }
    }

    /** Maps player media events onto media tracker state changes and session calls. */
    class StateEventCollector(
        private val extension: AdobeAnalyticsExtension,
        private val mediaUnmuteState: HashMap<String, Any>,
        private val mediaMuteInteraction: Map<String, String>,
        private val muteState: HashMap<String, Any>,
        private val mediaUnmuteInteraction: Map<String, String>,
        private val mediaLessState: HashMap<String, Any>,
        private val mediaMoreInteraction: Map<String, String>,
        private val mediaMoreState: HashMap<String, Any>,
        private val mediaLessInteraction: Map<String, String>,
        private val mediaUnlikesState: HashMap<String, Any>,
        private val mediaLikesInteraction: Map<String, String>,
        private val mediaLikesState: HashMap<String, Any>,
        private val mediaUnlikesInteraction: Map<String, String>,
        private val settingsOpenMuteOffState: HashMap<String, Any>,
        private val settingsOpenMuteOnInteraction: Map<String, String>,
        private val settingsOpenMuteOnState: HashMap<String, Any>,
        private val settingsOpenMuteOffInteraction: Map<String, String>,
        private val closedCaptioningState: HashMap<String, Any>,
        private val closedCaptioningInteraction: Map<String, String>,
        private val pictureInPictureState: HashMap<String, Any>,
        private val videoCtaState: HashMap<String, Any>,
        private val videoCtaInteraction: Map<String, String>,
        private val videoCtaLabelState: HashMap<String, Any>,
        private val videoCtaLabelInteraction: Map<String, String>,
        private val scrubBarState: HashMap<String, Any>,
        private val scrubBarInteraction: Map<String, String>,
        private val mediaShareState: HashMap<String, Any>,
        private val mediaShareInteraction: HashMap<String, String>,
        private val mediaSettingsState: HashMap<String, Any>,
        private val mediaSettingsInteraction: Map<String, String>,
        private val videoOpenCommentsState: HashMap<String, Any>,
        private val videoOpenCommentsInteraction: Map<String, String>,
        private val mediaCommentingState: HashMap<String, Any>,
        private val mediaCommentingInteraction: Map<String, String>,
        private val mediaCommentingReplyState: HashMap<String, Any>,
        private val mediaCommentingReplyInteraction: Map<String, String>,
        private val mediaCommentingLikesState: HashMap<String, Any>,
        private val mediaCommentingLikesInteraction: Map<String, String>,
        private val mediaCloseState: HashMap<String, Any>,
        private val mediaCloseInteraction: Map<String, String>,
        private val mediaCastCountState: HashMap<String, Any>,
        private val mediaCastCountInteraction: HashMap<String, String>,
        private val fullScreenState: HashMap<String, Any>,
        private val fullScreenInteraction: Map<String, String>,
        private val videoRotationState: HashMap<String, Any>,
        private val videoRotationInteraction: Map<String, String>,
        private val context: Context
    ) : FlowCollector<MetaDataHolder> {
        // Dispatches on the concrete MediaEvent type. Paired events end one state object and start
        // its counterpart, so each toggle closes one state of the pair and opens the other.
        // One-shot events start and end the same state back to back. Session events go to
        // startVideoTracking, startPodcastTracking, trackSessionEnd or trackComplete, and errors
        // are published as mapped responses.
        override suspend fun emit(event: MetaDataHolder) {
            when (event) {
                is MediaEvent.Video -> {
                    // Returns at once, because the session itself starts inside a coroutine after
                    // a one-second pause. Later events in this flow can therefore reach the
                    // tracker before its trackSessionStart does.
                    extension.startVideoTracking(event)
                }
                is MediaEvent.Playback -> {
                    extension.tracker.trackSessionEnd()
                }
                is MediaEvent.Position -> {
                    extension.tracker.trackComplete()
                }
                is MediaEvent.Unmute -> {
                    // Unmute ends the mediaunmute state and starts the mute state, both tagged
                    // with the mediamute interaction. Mute below does the reverse, using the
                    // mediaunmute interaction for both calls.
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd,
                        mediaUnmuteState,
                        mediaMuteInteraction
                    )
                    extension.tracker.trackEvent(Media.Event.StateStart, muteState, mediaMuteInteraction)
                }
                is MediaEvent.Mute -> {
                    extension.tracker.trackEvent(Media.Event.StateEnd, muteState, mediaUnmuteInteraction)
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        mediaUnmuteState,
                        mediaUnmuteInteraction
                    )
                }
                is MediaEvent.MoreStory -> {
                    // MoreStory closes medialess and opens mediamore, and LessStory mirrors it. In
                    // these pairs, and in Like and Unlike, both calls carry the interaction named
                    // after the state being opened.
                    extension.tracker.trackEvent(Media.Event.StateEnd, mediaLessState, mediaMoreInteraction)
                    extension.tracker.trackEvent(Media.Event.StateStart, mediaMoreState, mediaMoreInteraction)
                }
                is MediaEvent.LessStory -> {
                    extension.tracker.trackEvent(Media.Event.StateEnd, mediaMoreState, mediaLessInteraction)
                    extension.tracker.trackEvent(Media.Event.StateStart, mediaLessState, mediaLessInteraction)
                }
                is MediaEvent.Like -> {
                    extension.tracker.trackEvent(Media.Event.StateEnd, mediaUnlikesState, mediaLikesInteraction)
                    extension.tracker.trackEvent(Media.Event.StateStart, mediaLikesState, mediaLikesInteraction)
                }
                is MediaEvent.Unlike -> {
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd,
                       mediaLikesState,
                        mediaUnlikesInteraction
                    )
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        mediaUnlikesState,
                        mediaUnlikesInteraction
                    )
                }
                is MediaEvent.VolumeLabel -> {
                    // VolumeLabel switches from the settings-mute-off state to settings-mute-on,
                    // and VolumeBar below switches back. Both calls in each branch carry the
                    // interaction named after the state being opened.
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd,
                        settingsOpenMuteOffState,
                        settingsOpenMuteOnInteraction
                    )
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        settingsOpenMuteOnState,
                        settingsOpenMuteOnInteraction
                    )
                }
                is MediaEvent.VolumeBar -> {
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd,
                        settingsOpenMuteOnState,
                        settingsOpenMuteOffInteraction
                    )
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        settingsOpenMuteOffState,
                        settingsOpenMuteOffInteraction
                    )
                }
                is MediaEvent.ClosedCaptioning -> {
                    // ClosedCaptioning and Caption both end and then restart the same
                    // closedCaptioning state. Each event therefore counts as a fresh start of that
                    // one state rather than a toggle between two.
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd,
                        closedCaptioningState,
                        closedCaptioningInteraction
                    )
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        closedCaptioningState,
                        closedCaptioningInteraction
                    )
                }
                is MediaEvent.Caption -> {
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd, closedCaptioningState,
                        closedCaptioningInteraction
                    )
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        closedCaptioningState,
                        closedCaptioningInteraction
                    )
                }
                is MediaEvent.Play -> {
                    // Play and Pause map directly onto tracker play and pause; Controls below also
                    // pauses.
                    extension.tracker.trackPlay()
                }
                is MediaEvent.Pause -> {
                    extension.tracker.trackPause()
                }
                is MediaEvent.MiniPlayerOpen -> {
                    // Picture-in-picture is tracked as a plain state with no interaction map.
                    // MiniPlayerOpen opens it and MiniPlayerClose closes it.
                    extension.tracker.trackEvent(Media.Event.StateStart, pictureInPictureState, null)
                }
                is MediaEvent.MiniPlayerClose -> {
                    extension.tracker.trackEvent(Media.Event.StateEnd, pictureInPictureState, null)
                }
                is MediaEvent.VideoCta -> {
                    // A start followed at once by an end records the CTA as a momentary state. The
                    // same start-then-end pattern is used in the VideoCastCount, VideoShare,
                    // VideoClose and VideoRotate branches below.
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        videoCtaState,
                        videoCtaInteraction
                    )
                    extension.tracker.trackEvent(Media.Event.StateEnd, videoCtaState, videoCtaInteraction)
                }
                is MediaEvent.VideoCtaLabel -> {
                    // Only a start is sent for the label state in this branch.
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        videoCtaLabelState,
                        videoCtaLabelInteraction
                    )
                }
                is MediaEvent.AdStart -> {
                    // The ad break and ad objects are built and opened in sendAdStart;
                    // sendAdComplete closes them.
                    extension.sendAdStart(event)
                }
                is MediaEvent.AdComplete -> {
                    extension.sendAdComplete(event)
                }
                is MediaEvent.VideoCastCount -> {
                    // VideoCastCount is recorded against the mediascrubbar state and interaction,
                    // as a start followed at once by an end.
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        scrubBarState,
                        scrubBarInteraction
                    )
                    extension.tracker.trackEvent(Media.Event.StateEnd, scrubBarState, scrubBarInteraction)
                }
                is MediaEvent.VideoShare -> {
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        mediaShareState,
                        mediaShareInteraction
                    )
                    extension.tracker.trackEvent(Media.Event.StateEnd, mediaShareState, mediaShareInteraction)
                }
                is MediaEvent.VideoMore -> {
                    // VideoMore opens the mediasettings state and VideoLess closes it, so the two
                    // events bracket one settings period.
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        mediaSettingsState,
                        mediaSettingsInteraction
                    )
                }
                is MediaEvent.VideoLess -> {
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd,
                        mediaSettingsState,
                        mediaSettingsInteraction
                    )
                }
                is MediaEvent.VideoComment -> {
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        videoOpenCommentsState,
                        videoOpenCommentsInteraction
                    )
                }
                is MediaEvent.VideoClose -> {
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        mediaCloseState,
                        mediaCloseInteraction
                    )
                    extension.tracker.trackEvent(Media.Event.StateEnd, mediaCloseState, mediaCloseInteraction)
                }
                is MediaEvent.VideoCloseCount -> {
                    // VideoCloseCount sends only an end for the mediacastcount state, with the
                    // interaction map that also carries chromecast as eventData.
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd,
                        mediaCastCountState,
                        mediaCastCountInteraction
                    )
                }
                is MediaEvent.VideoFullScreen -> {
                    // VideoFullScreen opens the fullScreen state and Fullscreen closes it.
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        fullScreenState,
                        fullScreenInteraction
                    )
                }
                is MediaEvent.Fullscreen -> {
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd,
                        fullScreenState,
                        fullScreenInteraction
                    )
                }
                is MediaEvent.VideoRotate -> {
                    extension.tracker.trackEvent(
                        Media.Event.StateStart,
                        videoRotationState,
                        videoRotationInteraction
                    )
                    extension.tracker.trackEvent(
                        Media.Event.StateEnd,
                        videoRotationState,
                        videoRotationInteraction
                    )
                }
                is MediaEvent.Podcast -> {
                    // A missing duration counts as zero. The Long is narrowed to Int and then
                    // divided, which truncates milliseconds to whole seconds for the playhead:
                    // 95500 gives 95, and 999 gives 0.
                    val duration = event.getData().durationMillis ?: 0L
                    extension.tracker.updateCurrentPlayhead((duration.toInt() / 1000))
                }
                is MediaEvent.Audio -> {
                    // startPodcastTracking only launches its work, which waits a second before
                    // trackSessionStart. The trackSessionEnd on the next line therefore reaches
                    // the tracker first and closes the session that was open before the new
                    // podcast session begins.
                    extension.startPodcastTracking(event)
                    extension.tracker.trackSessionEnd()
                }
                is MediaEvent.DragBar -> {
                    // DragBar ends the session and ControlBar completes it; neither branch starts
                    // a new one.
                    extension.tracker.trackSessionEnd()
                }
                is MediaEvent.ControlBar -> {
                    extension.tracker.trackComplete()
                }
                is MediaEvent.Controls -> {
                    extension.tracker.trackPause()
                }
                is MediaEvent.Error -> {
                    // Errors bypass the tracker: the data is mapped with toResponse and published
                    // in the same way as the screen and action payloads.
                    extension.publish(AnalyticsMapper.INSTANCE.toResponse(event.getData(), context))
                }

                else -> {}
            }
            // Runs after every branch, including events that match no branch, and logs each
            // event's metadata at debug level.
            Logger.instance.debug("eventdata: ${event.getMetaData()}")
        }
    }

    /**
     * Each flow is collected in its own coroutine because collect suspends until its flow
     * completes. Collecting all three in one coroutine would leave the later flows unread while
     * the first is active. The launched jobs are not kept here, so each runs until its flow
     * completes or trackingScope is cancelled.
     */
    override fun startCollectors() {
        trackingScope.launch {
            trackingContext.getEventsFlow().collect(ScreenStateCollector(applicationContext, this@AdobeAnalyticsExtension))
        }
        trackingScope.launch {
            trackingContext.getActionsFlow().collect(PlaybackEventCollector(applicationContext, this@AdobeAnalyticsExtension))
        }
        trackingScope.launch {
            // State objects and interaction maps are created once per collector start and reused
            // for every media event; the collector only reads them. The name passed to
            // createStateObject is the state name the tracker reports.
            val muteState = Media.createStateObject("mute")
            val mediaUnmuteState = Media.createStateObject("mediaunmute")
            val closedCaptioningState = Media.createStateObject("closedCaptioning")
            val mediaShareState = Media.createStateObject("mediashare")
            val mediaMoreState = Media.createStateObject("mediamore")
            val mediaLessState = Media.createStateObject("medialess")
            val mediaLikesState = Media.createStateObject("medialikes")
            val mediaUnlikesState = Media.createStateObject("mediaunlikes")
            val settingsOpenMuteOnState = Media.createStateObject("mediasettingsopenmuteon")
            val settingsOpenMuteOffState = Media.createStateObject("mediasettingsopenmuteoff")
            val scrubBarState = Media.createStateObject("mediascrubbar")
            val mediaSettingsState = Media.createStateObject("mediasettings")
            val mediaCloseState = Media.createStateObject("mediaclose")
            val videoRotationState = Media.createStateObject("videorotation")
            val pictureInPictureState = Media.createStateObject("pictureInPicture")
            val videoCtaState = Media.createStateObject("videocta")
            val videoCtaLabelState = Media.createStateObject("videoctalabel")
            val mediaCastCountState = Media.createStateObject("mediacastcount")
            val fullScreenState = Media.createStateObject("fullScreen")
            val videoOpenCommentsState = Media.createStateObject("videoopencomments")
            val mediaCommentingState = Media.createStateObject("mediacommenting")
            val mediaCommentingReplyState = Media.createStateObject("mediacommentingreply")
            val mediaCommentingLikesState = Media.createStateObject("mediacommentinglikes")

            // Every interaction map holds eventName and eventType set to interaction. The share
            // and cast-count maps below also add eventData and are HashMaps, matching the
            // collector's parameter types.
            val mediaMuteInteraction = mapOf("eventName" to "mediamute", "eventType" to "interaction")
            val mediaUnmuteInteraction = mapOf("eventName" to "mediaunmute", "eventType" to "interaction")
            val closedCaptioningInteraction = mapOf("eventName" to "closedCaptioning", "eventType" to "interaction")
            val mediaShareInteraction = hashMapOf(
                "eventName" to "mediashare",
                "eventType" to "interaction",
                "eventData" to "socialmediaplatform"
            )
            val mediaMoreInteraction = mapOf("eventName" to "mediamore", "eventType" to "interaction")
            val mediaLessInteraction = mapOf("eventName" to "medialess", "eventType" to "interaction")
            val mediaLikesInteraction = mapOf("eventName" to "medialikes", "eventType" to "interaction")
            val mediaUnlikesInteraction = mapOf("eventName" to "mediaunlikes", "eventType" to "interaction")
            val settingsOpenMuteOnInteraction = mapOf(
                "eventName" to "mediasettingsopenmuteon",
                "eventType" to "interaction"
            )
            val settingsOpenMuteOffInteraction = mapOf(
                "eventName" to "mediasettingsopenmuteoff",
                "eventType" to "interaction"
            )
            val scrubBarInteraction = mapOf("eventName" to "mediascrubbar", "eventType" to "interaction")
            val mediaSettingsInteraction = mapOf("eventName" to "mediasettings", "eventType" to "interaction")
            val mediaCloseInteraction = mapOf("eventName" to "mediaclose", "eventType" to "interaction")
            val videoRotationInteraction = mapOf("eventName" to "videorotation", "eventType" to "interaction")
            val videoCtaInteraction = mapOf("eventName" to "videocta", "eventType" to "interaction")
            val videoCtaLabelInteraction = mapOf("eventName" to "videoctalabel", "eventType" to "interaction")
            val mediaCastCountInteraction = hashMapOf(
                "eventName" to "mediacastcount",
                "eventType" to "interaction",
                "eventData" to "chromecast"
            )
            val fullScreenInteraction = mapOf("eventName" to "fullScreen", "eventType" to "interaction")
            val videoOpenCommentsInteraction = mapOf(
                "eventName" to "videoopencomments",
                "eventType" to "interaction"
            )
            val mediaCommentingInteraction = mapOf(
                "eventName" to "mediacommenting",
                "eventType" to "interaction"
            )
            val mediaCommentingReplyInteraction = mapOf(
                "eventName" to "mediacommentingreply",
                "eventType" to "interaction"
            )
            val mediaCommentingLikesInteraction = mapOf(
                "eventName" to "mediacommentinglikes",
                "eventType" to "interaction"
            )

            // The arguments are positional and many share a type, so their order must match the
            // StateEventCollector constructor exactly. For example, mediaUnmuteState comes first
            // and mediaMuteInteraction second. A swap still compiles but attaches the wrong
            // interaction or state to an event.
            trackingContext.getMediaFlow().collect(
                StateEventCollector(
                    this@AdobeAnalyticsExtension,
                    mediaUnmuteState,
                    mediaMuteInteraction,
                    muteState,
                    mediaUnmuteInteraction,
                    mediaLessState,
                    mediaMoreInteraction,
                    mediaMoreState,
                    mediaLessInteraction,
                    mediaUnlikesState,
                    mediaLikesInteraction,
                    mediaLikesState,
                    mediaUnlikesInteraction,
                    settingsOpenMuteOffState,
                    settingsOpenMuteOnInteraction,
                    settingsOpenMuteOnState,
                    settingsOpenMuteOffInteraction,
                    closedCaptioningState,
                    closedCaptioningInteraction,
                    pictureInPictureState,
                    videoCtaState,
                    videoCtaInteraction,
                    videoCtaLabelState,
                    videoCtaLabelInteraction,
                    scrubBarState,
                    scrubBarInteraction,
                    mediaShareState,
                    mediaShareInteraction,
                    mediaSettingsState,
                    mediaSettingsInteraction,
                    videoOpenCommentsState,
                    videoOpenCommentsInteraction,
                    mediaCommentingState,
                    mediaCommentingInteraction,
                    mediaCommentingReplyState,
                    mediaCommentingReplyInteraction,
                    mediaCommentingLikesState,
                    mediaCommentingLikesInteraction,
                    mediaCloseState,
                    mediaCloseInteraction,
                    mediaCastCountState,
                    mediaCastCountInteraction,
                    fullScreenState,
                    fullScreenInteraction,
                    videoRotationState,
                    videoRotationInteraction,
                    applicationContext
                )
            )
        }
    }

    /**
     * Sends each payload's holder through sendXdmEvent in list order; a payload of any other kind
     * matches no branch and is skipped. The three branches are separate because each needs its own
     * smart cast to reach holder.
     */
    override fun handleEvents(events: List<TrackingPayload>) {
        events.forEach { payload ->
            when (payload) {
                is PayloadFailure -> this.sendXdmEvent(payload.holder)
                is PayloadRequest -> this.sendXdmEvent(payload.holder)
                is PayloadResponse -> this.sendXdmEvent(payload.holder)
            }
        }
    }

    /**
     * resetSession runs first, so the base start begins with its job cancelled, pending emptied
     * and no callback left from an earlier start.
     */
    override fun start(callback: () -> Unit) {
        resetSession()
        super.start(callback)
    }

    /**
     * Both the Edge identity extension and the core Identity extension are registered; fetchEcid
     * reads the ID through the core one.
     */
    fun registerExtensions(application: Application) {
        // MobileCore is given the Application before any extension is registered.
        MobileCore.setApplication(application)
        val extensions = listOf(
            com.adobe.marketing.mobile.edge.identity.Identity.EXTENSION,
            Assurance.EXTENSION,
            Edge.EXTENSION,
            Identity.EXTENSION,
            Lifecycle.EXTENSION,
            Signal.EXTENSION,
            UserProfile.EXTENSION,
            Media.EXTENSION,
            com.adobe.marketing.mobile.edge.consent.Consent.EXTENSION
        )

        // The app ID is applied in the registration callback, so configuration happens only after
        // all the listed extensions are registered.
        MobileCore.registerExtensions(extensions) {
            MobileCore.configureWithAppID(adobeAppId)
        }
    }

    /**
     * Wraps the holder's data as the XDM map of one ExperienceEvent and sends it through Edge. The
     * completion callback only logs the returned handles.
     */
    fun sendXdmEvent(xdmData: PayloadHolder) {
        val event = ExperienceEvent.Builder()
            .setXdmSchema(xdmData.getData())
            .build()
        // A new pretty-printing Gson is built and the whole event is serialised on every call,
        // only for the debug log.
        val gson = GsonBuilder().setPrettyPrinting().create()
        val prettyJson = gson.toJson(event)
        Logger.instance.debug("AdobeSDK xdmData: $prettyJson")
        Edge.sendEvent(event) { handles ->
            Logger.instance.debug("AdobeSDKY", "Send XDM Event$handles")
        }
    }

    /**
     * Closes the ad and then the ad break opened by sendAdStart, in the reverse of their opening
     * order.
     */
    fun sendAdComplete(event: MediaEvent.AdComplete) {
        tracker.trackEvent(Media.Event.AdComplete, null, null)
        tracker.trackEvent(Media.Event.AdBreakComplete, null, null)
    }

    fun sendAdStart(event: MediaEvent.AdStart) {
        // A null title or ID becomes an empty string. The title is lowercased with Locale.ROOT so
        // the result does not vary with the device locale. adPosition arrives as text: "3" gives
        // 3, and null or non-numeric text gives 0.
        val adFactory = Media.createAdObject(
            event.getData().adTitle?.lowercase(Locale.ROOT) ?: "",
            event.getData().adId ?: "",
            1,
            event.getData().adPosition?.toIntOrNull() ?: 0,
        )
        // The break takes only a lowercased title from the event; its other two arguments are
        // fixed at 1 and 0 for every ad.
        val adBreakFactory = Media.createAdBreakObject(
            event.getData().adBreakTitle?.lowercase(Locale.ROOT) ?: "",
            1,
            0,
        )
        // The break is opened before the ad it contains.
        tracker.trackEvent(Media.Event.AdBreakStart, adBreakFactory, null)
        tracker.trackEvent(Media.Event.AdStart, adFactory, null)
    }

    /**
     * Cancels the base class's job if it is still running, empties pending and drops the stored
     * callback. A second call in a row finds the job inactive and only clears again.
     */
    fun resetSession() {
        if (job.isActive) {
            job.cancel()
        }
        pending.clear()
        callback = null
    }

    /**
     * Starts the SDK lifecycle with context taken from the article most recently stored by
     * updateMetadata.
     */
    fun sendContextData(activity: Activity) {
        MobileCore.setApplication(activity.application)
        // type is derived by resolveType from the current article's section and page IDs.
        val sectionTypeHierarchy = resolveType(
            AnalyticsSession.getCurrentArticle().sectionId,
            AnalyticsSession.getCurrentArticle().pageId
        )
        val article = AnalyticsSession.getCurrentArticle()

        // Drops null, empty and whitespace-only values. For example, a brand of " " leaves no
        // brand key at all rather than sending a blank value.
        fun putIfNotBlank(map: MutableMap<String, String>, key: String, value: String?) {
            if (value != null && !value.isBlank()) {
                map[key] = value
            }
        }

        val contextData = buildMap<String, String> {
            putIfNotBlank(this, "adobeMarketingCloudId", article.adobeMarketingCloudId)
            putIfNotBlank(this, "brand", article.brand)
            putIfNotBlank(this, "site", article.site)
            putIfNotBlank(this, "company", article.company)
            putIfNotBlank(this, "id", article.deviceId)
            // type is put without the blank check, so it is the only key always present in the
            // context data.
            put("type", sectionTypeHierarchy)
            putIfNotBlank(this, "pcsid", article.thinkId)
        }
        // The map is passed as additional context data to the lifecycle start.
        MobileCore.lifecycleStart(contextData)
    }

    /**
     * Pauses the SDK lifecycle that sendContextData started; the activity argument is not needed
     * for the call.
     */
    fun pauseLifecycle(activity: Activity) {
        MobileCore.lifecyclePause()
    }

    /**
     * Reconfigures the media player fields for audio, waits one second, then starts a podcast
     * session on the shared tracker with context from the event. All of this runs in a coroutine
     * on trackingScope, so the caller returns before the session starts.
     */
    fun startPodcastTracking(media: MediaEvent.Audio) {
        trackingScope.launch {
            // Programmatic overrides from an earlier start, such as a video start's player name,
            // are cleared before the audio values are applied.
            MobileCore.clearUpdatedConfiguration()
            val contextData = hashMapOf<String, Any>()
            contextData["edgeMedia.playerName"] = "acmemedia podcast audio player"
            contextData["edgeMedia.appVersion"] = "EXO 2.17.1"
            contextData["edgeMedia.channel"] = "audio"
            MobileCore.updateConfiguration(contextData)
            // The session start is held back one second after the configuration update. The Audio
            // branch of StateEventCollector calls trackSessionEnd right after launching this, and
            // that call lands during this pause.
            delay(1000)
            // Context values may be null. enable_personalisation is "true" only when
            // personalisation is exactly true, and null when it is false or unknown. The other
            // fields pass through as given.
            val contextMap = mapOf(
                "showType" to media.getData().showType,
                "channel" to media.getData().channel,
                "genre" to media.getData().genre,
                "contenttype" to "audio",
                "pcsid" to media.getData().thinkId,
                "brand" to media.getData().brand,
                "deviceId" to media.getData().deviceId,
                "enable_personalisation" to if (media.getData().personalisation == true) "true" else null
            )
            // The media name is lowercased with Locale.ROOT and falls back to an empty string; the
            // title keeps its case.
            val mediaName = media.getData().mediaName?.lowercase(Locale.ROOT) ?: ""
            val title = media.getData().mediaTitle ?: ""
            // The duration arrives as a string of seconds. Null, blank or non-numeric text gives
            // 0, and the value is passed on in seconds, e.g. "95" gives 95.
            val length = media.getData().durationSeconds?.takeIf { it.isNotBlank() }?.toIntOrNull() ?: 0
            val mediaInfo = Media.createMediaObject(mediaName, title, length, "podcast",
                Media.MediaType.Audio)
            tracker.trackSessionStart(mediaInfo, contextMap)
        }
    }

    /**
     * Follows the same sequence as startPodcastTracking but for video: clear the overrides, set
     * the player fields, wait one second, then start a vod session on the shared tracker.
     */
    fun startVideoTracking(media: MediaEvent.Video) {
        trackingScope.launch {
            MobileCore.clearUpdatedConfiguration()
            val contextData = hashMapOf<String, Any>()
            // Only an aspect ratio of exactly "9:16" selects the vertical player name. Null or any
            // other value, such as "16:9", gives the horizontal one.
            contextData["edgeMedia.playerName"] = if (media.getData().aspectRatio == "9:16") {
                "acmemedia brightcove video player - vertical"
            } else {
                "acmemedia brightcove video player - horizontal"
            }
            contextData["edgeMedia.appVersion"] = "BC 8.4.1"
            contextData["edgeMedia.channel"] = "video"
            MobileCore.updateConfiguration(contextData)
            delay(1000)
            // playlistindex is sent one-based: a missing index gives "1" and index 2 gives "3".
            // autoPlay is always "true".
            val contextMap = mapOf(
                "originator" to media.getData().originator?.lowercase(Locale.ROOT),
                "streamFormat" to media.getData().streamFormat,
                "keywords" to media.getData().keywords,
                "accessType" to media.getData().accessType,
                "contenttype" to "video",
                "captionStatus" to media.getData().captionStatus,
                "playlistindex" to ((media.getData().playlistIndex ?: 0L) + 1L).toString(),
                "autoPlay" to "true",
                "inArticleVideoFormat" to media.getData().inArticleVideoFormat,
                "pcsid" to media.getData().thinkId,
                "brand" to media.getData().brand,
                "deviceId" to media.getData().deviceId,
                "enable_personalisation" to if (media.getData().personalisation == true) "true" else null
            )
            // The lowercased section serves as the media name and the name field as the title.
            val mediaName = media.getData().section?.lowercase(Locale.ROOT) ?: ""
            val title = media.getData().name ?: ""
            // durationString is passed on unscaled, e.g. "120" gives 120. The podcast path
            // passes its seconds unscaled too.
            val length = media.getData().durationString?.takeIf { it.isNotBlank() }?.toIntOrNull() ?: 0
            // Video is always started as "vod", whatever streamFormat says in the context map.
            val mediaInfo = Media.createMediaObject(mediaName, title, length, "vod", Media.MediaType.Video)
            tracker.trackSessionStart(mediaInfo, contextMap)
        }
    }

    /**
     * Asks the core Identity extension for the Experience Cloud ID, and the result arrives in a
     * callback. A non-null ID is saved to the preference store and to AnalyticsSession. onComplete
     * runs either way, including when the ID is null.
     */
    fun fetchEcid(onComplete: (() -> Unit)?) {
        Identity.getExperienceCloudId { ecid ->
            ecid?.let {
                Logger.instance.debug("ECID: $it")
                analyticsV2PreferenceManager.saveMarketingCloudId(it)
                AnalyticsSession.setEcid(it)
            }
            onComplete?.invoke()
        }
    }

    /**
     * Stores the article that sendContextData reads on each later activity start.
     */
    override fun updateMetadata(data: ArticleAnalyticsEvent) {
        AnalyticsSession.setCurrentArticle(data)
        Logger.instance.debug("Default Metadata: $data")
    }

    override fun onActivityPaused(activity: Activity) {
        pauseLifecycle(activity)
    }

    /**
     * Lifecycle context is sent from inside the ECID callback, so it always follows the ID lookup,
     * whether or not an ID came back.
     */
    override fun onActivityStarted(activity: Activity) {
        fetchEcid {
            sendContextData(activity)
        }
    }


}
