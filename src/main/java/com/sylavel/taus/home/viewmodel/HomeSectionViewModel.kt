/*
 * Keeps per-route loading state in two lists that the loader helpers reach through this view
 * model: homeRouteStates holds each route's fetched main and carousel news, and sectionUIModels
 * holds the ui models built from them. fetchHomeSectionForModel suspends until the first non-null
 * HomeScreenConfig arrives from the combined config flows, runs ConfigSectionLoader for the route,
 * then rebuilds that route's model from its stored news and publishes a copy of the whole list.
 * Story and video taps become navigation effects built with the current paywall flag. The track
 * methods send page, click and impression events to the injected MediaEventSource, all tagged with
 * screenType.
 */
package com.sylavel.taus.home.viewmodel

import analytics.ArticleAnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.content.NewsSource
import app.home.EolBannerUiModel
import app.home.HomeItem
import app.home.NavigationEffect
import app.home.NewsEvent
import app.home.SectionCarouselItem
import app.home.SectionContentUiModel
import app.home.SectionListItem
import app.home.SectionsUiState
import app.media.playback.MediaEventSource
import com.sylavel.api.config.model.commonconfig.CommonConfig
import com.sylavel.api.config.model.sitemap.SiteMap
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.model.newscontent.marketdata.EnrichmentCode
import com.sylavel.nca.repositories.com.sylavel.taus.repositories.authentication.SubscriptionManager
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.MedalliaConstants
import com.sylavel.taus.common.models.config.ConfigSection
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.home.models.HomeScreenConfig
import com.sylavel.taus.home.models.HomeSectionNewsData
import com.sylavel.taus.home.models.SectionNews
import config.LocalConfigDataStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import network.ConfigResult
import pageevents.PageViewEvent
import selritia.analytics.NewsStoryClickEvent

/**
 * Home feed of one section tab at a time: loads the stories of a route (its main news through
 * ContentAPI's get_content_by_route, plus the carousels the app config links to it), keeps one
 * SectionContentUiModel per route in the ui state, and turns story and video taps into
 * navigation effects.
 */
