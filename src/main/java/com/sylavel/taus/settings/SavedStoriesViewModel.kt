/*
 * Shows the user's saved stories and drops a story from the shown list after a successful save
 * call, using one of two backends chosen by a remote config flag. The init block starts collecting
 * that flag from local config storage. Until the first value arrives the flag is false, so calls
 * go to the saved-stories repository. Loading first gets the story ids, from that repository or,
 * when the flag is on and an access token exists, from the C3po repository. It then joins them
 * with commas and fetches the full stories in one request.
 */
package com.sylavel.taus.settings

import androidx.lifecycle.viewModelScope
import app.content.SavedStoriesRepository
import app.result.Result
import app.settings.ui2.NavigationEvent
import app.settings.ui2.StoriesListState
import auth.AuthSession
import c3po.repository.C3poRepository
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.models.config.FirebaseConfig
import config.LocalConfigDataStorage
import kotlinx.coroutines.launch
import timber.log.Timber
import network.ConfigResult
import com.sylavel.api.content.model.savedstories.SavedStories
import com.sylavel.api.content.model.savedstories.SavedStoriesInfo
import com.sylavel.api.content.model.savedstories.SavedStory
import com.sylavel.taus.common.UiEffect

class SavedStoriesViewModel constructor(
    private val savedArticleRepo: SavedStoriesRepository,
    private val localConfig: LocalConfigDataStorage,
    private val c3poRepo: C3poRepository,
    private val authenticationRepository: AuthSession
) : BaseViewModel<NavigationEvent, StoriesListState, UiEffect>() {
    /**
     * Mirrors isC3poSavedStories, with a null config counting as false. It is read once at the
     * start of each saveStory or loadSavedStories call, so a change only affects later calls.
     */
    private var c3poSavedStories = false

    init {
        observeC3poConfig()
    }

    override fun createInitialState(): StoriesListState {
        // Positional fields are isLoading, storiesList, isError and isSavedEmpty, as the copy
        // calls below use them.
        return StoriesListState(true, emptyList<SavedStory>(), false, false)
    }

    private fun observeC3poConfig() {
        viewModelScope.launch {
            localConfig.observe(FirebaseConfig::class.java)
                .collect {
                    c3poSavedStories =
                        it?.c3poConfig?.isC3poSavedStories ?: false
                }
        }

    }

    fun saveStory(c3poNewsId: String?) {
        viewModelScope.launch {
            if(!c3poSavedStories){
                c3poNewsId?.let { savedArticleRepo.saveStory(it).collect { value ->
                    when (value) {
                        is ConfigResult.ConfigSuccess<*> -> {
                            // On success the story with this id leaves the list, e.g. [a, b] with
                            // id a gives [b]. When nothing remains, isSavedEmpty becomes true.
                            // Failures leave the state untouched.
                            val newList = uiState.value.storiesList.filterNot { (it as SavedStory).id == c3poNewsId }
                            if (newList.isEmpty()) setState { copy(isLoading, emptyList<SavedStory>(), isError, true) }
                            else setState { copy(isLoading, newList, isError, isSavedEmpty) }
                        }
                        is ConfigResult.ConfigFailure -> {}
                    }
                } }
                return@launch
            }
            // A missing token or a null id ends the call with no state change.
            val token = authenticationRepository.getAccessToken() ?: return@launch // not logged in
            if (c3poNewsId == null) return@launch
            c3poRepo.addSavedStory(token, contentId = c3poNewsId).collect { result ->
                when (result) {
                    is Result.Success -> {
                        val newList = uiState.value.storiesList.filterNot { (it as SavedStory).id == c3poNewsId }
                        if (newList.isEmpty()) setState { copy(isLoading, emptyList<SavedStory>(), isError, true) }
                        else setState { copy(isLoading, newList, isError, isSavedEmpty) }
                    }
                    else -> { /* no-op */ }
                }
            }
        }
    }


    fun loadSavedStories() {
        viewModelScope.launch {
            if(!c3poSavedStories){
                savedArticleRepo.fetchSavedStoriesInfo().collect { value ->
                    when (value) {
                        is ConfigResult.ConfigSuccess<*> -> {
                            // Ids 3 and 7 become "3,7". A null newsInfo skips loading, so
                            // isLoading stays as it was. An empty list gives "", which loadStories
                            // treats as no saved stories.
                            val storyIds = (value.value as SavedStoriesInfo).newsInfo?.joinToString(",") { it.id.toString() }
                            storyIds?.let { loadStories(it) }
                        }
                        else -> {
                            setState { copy(false, storiesList, true, isSavedEmpty) }
                        }
                    }
                }
                return@launch
            }
            // Logged in, hit C3P0
            val token = authenticationRepository.getAccessToken() ?: run {
                // Without a token, loading stops and the list and error flag are kept.
                setState { copy(false, storiesList, isError, isSavedEmpty) }
                return@launch
            } // not logged in
            // These ids are already strings and are joined unchanged.
            c3poRepo.getSavedStoryIds(token).collect { value ->
                when (value) {
                    is Result.Success -> loadStories(value.value.joinToString(",") { it })
                    else -> {
                        setState { copy(false, storiesList, true, isSavedEmpty) }
                    }
                }
            }
        }
    }

    private suspend fun loadStoriesById(storyIds: String) {
        savedArticleRepo.fetchStoryList(storyIds).collect { value ->
            when (value) {
                is ConfigResult.ConfigSuccess<*> -> {
                    Timber.tag("saved stories Data").d(value.value.toString())
                    // Replaces the whole list and ends loading. A previous isError value is not
                    // cleared.
                    setState { copy(false, (value.value as SavedStories).stories, isError, isSavedEmpty) }
                }
                else -> {
                    setState { copy(false, storiesList, true, isSavedEmpty) }
                }
            }
        }
    }

    override fun handleEvent(event: NavigationEvent) {
        // Start and stop events do the same thing: mark loading and reload from scratch.
        if (event == NavigationEvent.StartEvent.INSTANCE) {
            setState { copy(true, storiesList, isError, isSavedEmpty) }
            loadSavedStories()
        } else if (event == NavigationEvent.StopEvent.INSTANCE) {
            setState { copy(true, storiesList, isError, isSavedEmpty) }
            loadSavedStories()
        }
    }

    private suspend fun SavedStoriesViewModel.loadStories(storyIds: String) {
        // An empty id string needs no network call: show an empty list, clear the error and mark
        // the saved list empty.
        if (storyIds.isEmpty()) {
            setState { copy(false, emptyList<SavedStory>(), false, true) }
        }else {
            loadStoriesById(storyIds)
        }
    }
}
