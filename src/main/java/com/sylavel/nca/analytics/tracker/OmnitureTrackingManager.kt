/*
 * Turns the app's analytics records into Adobe Mobile Analytics calls. observe starts two
 * collectors on the tracking scope, one for screen records on the primary flow and one for
 * interaction records on the secondary flow. Each record is converted by OmnitureEventBuilder into
 * an OmnitureEvent that carries the user's current profile id, subscription label, login label and
 * ad-consent value, and is queued with addEvent. sendEvent takes lists of such events, logs each
 * one and forwards Screen events to trackState and Track events to trackAction. init sets up the
 * SDK context and device details, and start clears queued state before delegating to the base
 * tracker.
 */
package com.sylavel.nca.analytics.tracker

import analytics.BaseTrackingInfo
import analytics.R
import android.app.Application
import android.content.Context
import auth.AuthSession
import com.adobe.mobile.Analytics
import com.adobe.mobile.Config
import com.google.gson.GsonBuilder
import com.sylavel.nca.analytics.model.AllCommentsClickEvent
import com.sylavel.nca.analytics.model.ArticleVideoPlayEvent
import com.sylavel.nca.analytics.model.ExploreScreenRecord
import com.sylavel.nca.analytics.model.ExploreStoryEvent
import com.sylavel.nca.analytics.model.HomeScreenRecord
import com.sylavel.nca.analytics.model.MyCommentsClickEvent
import com.sylavel.nca.analytics.model.MyNewsAddEvent
import com.sylavel.nca.analytics.model.MyNewsSaveEvent
import com.sylavel.nca.analytics.model.PodcastAudioEventRecord
import com.sylavel.nca.analytics.model.ShowMoreClickEvent
import com.sylavel.nca.analytics.model.TopStoriesEvent
import com.sylavel.nca.analytics.model.TopStoryCarousel
import com.sylavel.nca.analytics.model.TopStoryDefConEvent
import com.sylavel.nca.analytics.model.VideoPlayEvent
import com.sylavel.nca.analytics.model.ViewDiscussionClickEvent
import com.sylavel.nca.analytics.model.omniture.OmnitureEvent
import com.sylavel.taus.common.SharedPreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tautracking.TauTrackingInfo
import timber.log.Timber
import app.tracking.OmnitureEventBuilder
import app.tracking.PageNameBuilder
import tracking.loginStatusLabel
import tracking.subscriptionLabel

/**
 * trackingScope both runs the collectors launched in observe and is handed to BaseTracker. User
 * state is read from preferenceManager and authenticationRepository each time a record is
 * collected, so an event reflects the values at collection time, not at the moment the record was
 * emitted.
 */