class HomeSectionViewModel(
    private val newsRepository: NewsSource,
    private val localConfigDataStorage: LocalConfigDataStorage,
    private val subscriptionManager: SubscriptionManager,
    val trackingContext: MediaEventSource
) : BaseViewModel<NewsEvent, SectionsUiState, NavigationEffect>() {

    /**
     * Null until the combined config flows first yield a non-null config. While it is null,
     * getBannerInfo returns null and fetchHomeSectionForModel waits.
     */
    private val homeScreenConfig = MutableStateFlow<HomeScreenConfig?>(null)

    // One entry per route, created on first use
    private val homeRouteStates = mutableListOf<HomeSectionNewsData>()

    // The section models of every loaded route, in load order
    private val sectionUIModels = mutableListOf<SectionContentUiModel>()

    /**
     * getFetchTimestamps returns this same mutable map, so loader helpers read and change it
     * directly.
     */
    private val fetchTimestamps = mutableMapOf<String, MutableSet<EnrichmentCode>>()

    /**
     * False until hasPaywallAccess returns. A tap handled before that builds its effect with
     * false.
     */
    private val _subscriptionState = MutableStateFlow(false)

    /**
     * Null until loadSectionsForVideo is called.
     */
    private val _loadingState = MutableStateFlow<List<NewsStory>?>(null)
    val loadingState: StateFlow<List<NewsStory>?> = _loadingState.asStateFlow()

    private var isLoading = false
    private var isAltLayout = false
    /**
     * Sent as pageType in every tracking event. It is empty until setScreenType is called.
     */
    private var screenType = ""

    init {
        viewModelScope.launch {
            _subscriptionState.value = subscriptionManager.hasPaywallAccess()
        }
        viewModelScope.launch {
            // combine emits only after each of the three stored configs has emitted once, and
            // again on any later change. A null result from the combiner is skipped, so the last
            // good config stays in place.
            combine(
                localConfigDataStorage.observe(FirebaseConfig::class.java),
                localConfigDataStorage.observe(SiteMap::class.java),
                localConfigDataStorage.observe(CommonConfig::class.java)
            ) { firebaseConfig, siteMap, commonConfig ->
                HomeScreenConfigCombiner.combine(firebaseConfig, siteMap, commonConfig)
            }.collect { config ->
                if (config != null) setHomeScreenConfig(config)
            }
        }
    }

    override fun createInitialState(): SectionsUiState = SectionsUiState(emptyList(), null)

    override fun handleEvent(event: NewsEvent) {
        when (event) {
            is NewsEvent.LoadDataEvent -> viewModelScope.launch {
                // Each LoadDataEvent starts its own coroutine in viewModelScope, so a running load
                // is cancelled when the view model is cleared.
                SectionLoader.loadSection(this@HomeSectionViewModel, event.route)
            }

            is NewsEvent.ArticleClickEvent ->
                setEffect(ArticleStateFactory(_subscriptionState.value, event))

            is NewsEvent.VideoViewClickEvent ->
                setEffect(ApolloItemsFactory(event, _subscriptionState.value))
        }
    }

    fun getSubscriptionState(): StateFlow<Boolean> = _subscriptionState.asStateFlow()

    fun getNewsRepository(): NewsSource = newsRepository

    fun getFetchTimestamps(): MutableMap<String, MutableSet<EnrichmentCode>> = fetchTimestamps

    fun setHomeScreenConfig(config: HomeScreenConfig) {
        homeScreenConfig.value = config
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    fun setAltLayout(isAltLayout: Boolean) {
        this.isAltLayout = isAltLayout
    }

    fun setScreenType(screenType: String) {
        this.screenType = screenType
    }

    /** Keeps the stories of a tapped video list for the vertical video player. */
    fun loadSectionsForVideo(list: List<NewsStory>?) {
        _loadingState.value = list
    }

    /** True while a route has no content yet or its last load failed. */
    fun shouldRefresh(route: String): Boolean {
        val model = sectionUIModels.firstOrNull { it.route == route }
        // An unknown route, or one whose model has isError set, returns true.
        return model == null || model.isError
    }

    fun getHomeRouteState(route: String): HomeSectionNewsData {
        // A linear search by route. A route not seen before gets a new empty entry, which is kept
        // for later calls.
        var data = homeRouteStates.firstOrNull { it.route == route }
        if (data == null) {
            data = HomeSectionNewsData(route)
            homeRouteStates.add(data)
        }
        return data
    }

    fun getBannerInfo(): EolBannerUiModel? {
        // Null while no config has arrived or when the config has no banner config.
        val banner = homeScreenConfig.value?.firebaseConfig?.bannerConfig ?: return null
        return EolBannerUiModel(banner.showBanner, banner.unsupportedVersions, banner.alertMessageTemplate)
    }

    /** Null for a failed call; a successful one keeps at most the section's articleCounts stories. */
    fun toSectionNews(result: ConfigResult<ContentResponse>, section: ConfigSection): SectionNews? {
        // Example: articleCounts 5 with 12 results keeps the first 5. A null articleCounts maps to
        // Int.MAX_VALUE and keeps all of them. A negative count makes take throw
        // IllegalArgumentException.
        return when (result) {
            is ConfigResult.ConfigSuccess -> SectionNews(
                section,
                result.data.results?.take(section.articleCounts ?: Int.MAX_VALUE),
                result.data.layout
            )

            else -> null
        }
    }

    suspend fun fetchStoriesForSection(sections: List<ConfigSection>): Flow<List<SectionNews>>? {
        // An empty list returns null without starting a load.
        if (sections.isEmpty()) return null
        return MainNewsLoader.loadMainNews(this, sections, viewModelScope)
    }

    /** Loads the route's own stories, then the carousels linked to it. */
    suspend fun fetchSectionsForModel(firebaseConfig: FirebaseConfig, route: String) {
        // collect returns only when the flow completes. Each emission replaces mainNews, so the
        // last list wins, and the carousel load starts only after the flow is done.
        fetchStoriesForSection(listOf(ConfigSection(route)))?.collect {
            getHomeRouteState(route).mainNews = it
        }
        CarouselLoader.loadCarousel(firebaseConfig, this, route)
    }

    suspend fun fetchHomeSectionForModel(route: String) {
        // An existing model is flagged as refreshing and pushed at once, so the screen can show
        // progress while the new load runs.
        sectionUIModels.firstOrNull { it.route == route }?.let {
            it.isRefreshing = true
            setState(UpdateListState(sectionUIModels.toList(), this))
        }
        // Suspends until a non-null config exists; without one, this call never continues.
        val config = homeScreenConfig.filterNotNull().first()
        ConfigSectionLoader.loadSections(this, config.firebaseConfig, route)
        val routeState = getHomeRouteState(route)
        val displayItems = mutableListOf<HomeItem>()
        // Each story list becomes an item holding the indices of its stories: 3 stories give [0,
        // 1, 2], and null news gives an empty list. Main news items come before carousel items.
        routeState.mainNews.forEach { sectionNews ->
            displayItems.add(SectionListItem(sectionNews.section, sectionNews, sectionNews.news.orEmpty().indices.toList()))
        }
        routeState.carousalNews.forEach { sectionNews ->
            displayItems.add(SectionCarouselItem(sectionNews.section, sectionNews, sectionNews.news.orEmpty().indices.toList()))
        }
        // The last argument is true when the route got no main news.
        val model = SectionContentUiModel(route, displayItems, false, routeState.mainNews.isEmpty())
        val index = sectionUIModels.indexOfFirst { it.route == route }
        // Replacing in place keeps a reloaded route at its position; a first load appends at the
        // end.
        if (index >= 0) sectionUIModels[index] = model else sectionUIModels.add(model)
        // toList hands the state a snapshot of the list, so later adds or replacements here do not
        // change a state that was already emitted.
        setState(UpdateListState(sectionUIModels.toList(), this))
    }

    fun trackMedalliaRoute(route: String) {
        // Example: "news/home" gives the home page name; "home/news", and any other route that
        // does not end in "home", gives the index page name.
        MedalliaConstants.setCustomParamPageName(
            if (route.endsWith("home")) MedalliaConstants.pageNameHome else MedalliaConstants.pageNameIndex
        )
    }

    fun trackSectionView(sectionTitle: String, sectionRoute: String) {
        trackingContext.onEvent(
            PageViewEvent(
                ArticleAnalyticsEvent(
                    title = sectionTitle,
                    pageId = sectionRoute,
                    pagePath = sectionRoute,
                    pageType = screenType
                )
            )
        )
    }

    fun trackStoryClick(position: Int, title: String, story: NewsStory) {
        trackingContext.onAction(
            NewsStoryClickEvent(
                ArticleAnalyticsEvent(
                    title = title,
                    pageId = story.id,
                    ctasId = position.toString(),
                    pageType = screenType
                )
            )
        )
    }

    fun trackStoryImpression(sectionTitle: String, position: Int, story: NewsStory) {
        // Impressions go out through trackStoryClick, so they are sent as NewsStoryClickEvent with
        // the position as ctasId.
        trackStoryClick(position, sectionTitle, story)
    }
}
