package com.sylavel.article

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.article.model.ImageGalleryArgs
import com.sylavel.taus.common.BaseViewModel
import app.content.NewsSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.article.navigation.ImageGalleryNavArgs
import app.player.ui.MarkerEvent
import app.player.ui.ScreenEffect
import com.sylavel.article.uIstate.GalleryImageViewState.UIState as ScreenState
import app.web.StringRewriter
import network.ConfigResult

/**
 * Loads the story behind the gallery's article link and exposes it as screen state.
 */
class GalleryImageViewModel(
    private val newsRepo: NewsSource,
    savedStateHandle: SavedStateHandle, stringDecoder: StringRewriter
): BaseViewModel<MarkerEvent, ScreenState, ScreenEffect>() {

    private val argsSource = ImageGalleryNavArgs(savedStateHandle,stringDecoder)

    private val args: ImageGalleryArgs = Gson().
    fromJson(
        argsSource.imageGalleryArgs
        ,ImageGalleryArgs::class.java)

    /**
     * Call 'loadStories' on Init load.
     */
    init {
        // Only the last path segment of the link is used as the story id, e.g. "news/story/123"
        // gives "123". A trailing slash gives an empty id.
        val articleLinks = args.articleLink?.split("/")?.last()
        viewModelScope.launch {
            // A null link skips loading, so the state stays Initial.
            articleLinks?.let { loadStories(it) }
        }
    }

    /** Loads the story again, as init does (the error screen's retry). */
    fun retry() {
        args.articleLink?.split("/")?.last()?.let { viewModelScope.launch { loadStories(it) } }
    }

    /**
     * Collects the story with the given id from the repository.
     */
    private suspend fun loadStories(ids: String): Unit {
        // Suspends until the repository flow completes. Each emitted success replaces the screen
        // state.
        newsRepo.getLatestNews(ids).collect(ResponseCollector(this))
    }

    /**
     * Forwards each flow emission to the owning view model's state.
     */
    private class ResponseCollector(
        private val model: GalleryImageViewModel
    ) : FlowCollector<ConfigResult<*>> {

        override suspend fun emit(value: ConfigResult<*>) {
            handleResponse(value)
        }

        private suspend fun handleResponse(result: ConfigResult<*>) {
            // Any result other than ConfigSuccess (an HTTP error or a failed call) shows the error.
            if(result is ConfigResult.ConfigSuccess){
                Log.d("image gallery Data",(result.value as NewsStory).toString())
                model.setState{
                    ScreenState.Success(result.value as NewsStory)
                }
            } else model.setState { ScreenState.Error }
        }
    }

    /**
     * This method creates the Initial State for the ViewModel.
     *
     * @return ScreenState
     */
    override fun createInitialState(): ScreenState = ScreenState.Initial

    /**
     * Events are ignored.
     *
     * @param event - a user interaction from the View.
     */
    override fun handleEvent(event: MarkerEvent): Unit = Unit
}
