/*
 * Loads a podcast category from PodcastApi and turns its featured item and channels into the
 * screen's UiStateModel. One-off actions, such as navigation and closing the sheet, go out as
 * PodcastEffect values instead. Events enter through handleEvent. Loading and retry call
 * loadCategory, which sets the loading flag and then updates state from each API result. A
 * category click reads followed podcasts from PodcastsPreferencesManager and the paywall check
 * from SubscriptionManager before it builds PodcastArgs. trackCategoryView sends a page-view event
 * for the category through the MediaEventSource.
 */
package com.sylavel.taus.podcast.viewmodel

import androidx.lifecycle.viewModelScope
import analytics2.OnBoardCallbacks
import app.media.playback.MediaEventSource
import app.podcast.api.PodcastApi
import app.podcast.ui.PodcastEffect
import app.podcast.ui.PodcastEvent
import app.podcast.ui.PodcastsChannel
import app.podcast.ui.UiStateModel
import app.tracking.PageNameBuilder
import app.util.Utility
import analytics.ArticleEventWrapper
import analytics.ArticleAnalyticsEvent
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.podcastsapi.model.PodcastCategory
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.data.navargs.PodcastArgs
import com.sylavel.taus.podcast.util.PodcastsPreferencesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.ApiResult

class PodcastCategoriesPageViewModel(
    private val podcastApiContract: PodcastApi,
    val sharedPreferencesManager: PodcastsPreferencesManager,
    private val trackingContext:OnBoardCallbacks,
    private val trackingContextV2:MediaEventSource,
    private val subscriptionManager: SubscriptionManager
):
    BaseViewModel<PodcastEvent,UiStateModel,PodcastEffect>(){

    override fun createInitialState(): UiStateModel {
        // Arguments are positional: title, list, loading flag, error flag, in the same order the
        // copy calls below use.
        return UiStateModel("", emptyList<Any>(), false, false)
    }
    private fun showRetryState() {
        setState { copy(
            categoryTitle, categoriesList,
            false,
            true
        ) }
    }

    override fun handleEvent(event: PodcastEvent) {
        when (event) {
            is PodcastEvent.LoadAllCategories -> {
                loadCategory(event.categorySlug)
            }
            is PodcastEvent.Refresh -> {
                setEffect { PodcastEffect.BackPressed.INSTANCE }
            }
            is PodcastEvent.TryAgain -> {
                // Resetting first drops the old list and the error flag, so the screen starts from
                // empty before loadCategory sets loading again.
                setState { createInitialState() }
                loadCategory(event.categorySlug)
            }
            is PodcastEvent.OnCategoryClicked -> {
                // Runs in viewModelScope, so the paywall check can switch to Dispatchers.IO and
                // the work is cancelled when the ViewModel is cleared.
                viewModelScope.launch {
                    val isFollowing =
                        sharedPreferencesManager.getFollowingPodcasts().any { it.id == event.categoryId }
                    // Unlocked categories always pass true, and locked ones pass the result of
                    // hasPaywallAccess. Example: isLocked true with no paywall access gives
                    // isSubscribed false.
                    val showSubscribeButton =
                        if (event.isLocked) {
                            withContext(Dispatchers.IO) { subscriptionManager.hasPaywallAccess() }
                        } else true

                    setEffect {
                        PodcastEffect.NavigateToShowPage(
                            PodcastArgs(
                                slug = event.slug,
                                rssUrl = Utility.instance.urlEncode(event.omnyRssUrl),
                                podcastId = event.categoryId,
                                isSubscribed = showSubscribeButton,
                                followingPodcast = isFollowing
                            )
                        )
                    }
                }

            }
            is PodcastEvent.Dismiss -> {
                setEffect { PodcastEffect.CloseSheet.INSTANCE }
            }
        }
    }

    /**
     * The featured item comes first, then the channels in API order, and a null featured item or
     * null channels list adds nothing. Example: featured F and channels [A, B] give [F, A, B].
     */
    private fun setCategoryState(categoryDTO: PodcastCategory) {

        val podcastCategory: MutableList<PodcastsChannel> = mutableListOf()

        //featured item is logical a category/channel list item
        categoryDTO.featured?.let { featured ->
            podcastCategory.add(
                PodcastsChannel(
                    featured.description,
                    featured.episodeCount,
                    featured.id,
                    featured.imageUrl,
                    featured.latestMedia,
                    featured.omnyRssUrl,
                    featured.title
                )
            )
        }

        categoryDTO.channels.orEmpty().forEach {
            podcastCategory.add(
                PodcastsChannel(
                    it.description,
                    it.episodeCount,
                    it.id,
                    it.imageUrl,
                    it.latestMedia,
                    it.omnyRssUrl,
                    it.title
                )
            )
        }

        // The title, list and loading flag are set, and the error flag is cleared.
        setState {
            copy(
                categoryDTO.title.orEmpty(),
                podcastCategory,
                false, false
            )
        }
    }

    private fun loadCategory(slug: String) {
        // Keeps the title, list and error flag but sets loading, so a plain load after an error
        // still shows the error flag until a result arrives.
        setState { copy(categoryTitle, categoriesList, true, isError) }
        viewModelScope.launch {
            // Every item the flow emits updates the state, and collection lasts as long as the
            // flow or the viewModelScope.
            podcastApiContract.fetchAppCategory("taus", slug).collect { result ->

                when (result) {
                    is ApiResult.Success<*> -> {
                        setCategoryState(result.value as PodcastCategory)
                    }
                    is ApiResult.GenericError -> {
                        // An error result whose error is null changes nothing, so the loading flag
                        // set above stays on.
                        if (result.error != null)
                            showRetryState()
                    }
                    is ApiResult.NetworkError -> {
                        if (result.error != null)
                            showRetryState()
                    }
                }
            }
        }
    }
    fun trackCategoryView(categorySlug: String) {
        // The same page name is passed as both of the first two pageView arguments, together with
        // "index" and a path built from the slug.
        val pageName = PageNameBuilder.INSTANCE.audioIndexWithSlugName(
            "taus",
            categorySlug
        )
        trackingContextV2.onEvent(
            ArticleEventWrapper(
                ArticleAnalyticsEvent.builder.pageView(
                    pageName,
                    pageName,
                    "index",
                    PageNameBuilder.INSTANCE.buildAudioPath(categorySlug)
                )
            )
        )
    }


}
