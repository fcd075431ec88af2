/*
 * Tracks which stories the user has saved and lets the top bar save, unsave and share a story.
 * Saves, removals and fetches go to one of two backends, chosen on each call by a flag that a
 * config observer started in init keeps current. Each result updates one shared set of saved ids,
 * which savedIdsFlow exposes, and refusals or failures reach the screen as effects.
 * subscriptionManager must be assigned before any save is attempted, and tracking events are sent
 * when a toggle starts, not when the backend answers.
 */
package com.sylavel.article.viewmodels

import analytics.ArticleAnalyticsEvent
import androidx.compose.runtime.mutableStateSetOf
import androidx.lifecycle.viewModelScope
import auth.AuthSession
import c3po.repository.C3poRepository
import app.result.Result
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.savedstories.SavedStoriesInfo
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.models.config.FirebaseConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import config.LocalConfigDataStorage
import app.content.SavedStoriesRepository
import network.ConfigResult
import app.player.ui.DefaultState
import app.player.ui.ScreenEffect
import app.player.ui.StoryEvent
import app.tracking.PageNameBuilder
import tracking.applyStoryToMetaData
import app.media.playback.MediaEventSink
import selritia.analytics.NewsArticleShareActionEvent
import timber.log.Timber

/**
 * Covers the cast of a c3po success payload to Iterable<String> in handleSavedIdsResponse.
 */
