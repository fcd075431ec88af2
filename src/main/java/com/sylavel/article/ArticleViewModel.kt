package com.sylavel.article

import analytics.AnalyticsTracker
import analytics.ArticleAnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.player.ui.ArticleState
import app.player.ui.ArticleUiEffect
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.extensions.isAudio
import com.sylavel.taus.common.extensions.isPromo
import com.sylavel.taus.common.util.ContentUtil
import com.sylavel.taus.common.util.extentions.getHeadline
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pageaction.PageAction
import result.ConfigResult
import status.RequestStatus
import app.tracking.PageNameBuilder
import trackevent.TrackEvent

class ArticleViewModel : BaseViewModel<ArticleState, ArticleUiEffect>(),
    KoinComponent {

    private val articleRepository: ArticlesRepository by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    private val tempShortCodes by lazy { mutableListOf<String>() }
    private var newsStories: List<NewsStory> = emptyList()
    private var storyId: String? = null
    private var idx: Int = 0
    private var limit: Int = 0
    private var rampartToken: String? = null

    /**
     * There is no replay, so actions emitted before observePageActions starts collecting are not
     * tracked.
     */
    val pageActions = MutableSharedFlow<PageAction>()
    val isPageVisible = MutableStateFlow(false)

    val initialStateFactory: () -> ArticleUiEffect = { ArticleUiEffect.EmptyEffect }

    fun bootstrapWidget(
        shortCode: String,
        limit: Int = 0,
        rampartToken: String? = null,
        excludePromos: Boolean = false,
    ) {
        // storyId is read during the fetch to find the starting index in the returned list.
        storyId = shortCode
        this.limit = limit
        this.rampartToken = rampartToken
        fetchStory(shortCode = shortCode, excludePromos = excludePromos)
    }

    fun refreshStory(shortCode: String, fallbackOnError: Boolean = false) {
        viewModelScope.launch {
            setState { ArticleState.UpdateLoading }
            articleRepository.swipeRefreshArticle(shortCode).collect { result ->
                when (result) {
                    is ConfigResult.ConfigSuccess -> {
                        // A refresh replaces the held list with the single refreshed story.
                        newsStories = listOf(result.value)
                        setState {
                            ArticleState.ArticleDetailWithId(
                                newsStoryUIModel(result.value)
                            )
                        }
                    }
                    is ConfigResult.ConfigError -> {
                        // The retry is started before the error state is set, so the error is
                        // still shown while the retry runs.
                        if (fallbackOnError) retryStory(shortCode)
                        setState { ArticleState.ArticleError(result.message ?: "") }
                    }
                    is ConfigResult.ConfigFailure -> {
                        setState { ArticleState.ArticleError("Network error") }
                    }
                }
            }
        }
    }

    /**
     * Keeps the short code pending until a request for it succeeds
     */
    private fun retryStory(shortCode: String) {
        // The list may hold duplicates. Each completion or success removes one occurrence, and the
        // status and refresh collectors run at the same time.
        tempShortCodes.add(shortCode)
        viewModelScope.launch {
            articleRepository.observeRequestStatus(shortCode).collect { status ->
                if (status is RequestStatus.Completed) tempShortCodes.remove(shortCode)
            }
        }
        viewModelScope.launch {
            articleRepository.swipeRefreshArticle(shortCode).collect { result ->
                if (result is ConfigResult.ConfigSuccess) tempShortCodes.remove(shortCode)
            }
        }
    }

    private fun fetchStory(shortCode: String, excludePromos: Boolean) {
        viewModelScope.launch {
            setState { ArticleState.UpdateLoading }
            // An exception from the repository flow or from a promo fetch ends collection and
            // becomes an ArticleError with a fallback message.
            try {
                articleRepository.fetchArticle(shortCode).collect { result ->
                    when (result) {
                        is ConfigResult.ConfigSuccess -> {
                            //With a limit the list is only cut, otherwise audio content is left out
                            var stories = result.value.results?.let { results ->
                                if (limit > 0) results.take(limit)
                                else results.filter { !it.isAudio() }
                            }?.toMutableList()
                            // Promos are removed before positions and idx are worked out, so both
                            // refer to the filtered list and no promo is fetched.
                            if (excludePromos) {
                                stories = stories?.filter { !it.isPromo() }?.toMutableList()
                            }
                            //Get a list of promo position/hash pairs
                            val tempPromos = stories?.mapIndexedNotNull { index, tempStory ->
                                if (tempStory.id == storyId) idx = index
                                // Only promos with a link yield a pair, so each entry keeps the
                                // promo's position in the list, for example index 3 paired with
                                // its hash, while every other story drops out. idx is set as a
                                // side effect and keeps its previous value when no id matches
                                // storyId.
                                tempStory.takeIf { it.isPromo() }?.link
                                    ?.let { ContentUtil.getHash(it) }
                                    ?.let { hash -> index to hash }
                            }
                            //Then fetch promos asynchronously
                            val promoStories = tempPromos?.map { promo ->
                                async { getSubStory(promo.second) }
                            }?.awaitAll()?.filterNotNull()
                            //Put each fetched promo story at its position
                            tempPromos?.forEachIndexed { index, promo ->
                                promoStories?.getOrNull(index)?.let {
                                    stories?.set(promo.first, it)
                                }
                            }
                            newsStories = stories ?: emptyList()
                            setState {
                                ArticleState.ArticleDetailsRoute(
                                    stories?.let { newsStoryUIModels(it) }.orEmpty(),
                                    idx,
                                    listOf(
                                        "app_display=true",
                                        "subscriber_token={%22entitlements%22:true}",
                                        "rampart_token=$rampartToken"
                                    )
                                )
                            }
                            // The effect is sent after the state on every successful emission.
                            onStoriesLoaded()
                        }
                        is ConfigResult.ConfigError -> ArticleState.ArticleError(result.message ?: "")
                        is ConfigResult.ConfigFailure -> ArticleState.ArticleError("Network error")
                    }
                }
            } catch (e: Exception) {
                setState { ArticleState.ArticleError(e.message ?: "An error occurred") }
            }
        }
    }

    /**
     * Only the first emission is used, and anything but success gives null, which the caller drops
     * with filterNotNull.
     */
    private suspend fun getSubStory(hashUid: String): NewsStory? =
        when (val result = articleRepository.swipeRefreshArticle(hashUid).first()) {
            is ConfigResult.ConfigSuccess -> result.value
            else -> null
        }

    private suspend fun onStoriesLoaded() {
        sendEffect(ArticleUiEffect.StoriesLoaded)
    }

    fun refreshAfterSetTime(story: NewsStory) {
        viewModelScope.launch {
            // The delay runs in viewModelScope, so the reload is cancelled if the ViewModel is
            // cleared first.
            delay(120000L) //2 minutes
            reloadStory(story)
        }
    }

    private fun reloadStory(story: NewsStory) {
        // A story without an id is refreshed with an empty short code.
        refreshStory(shortCode = story.id.orEmpty(), fallbackOnError = true)
    }

    /**
     * Tracks page actions while the page is visible
     */
    fun observePageActions(story: NewsStory) {
        viewModelScope.launch {
            // combine waits until pageActions has emitted once. After that, a change in visibility
            // re-emits the latest action, and actions are dropped while the page is hidden.
            combine(pageActions, isPageVisible) { action, isVisible ->
                if (isVisible) action else null
            }.filterNotNull().collect { action ->
                val buttonName = when (action) {
                    is PageAction.ButtonClick -> action.button.label ?: ""
                    is PageAction.Close -> "close-button"
                }
                // The route prefix is stripped and the rest lowercased, so "app-route/Sport"
                // becomes "sport". A missing route gives an empty section.
                val section = story.primarySection?.route
                    ?.replace("app-route/", "")
                    ?.lowercase() ?: ""
                val pageName = PageNameBuilder.buildPageName(
                    section,
                    buttonName,
                    PageNameBuilder.getPageType(story),
                    story.getHeadline().lowercase()
                )
                analyticsTracker.track(
                    TrackEvent(
                        ArticleAnalyticsEvent.create(
                            pageName,
                            PageNameBuilder.getPageUrl(story),
                            story.primarySection?.route?.replace("app-route/", "")?.lowercase(),
                            PageNameBuilder.getPageType(story)
                        ).copy(linkName = pageName)
                    )
                )
            }
        }
    }

    private fun newsStoryUIModel(story: NewsStory): ArticleDetailsUiModel =
        story.toNewsStoryUiModel()

    private fun newsStoryUIModels(stories: List<NewsStory>): List<ArticleDetailsUiModel> =
        stories.map { it.toNewsStoryUiModel() }
}
