/*
 * Activity-wide state holder that exposes the display scale, pending auth navigation requests, and
 * the article id and deep-link type waiting to be handled. It also reports bottom-bar clicks to
 * analytics. Auth requests from the data source are relayed through a Channel, so each one reaches
 * a single collector once. The article id and deep-link values use an empty string to mean nothing
 * pending: callers set them, act on them, then reset them.
 */
package com.sylavel.theaustralian.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.ArticleAnalyticsEvent
import com.sylavel.taus.common.util.AuthNavigationActions
import com.sylavel.taus.common.util.AuthNavigationDataSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import state.DisplayScaleDataSource
import navigation.ExternalLinkHandler
import analytics2.OnBoardCallbacks
import config.LocalConfigDataStorage
import app.tracking.PageNameBuilder
import app.media.playback.MediaEventSource
import app.analytics.AnalyticsMapper
import selritia.analytics.NavigationButtonClickEvent

class MainActivityViewModel(
    private val renderPreferenceManager: DisplayScaleDataSource,
    private val authNavigationDataSource: AuthNavigationDataSource,
    localConfigDataStorage: LocalConfigDataStorage,
    private val trackingContext: OnBoardCallbacks,
    private val trackingContextV2: MediaEventSource,
    val ctaNavigationHandler: ExternalLinkHandler,
) : ViewModel() {

    /**
     * Eagerly starts collecting as soon as the view model exists, so the value is current before
     * any UI subscribes. 1.0f is exposed until the first emission.
     */
    val renderPreferenceState = renderPreferenceManager.displayScale
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = 1.0f
        )


    /**
     * A default Channel has no buffer, so the init collector suspends on send until the UI
     * receives. A request made while nothing is collecting therefore waits instead of being lost.
     */
    private val navigateToAuthChannel = Channel<AuthNavigationActions>()
    val navigationActions: Flow<AuthNavigationActions> = navigateToAuthChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            authNavigationDataSource.navigateToAuthScreen.collect(navigateToAuthChannel::send)
        }
    }

    private val articleIdState = MutableStateFlow("")
    val articleIdFlow = articleIdState.asStateFlow()

    private val deepLinkState = MutableStateFlow("")
    val deepLinkFlow: StateFlow<String> = deepLinkState

    /**
     * A StateFlow does not re-notify collectors for a value equal to the current one. Resetting to
     * "" after handling lets the same deep link be delivered again later.
     */
    fun resetDeepLink() = viewModelScope.launch {
        deepLinkState.emit("")
    }

    fun resetArticleId() = viewModelScope.launch {
        articleIdState.emit("")
    }
    fun setArticleId(articleId: String) = viewModelScope.launch {
        articleIdState.emit(articleId)
    }

    fun setDeepLinkType(deepLinkType: String) = viewModelScope.launch {
        deepLinkState.emit(deepLinkType)
    }


    fun trackNavigation(
        source: String,
        destination: String,
        position: Int
    ) {
        // The bar name gets position + 1, so a zero-based tab index of 2 is reported as 3.
        val globalNavbarName = PageNameBuilder.INSTANCE.globalBottomBarName(
            source,
            destination,
            position + 1
        )
        // The page key is built from the destination, while the source is passed separately to the
        // event.
        trackingContextV2.onAction(
            NavigationButtonClickEvent(
                ArticleAnalyticsEvent.create(
                    AnalyticsMapper.INSTANCE.buildPageKey(
                        "taus",
                        destination,
                        "index", null
                    ),
                    globalNavbarName,
                    source,
                    "index"
                )
            )
        )
    }
}