@Suppress("UNCHECKED_CAST")
class TopBarViewModel(
        private val savedArticleRepo: SavedStoriesRepository,
        private val authenticationRepository: AuthSession,
        private val trackingContext: MediaEventSink,
        private val localConfig: LocalConfigDataStorage,
        private val c3poRepo: C3poRepository,
) : BaseViewModel<StoryEvent, DefaultState, ScreenEffect>() {

    private val savedIds = mutableStateSetOf<String>()
    /**
     * The flow's value is the same set object as savedIds, so the adds and removes below show
     * through value without a new emission.
     */
    val savedIdsFlow = MutableStateFlow(savedIds)
    // When set, saved stories go through the c3po repository instead of the saved article repository
    private var c3poSavedStoriesEnabled: Boolean = false
    /**
     * Must be set from outside before openStory or saveCurrentStory runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionManager: SubscriptionManager
    // Story whose save was refused, kept so it can be saved later
    var currentStory: NewsStory? = null
        private set

    init {
        // Starts the config observer at construction, so the backend flag is false until the first
        // config arrives.
        observeFirebaseConfig()
    }

    override fun handleEvent(event: StoryEvent) {
        // Any other event type is ignored.
        if (event is StoryEvent.OpenStory) {
            openStory(event.story)
        }
    }

    override fun createInitialState(): DefaultState {
        return DefaultState.instance
    }

    fun openStory(story: NewsStory) {
        viewModelScope.launch {
            // If the user may save, the story's saved state is toggled, so a story that is already
            // saved gets removed; otherwise the story is remembered and effect A is shown.
            if (!saveIfSubscribed(story)) {
                currentStory = story
                setEffect { ScreenEffect.ScreenEffectA.instance }
            }
        }
    }

    suspend fun saveIfSubscribed(news: NewsStory): Boolean {
        // Both checks must pass, and isLoggedIn is not called when subscription access fails. True
        // means a toggle was launched, not that it succeeded.
        if (subscriptionManager.checkSubscriptionAccess() && subscriptionManager.isLoggedIn()) {
            toggleSavedStatus(news)
            return true
        }
        return false
    }

    // Saves the current story from the top bar, or sets an effect when that is not possible
    fun saveCurrentStory() {
        viewModelScope.launch {
            val story = currentStory
            // With no remembered story, and again when the user still may not save, effect B is
            // shown.
            if (story == null) {
                setEffect { ScreenEffect.ScreenEffectB.instance }
                return@launch
            }
            if (!saveIfSubscribed(story)) {
                setEffect { ScreenEffect.ScreenEffectB.instance }
            }
        }
    }

    private fun removeStory(articleId: String) {
        viewModelScope.launch {
            // The flag is read when the coroutine runs, so a config change applies to the next
            // request.
            if (!c3poSavedStoriesEnabled) {
                savedArticleRepo.deleteStory(articleId).collect {
                    if (it is ConfigResult.ConfigSuccess<*>) {
                        savedIds.remove(articleId)
                    }
                }
            } else {
                // Without an access token the coroutine ends with no request and no effect.
                val token = authenticationRepository.getAccessToken() ?: return@launch
                c3poRepo.removeSavedStory(token, contentId = articleId).collect {
                    if (it is Result.Success) {
                        savedIds.remove(articleId)
                    }
                }
            }
        }
    }

    fun saveStory(articleId: String) {
        viewModelScope.launch {
            // Every non-success emission from either backend shows effect B, while a failed
            // removal just leaves the id in the set.
            if (!c3poSavedStoriesEnabled) {
                savedArticleRepo.saveStory(articleId).collect {
                    if (it is ConfigResult.ConfigSuccess<*>) {
                        savedIds.add(articleId)
                    } else {
                        setEffect { ScreenEffect.ScreenEffectB.instance }
                    }
                }
            } else {
                val token = authenticationRepository.getAccessToken() ?: return@launch
                c3poRepo.addSavedStory(token, contentId = articleId).collect {
                    if (it is Result.Success) {
                        savedIds.add(articleId)
                    } else {
                        setEffect { ScreenEffect.ScreenEffectB.instance }
                    }
                }
            }
        }
    }

    /**
     * articleId is only used on failure, when that one id is dropped from the set.
     */
    fun fetchSavedStories(articleId: String) {
        viewModelScope.launch {
            if (!c3poSavedStoriesEnabled) {
                savedArticleRepo.fetchSavedStoriesInfo()
                        .collect { handleSavedStoriesResponse(it, articleId) }
            } else {
                val token = authenticationRepository.getAccessToken() ?: return@launch
                c3poRepo.getSavedStoryIds(token)
                        .collect { handleSavedIdsResponse(it, articleId) }
            }
        }
    }

    private fun observeFirebaseConfig() {
        viewModelScope.launch {
            localConfig.observe(FirebaseConfig::class.java).collect {
                // A missing config or c3po section falls back to the saved article repository.
                c3poSavedStoriesEnabled = it?.c3poConfig?.isC3poSavedStories ?: false
            }
        }
    }

    private fun handleSavedIdsResponse(result: Result<*>, articleId: String) {
        Timber.d("Processing saved stories response: %s", result)
        if (result is Result.Success) {
            (result.value as Iterable<String>).forEach {
                savedIds.add(it)
            }
        } else {
            Timber.e("Failed to fetch saved stories from c3poRepo")
            savedIds.remove(articleId)
        }
    }

    private fun handleSavedStoriesResponse(result: Any?, articleId: String) {
        Timber.d("Processing saved stories response: %s", result)
        if (result is ConfigResult.ConfigSuccess<*>) {
            (result.value as SavedStoriesInfo).newsInfo?.forEach {
                savedIds.add(it.id!!)
            }
        } else {
            Timber.e("Failed to fetch saved stories from savedArticleRepo")
            savedIds.remove(articleId)
        }
    }

    fun toggleSavedStatus(article: NewsStory) {
        // indexOfLast returns -1 only when no saved id equals the story's id.
        val savedIndex = savedIds.indexOfLast {
            it == article.id
        }
        if (savedIndex != -1) {
            // Removal and save run in launched coroutines, so the tracking call after each one
            // fires before the backend answers.
            removeStory(article.id.orEmpty())
            trackUnsave(article)
        } else {
            Timber.d("article %s", article.id)
            saveStory(article.id.orEmpty())
            trackSave(article)
        }
    }

    fun trackUnsave(story: NewsStory) {
        // Builds page-event metadata, merges the story's data into it and sends it through the
        // media event sink.
        ArticleAnalyticsEvent.buildPageEvent(
                pageName = PageNameBuilder.INSTANCE.storyTrackingName(story),
                section = story.primarySection?.route,
                contentTags = PageNameBuilder.INSTANCE.storyContentTags(story),
                headline = story.headline,
                originalSource = story.originalSource,
        ).applyStoryToMetaData(story).let {
            trackingContext.onAction(NewsArticleShareActionEvent(it))
        }
    }

    fun trackSave(story: NewsStory) {
        ArticleAnalyticsEvent.buildScreenEvent(
                pageName = PageNameBuilder.INSTANCE.storyTrackingName(story),
                section = story.primarySection?.route,
                contentTags = PageNameBuilder.INSTANCE.storyContentTags(story),
                headline = story.headline,
                originalSource = story.originalSource,
        ).applyStoryToMetaData(story).let {
            trackingContext.onAction(NewsArticleShareActionEvent(it))
        }
    }

    fun trackSocialShare(news: NewsStory) {
        // The social share metadata gets its platform through a copy, then the story's data is
        // merged in before it is sent.
        val metaData = ArticleAnalyticsEvent.createSocialShare("socialshare",
                PageNameBuilder.INSTANCE.storyTrackingName(news),
                news.primarySection?.route,
                PageNameBuilder.INSTANCE.storyContentTags(news),
        ).copy(socialMediaPlatform = "socialmediaplatform").applyStoryToMetaData(news)
        trackingContext.onAction(NewsArticleShareActionEvent(metaData))
    }

    fun updateToken() {
        authenticationRepository.getSessionToken().let {
            // A null session token returns from updateToken without touching the c3po repository.
            c3poRepo.setToken(it ?: return)
        }
    }

    fun isUserAuthenticated(): Boolean {
        return authenticationRepository.isAuthenticated()
    }

    // A page opens with its top bar shown; the page hides it while its list scrolls down.
    fun isTopBarVisible(): Boolean = true
}
