/*
 * Builds the main screen's view model with stub collaborators and checks the one action it emits
 * when a bottom tab is tapped. Only the media event source records anything: it keeps each action
 * in a list, and the test reads the single action back as a navigation click event.
 */
package com.sylavel.theaustralian.ui.viewmodels

import analytics2.OnBoardCallbacks
import app.media.playback.MediaEventSource
import app.metadata.MetaDataHolder
import com.sylavel.nca.analytics.model.NewsAuEvent
import av.TrackingEvent
import com.sylavel.taus.common.util.AuthNavigationActions
import com.sylavel.taus.common.util.AuthNavigationDataSource
import config.LocalConfigDataStorage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import navigation.ExternalLinkHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selritia.analytics.MetadataEvent
import selritia.analytics.NavigationButtonClickEvent
import state.DisplayScaleDataSource

/**
 * A tap on a bottom tab of the main screen is tracked with the tab's one-based place in the
 * page name (PageNameBuilder) and the destination's page key (AnalyticsMapper).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityViewModelTest {

    @Test
    fun bottomTabTapIsTrackedOneBased() {
        val actions = mutableListOf<MetadataEvent>()
        val tracker = object : MediaEventSource {
            override fun onAction(action: MetadataEvent) { actions += action }
            override fun onEvent(event: TrackingEvent) {}
            override fun onMedia(media: MetaDataHolder) {}
            override fun onMediaState(media: MetaDataHolder) {}
            override fun getActionsFlow() = MutableSharedFlow<Any>()
            override fun getEventsFlow() = MutableSharedFlow<Any>()
            override fun getMediaFlow() = MutableSharedFlow<Any>()
        }
        // The other collaborators give fixed answers: a display scale of 1.0, no stored config of
        // any type, and flows that nothing emits to, so only the tap can produce an action.
        val viewModel = MainActivityViewModel(
            DisplayScaleDataSource { flowOf(1.0f) },
            object : AuthNavigationDataSource {
                override val navigateToAuthScreen = MutableSharedFlow<AuthNavigationActions>()
                override suspend fun setAuthScreenNavigation(destination: AuthNavigationActions) {}
            },
            object : LocalConfigDataStorage {
                override fun <T> observe(clz: Class<T>) = flowOf<T?>(null)
                override suspend fun save(clz: Any?) {}
            },
            object : OnBoardCallbacks {
                override fun trackEvent(event: NewsAuEvent?, data: Any?) {}
                override fun getPrimaryFlow() = MutableSharedFlow<Any>()
                override fun getSecondaryFlow() = MutableSharedFlow<Any>()
            },
            tracker,
            ExternalLinkHandler { _, _ -> },
        )

        // Podcasts is the second tab (index 1) and is reached from Home.
        viewModel.trackNavigation("home", "podcasts", 1)

        // single() fails if the tap emitted no action or more than one, and the cast fails if the
        // action is of another kind.
        val event = (actions.single() as NavigationButtonClickEvent).metadata
        assertEquals("taus|podcasts|index", event.title)
        // From home, tab index 1 is written as place 2 in the bar segment, followed by the
        // destination's page key and then the origin again.
        assertEquals("taus|home|global-bottom-bar|2|podcasts|index|home", event.promotionCode)
        // The metric prefix is the origin page, not the destination.
        assertEquals("home", event.metricNamePrefix)
    }
}
