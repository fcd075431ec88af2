/*
 * Reads the stored recent article ids, fetches news for each id in parallel and publishes the
 * outcome as NewsListState. fetchArticles sets the first flag to true, waits for every fetch, then
 * clears that flag and either marks the saved list empty or shows the successful stories in stored
 * id order. Every screen event leads back to loadArticles.
 */
package com.sylavel.taus.settings

import androidx.lifecycle.viewModelScope
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import app.content.NewsSource
import app.content.PrefsNewsSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.settings.ui2.NewsListState
import app.settings.ui2.ScreenEvent
import network.ConfigResult
import com.sylavel.taus.common.UiEffect

class RecentArticleViewModel(
    private val recentArticleRepo: PrefsNewsSource,
    private val newsRepo: NewsSource
) :
    BaseViewModel<ScreenEvent, NewsListState, UiEffect>() {

    lateinit var prefsManager: SharedPreferencesManager

    override fun createInitialState(): NewsListState {
        return NewsListState(
            false, false, emptyList<NewsStory>(), false
        )
    }
    fun loadArticles() {
        viewModelScope.launch { fetchArticles() }
    }

    fun reload(forceRefresh: Boolean = false) {
        loadArticles()
    }

    private suspend fun fetchArticles() = coroutineScope {
        // The other fields keep their values while loading; both branches below reset the first
        // flag to false.
        setState { copy(true, isError, newsList, isSavedEmpty) }
        val configResults = mutableListOf<ConfigResult<NewsStory>>()
        val recentArticles = recentArticleRepo.getRecentIds()?.toList()
        // Each id gets its own async; awaitAll and the coroutineScope make the method wait until
        // every flow has finished collecting. A null id list starts no fetch.
        recentArticles?.map { articleId ->
            async {
                newsRepo.getSectionNews(articleId).collect {
                    configResults.add(it)
                }
            }
        }?.awaitAll()

        when {
            // This branch runs when there were no ids, or when no flow emitted anything.
            configResults.isEmpty() -> setState {
                copy(
                    false,
                    false,
                    emptyList<NewsStory>(),
                    true
                )
            }
            else -> {
                // If every result is a failure, articles is empty, so the isError flag becomes
                // true.
                val articles = configResults.filterIsInstance<ConfigResult.ConfigSuccess<NewsStory>>()
                    .map { it.data as NewsStory }.toMutableList()
                // Keep the stories in the order of the stored recent ids
                val order = recentArticles?.withIndex()?.associate { it.value to it.index }
                // For example, ids [7, 3, 9] give order {7→0, 3→1, 9→2}, so stories 9 and 7 are
                // sorted to 7, 9. An id not found in the order map has a null key and sorts first.
                articles.sortBy { order?.get(it.id) }
                setState {
                    copy(
                        false,
                        articles.isEmpty(),
                        articles,
                        false
                    )
                }
            }
        }

    }

    override fun handleEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.OpenEvent -> reload()
            is ScreenEvent.CloseEvent -> reload(true)
            is ScreenEvent.RetryEvent -> reload()
        }
    }
}
