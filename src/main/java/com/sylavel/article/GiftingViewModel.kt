/*
 * Runs the article gifting flow. A load event first records a link-tracking action. If the session
 * holds a token, the screen state becomes ScreenStateE and gift details are fetched. A successful
 * fetch publishes the details through state and picks the next screen state from the remaining
 * allowance. From construction on, a gift count parsed from the observed remote config is kept in
 * giftCountFlow.
 */
package com.sylavel.article

import selritia.analytics.NewsGiftingActionEvent
import app.tracking.ArticleMetaDataUtils
import app.tracking.PageNameBuilder
import auth.AuthSession
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.commonapi.model.gifting.GiftDetails
import com.sylavel.commonapi.model.gifting.GiftDetailsRequest
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.models.config.FirebaseConfig
import config.LocalConfigDataStorage
import analytics.ArticleAnalyticsEvent
import gifting2.GiftDetailsRepository
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.Logger
import network.ConfigResult
import com.sylavel.taus.common.UiEffect
import app.media.playback.MediaEventSource
import app.player.ui.GiftEvent
import app.player.ui.ScreenState

class GiftingViewModel(
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val repository: GiftDetailsRepository,
    private val authenticationRepository: AuthSession,
    private val trackingContext: MediaEventSource,
) : BaseViewModel<GiftEvent, ScreenState, UiEffect>() {

    /**
     * Holds the most recent successfully fetched details. It is null until the first success, and
     * error results never clear it.
     */
    private val mutableState: MutableStateFlow<GiftDetails?> = MutableStateFlow(null)
    val state: StateFlow<GiftDetails?> = mutableState

    private val giftCountLiveData = MutableLiveData<Int?>()
    val giftCountLive: LiveData<Int?> = giftCountLiveData

    /**
     * The count is null when the config is null, has no giftCount, or holds text that isn't an
     * integer. For example, "5" gives 5 and "five" gives null.
     */
    private val mutableGiftCount: MutableStateFlow<Int?> = MutableStateFlow(null)
    val giftCountFlow: StateFlow<Int?> = mutableGiftCount

    override fun createInitialState(): ScreenState {
        return ScreenState.ScreenStateC.instance
    }

    companion object {}

    /**
     * Collection runs in viewModelScope for the view model's lifetime, so every config emission
     * overwrites the previous count.
     */
    init {
        viewModelScope.launch {
            localConfigDataStorage.observe(FirebaseConfig::class.java).collect {
                mutableGiftCount.value = it?.giftCount?.toIntOrNull()
            }
        }
    }

    /**
     * Each call launches its own collecting coroutine. The returned Job lets the caller cancel
     * that collection.
     */
    fun fetchGiftDetails(
        request: GiftDetailsRequest,
        newsStory: NewsStory,
    ): Job = viewModelScope.launch {
        repository
            .fetchGiftDetails(request)
            .collect { domainValue ->
                when (domainValue) {
                    is ConfigResult.ConfigSuccess -> {
                        // The details are stored before the screen state is chosen, so state
                        // already holds them when the new screen state is set.
                        mutableState.value = domainValue.value
                        setState {
                            when {
                                // An allowance of 1 or more gives ScreenStateB. Zero or a negative
                                // value records the limit event and then gives ScreenStateD. For
                                // example, remainingAllowance 0 leads to showGiftLimit and then
                                // ScreenStateD.
                                domainValue.value.remainingAllowance >= 1 -> {
                                    ScreenState.ScreenStateB.instance
                                }

                                else -> {
                                    showGiftLimit(newsStory)
                                    ScreenState.ScreenStateD.instance
                                }
                            }
                        }
                    }

                    is ConfigResult.ConfigError -> {
                        // Both failure kinds are only logged, and the screen state stays as it
                        // was, such as the ScreenStateE set before the fetch.
                        Logger.log("Error:${domainValue.message}")
                    }

                    is ConfigResult.ConfigFailure -> {
                        Logger.log("Error:${domainValue.message}")
                    }
                }
            }
    }

    fun trackGiftLinkEvent(
        sectionTitle: String,
        title: String,
        linkText: String = "gifting_generatelink",
        newsStory: NewsStory,
    ) {
        // The link name is built from the story's lower-cased section route, not from sectionTitle.
        val linkName =
            PageNameBuilder.INSTANCE.storyLinkName(
                newsStory.primarySection?.route?.replace("app-route/", "")?.lowercase(Locale.ROOT),
                title,
                linkText,
            )
        // The section passed here has "app-route/" removed but keeps its original case, unlike the
        // lower-cased section inside linkName.
        trackingContext.onAction(
            NewsGiftingActionEvent(
                ArticleMetaDataUtils.withMetaData(
                    ArticleAnalyticsEvent.storyLinkEvent(
                        PageNameBuilder.INSTANCE.storyTrackingName(newsStory),
                        linkName,
                        newsStory.primarySection?.route?.replace("app-route/", ""),
                        PageNameBuilder.INSTANCE.storyContentTags(newsStory),
                    ),
                    ArticleMetaDataUtils.buildTrackingMetaData(newsStory),
                ),
            ),
        )
    }

    /**
     * Only LoadGiftDetails and the two empty events shown change anything; every other event falls
     * through to the empty branch.
     */
    override fun handleEvent(event: GiftEvent) {
        when (event) {
            is GiftEvent.LoadGiftDetails -> {
                // Tracking runs before the token check, so the link event is recorded even when no
                // fetch follows.
                trackGiftLinkEvent(
                    sectionTitle = event.sectionTitle,
                    title = event.title,
                    newsStory = event.newsStory,
                )

                // Gift details are only requested when a session token is available.
                authenticationRepository.sessionToken?.run {
                    setState { ScreenState.ScreenStateE.instance }
                    // A null share link becomes an empty contentId, and the publication is fixed
                    // for every request.
                    fetchGiftDetails(
                        request =
                            GiftDetailsRequest(
                                contentId = event.newsShareLink.orEmpty(),
                                publication = "theaustralian",
                                sessionToken = this,
                            ),
                        newsStory = event.newsStory,
                    )
                }
            }

            GiftEvent.EmptyGiftEventC.instance -> {
                setState { ScreenState.ScreenStateC.instance }
            }

            GiftEvent.EmptyGiftEventA.instance -> {
                setState { ScreenState.ScreenStateA.instance }
            }

            else -> {}
        }
    }

    /**
     * Returns the screen to the same state that createInitialState supplies.
     */
    fun resetState() {
        setState { ScreenState.ScreenStateC.instance }
    }

    /**
     * Records the "articlegiftinglimit" action. Unlike trackGiftLinkEvent, it passes the section
     * route unchanged and attaches story metadata through applyStoryToMetaData.
     */
    private fun showGiftLimit(
        story: NewsStory,
    ) {
        trackingContext.onAction(
            NewsGiftingActionEvent(
                ArticleMetaDataUtils.applyStoryToMetaData(
                    ArticleAnalyticsEvent.storyActionEvent(
                        "articlegiftinglimit",
                        PageNameBuilder.INSTANCE.storyTrackingName(story),
                        story.primarySection?.route,
                        PageNameBuilder.INSTANCE.storyContentTags(story),
                    ),
                    story,
                ),
            ),
        )
    }
}