class OmnitureTrackingManager(
    private val applicationContext: Context,
    private val trackingContext: BaseTrackingInfo,
    private val trackingContextV2: TauTrackingInfo,
    private val preferenceManager: SharedPreferencesManager,
    private val authenticationRepository: AuthSession,
    private val trackingScope: CoroutineScope
) : BaseTracker(trackingScope) {

    fun init(application: Application) {
        // Gives the Adobe Mobile SDK its Android context; Adobe requires this before tracking
        // calls, so init belongs before any events are sent.
        Config.setContext(applicationContext)
        // Brand and site come from string resources in the analytics module, so each app flavour
        // can supply its own values without code changes.
        val brand = applicationContext.resources.getString(R.string.analytics_brand_name)
        val site = applicationContext.resources.getString(R.string.analytics_site_name)
        // Every argument, including carrier and connection type, is evaluated once at this call. A
        // later network change therefore reaches PageNameBuilder only if init runs again.
        PageNameBuilder.populateDeviceInfo(
            brand,
            site,
            preferenceManager.deviceId,
            OmnitureEventBuilder.carrierName(applicationContext),
            OmnitureEventBuilder.connectionType(applicationContext)
        )
    }

    /**
     * A new pretty-printing Gson is built on every call and the output goes through Timber, so
     * nothing is written unless a Timber tree is planted.
     */
    private fun printActionLog(track: OmnitureEvent.Track) {
        Timber.i(
            "Adobe Tracker ActionEvent - ${
                GsonBuilder().setPrettyPrinting().create()
                    .toJson(track)
            }"
        )
    }

    /**
     * Same logging path as printActionLog, but for screen events, with a distinct prefix so the
     * two kinds can be told apart in logs.
     */
    private fun printLog(screen: OmnitureEvent.Screen) {
        Timber.i(
            "Adobe Tracker ScreenEvent - ${
                GsonBuilder().setPrettyPrinting().create()
                    .toJson(screen)
            }"
        )
    }

    /**
     * Events are processed in list order, and each one is logged before it is sent.
     */
    override fun sendEvent(events: List<Any>) {
        for (event in events) {
            // The when has no else branch, so any object that is neither a Screen nor a Track is
            // skipped silently, with no log and no SDK call.
            when (event) {
                is OmnitureEvent.Screen -> {
                    printLog(event)
                    sendScreenEvent(event.screenName, event.properties)
                }
                is OmnitureEvent.Track -> {
                    printActionLog(event)
                    sendActionEvent(event.eventName, event.properties)
                }
            }
        }
    }

    private fun sendActionEvent(eventName: String, properties: Map<String, Any>?) {
        // Track events become Adobe actions; properties may be null, in which case only the event
        // name is passed.
        Analytics.trackAction(eventName, properties)
    }

    private fun sendScreenEvent(screenName: String, properties: Map<String, Any>?) {
        // Screen events become Adobe states, which is how page views are recorded, unlike the
        // actions sent for Track events.
        Analytics.trackState(screenName, properties)
    }

    override fun observe() {
        // The two launches run concurrently, so there is no ordering guarantee between a screen
        // record and an interaction record queued by the other collector.
        trackingScope.launch {
            trackingContext.primaryFlow.collect {
                // Only HomeScreenRecord and ExploreScreenRecord are handled on the primary flow;
                // any other record type is ignored.
                if (it is HomeScreenRecord) {
                    addEvent(
                        OmnitureEventBuilder.trackHomeScreen(
                            applicationContext.getString(R.string.analytics_page_name_prefix),
                            authenticationRepository.profile?.thinkId,
                            subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            applicationContext,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is ExploreScreenRecord) {
                    // Same arguments as the home screen branch, including the page-name prefix
                    // resource, but routed to trackMenuScreen.
                    addEvent(
                        OmnitureEventBuilder.trackMenuScreen(
                            applicationContext.getString(R.string.analytics_page_name_prefix),
                            authenticationRepository.profile?.thinkId,
                            subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            applicationContext,
                            preferenceManager.adConsentPreference
                        )
                    )
                }
            }
        }

        trackingScope.launch {
            trackingContext.secondaryFlow.collect {
                if (it is PodcastAudioEventRecord) {
                    // Argument order differs between builders. Here metaData comes second and the
                    // profile id third, whereas the story builders below take the labels first and
                    // the profile id third. Any change to a call must follow that builder's own
                    // signature.
                    addEvent(
                        OmnitureEventBuilder.trackPodcast(
                            it.event,
                            it.metaData,
                            authenticationRepository.profile?.thinkId,
                            subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            applicationContext,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is TopStoryDefConEvent) {
                    // The labels are recomputed for every record. For example, a subscriber who
                    // logs out between two TopStoryDefConEvents produces a different login label
                    // on the second event.
                    addEvent(
                        OmnitureEventBuilder.trackStoryFeature(
                            it.event, subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            authenticationRepository.profile?.thinkId,
                            applicationContext,
                            it.metaData,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is TopStoriesEvent) {
                    // Inside let, it refers to the non-null metaData, not the record itself. When
                    // metaData is null, no event is queued for this TopStoriesEvent.
                    it.metaData?.let {
                        addEvent(
                            OmnitureEventBuilder.trackStoryTeaser(
                                subscriptionLabel(preferenceManager.isUserSubscriber),
                                loginStatusLabel(authenticationRepository.isAuthenticated),
                                authenticationRepository.profile?.thinkId,
                                applicationContext,
                                it,
                                preferenceManager.adConsentPreference
                            )
                        )
                    }
                } else if (it is TopStoryCarousel) {
                    // As with TopStoriesEvent, a carousel record without metaData produces no
                    // event, and the builder receives only the metaData, without the record's
                    // event field.
                    it.metaData?.let {
                        addEvent(
                            OmnitureEventBuilder.trackStoryClick(
                                subscriptionLabel(preferenceManager.isUserSubscriber),
                                loginStatusLabel(authenticationRepository.isAuthenticated),
                                authenticationRepository.profile?.thinkId,
                                applicationContext,
                                it,
                                preferenceManager.adConsentPreference
                            )
                        )
                    }
                } else if (it is ExploreStoryEvent) {
                    // ExploreStoryEvent uses trackTopStoryFeature, while TopStoryDefConEvent above
                    // uses trackStoryFeature; the two share the same argument order.
                    addEvent(
                        OmnitureEventBuilder.trackTopStoryFeature(
                            it.event, subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            authenticationRepository.profile?.thinkId,
                            applicationContext,
                            it.metaData,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is ShowMoreClickEvent) {
                    // The show-more record's event and metaData are forwarded unchanged alongside
                    // the same user fields as the other story builders.
                    addEvent(
                        OmnitureEventBuilder.trackShowMore(
                            it.event,
                            subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            authenticationRepository.profile?.thinkId,
                            applicationContext,
                            it.metaData,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is MyNewsSaveEvent) {
                    // The save record's event and metaData go to trackMyNewsSave with the same
                    // user fields and argument order as the story builders.
                    addEvent(
                        OmnitureEventBuilder.trackMyNewsSave(
                            it.event, subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            authenticationRepository.profile?.thinkId,
                            applicationContext,
                            it.metaData,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is MyNewsAddEvent) {
                    // A MyNewsAddEvent queues two events from the same record, this add event
                    // followed by the followed-facet event below, so one user action produces two
                    // SDK calls.
                    addEvent(
                        OmnitureEventBuilder.trackMyNewsAdd(
                            it.event, subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            authenticationRepository.profile?.thinkId,
                            applicationContext,
                            it.metaData,
                            preferenceManager.adConsentPreference
                        )
                    )
                    // Built from the same event and metaData as the add event above, and queued
                    // second, so it is sent after it.
                    addEvent(
                        OmnitureEventBuilder.trackFollowedFacet(
                            it.event, subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            authenticationRepository.profile?.thinkId,
                            applicationContext,
                            it.metaData,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is ArticleVideoPlayEvent) {
                    // Article videos use their own builder and follow the story builders' argument
                    // order, unlike VideoPlayEvent below.
                    addEvent(
                        OmnitureEventBuilder.trackArticleVideo(
                            it.event,
                            subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            authenticationRepository.profile?.thinkId,
                            applicationContext,
                            it.metaData,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is VideoPlayEvent) {
                    // VideoPlayEvent follows the podcast argument order, with event and metaData
                    // first and then the profile id.
                    addEvent(
                        OmnitureEventBuilder.trackVideoPlay(
                            it.event,
                            it.metaData,
                            authenticationRepository.profile?.thinkId,
                            subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            applicationContext,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is AllCommentsClickEvent) {
                    // AllCommentsClickEvent and MyCommentsClickEvent share trackCommentsFeature,
                    // so any difference between them in the sent event comes only from each
                    // record's event and metaData.
                    addEvent(
                        OmnitureEventBuilder.trackCommentsFeature(
                            it.event,
                            it.metaData,
                            authenticationRepository.profile?.thinkId,
                            subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            applicationContext,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is MyCommentsClickEvent) {
                    // Identical call to the all-comments branch; changing the comments builder
                    // affects both record types.
                    addEvent(
                        OmnitureEventBuilder.trackCommentsFeature(
                            it.event,
                            it.metaData,
                            authenticationRepository.profile?.thinkId,
                            subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            applicationContext,
                            preferenceManager.adConsentPreference
                        )
                    )
                } else if (it is ViewDiscussionClickEvent) {
                    // Discussion clicks go to trackReplyShow; secondary-flow records of any type
                    // not listed here are ignored.
                    addEvent(
                        OmnitureEventBuilder.trackReplyShow(
                            it.event,
                            it.metaData,
                            authenticationRepository.profile?.thinkId,
                            subscriptionLabel(preferenceManager.isUserSubscriber),
                            loginStatusLabel(authenticationRepository.isAuthenticated),
                            applicationContext,
                            preferenceManager.adConsentPreference
                        )
                    )
                }
            }
        }
    }

    override fun start(block: () -> Unit) {
        // Each call clears the queued events and releases the mutex; the base tracker starts only
        // on the first call, so a later call does nothing more.
        stop()
        super.start(block)
    }

    // Releases the lock and drops any queued events.
    private fun stop() {
        // Mutex.unlock throws if the mutex is not locked, so the isLocked check lets stop run when
        // nothing holds the lock.
        if (mutex.isLocked) {
            mutex.unlock()
        }
        // Clearing the queue and nulling eventsFlow together means events queued before start are
        // dropped rather than sent.
        events.clear()
        eventsFlow = null
    }
}
