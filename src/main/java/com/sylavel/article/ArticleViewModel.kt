package com.sylavel.article

import analytics.ArticleAnalyticsEvent
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.article.ScoreCardListKt
import app.article.body.ArticleListItem
import app.article.body.ScoreCardWithHeader
import app.comment.CommentService
import app.comment.RepositoryFactory
import app.content.NewsSource
import app.media.playback.MediaEventSink
import app.player.ui.ArticleEvent
import app.player.ui.ArticleState
import app.player.ui.ArticleUiEffect
import app.res.StringIds
import app.sports.data.SportsRepository
import app.web.StringRewriter
import article.ArticleMetaData
import com.google.gson.Gson
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.data.navargs.ArticleArgs
import com.sylavel.taus.common.extensions.toRecommendation
import com.sylavel.taus.common.models.config.CoralUpgradeConfig
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.HalfPageConfig
import com.sylavel.taus.common.models.config.MrecAdsSection
import com.sylavel.taus.common.models.config.ScoreCardConfig
import com.sylavel.taus.common.models.config.SettingsConfig
import config.LocalConfigDataStorage
import content.ArticleBody
import eu.SelriTiaColors
import eu.SelriTiaComposableFactory
import eu.SelriTiaTypography
import selritia.SelriTiaPaddingValues
import selritia.ui.theme.LocalSelriTiaColors
import selritia.ui.theme.LocalSelriTiaComposables
import selritia.ui.theme.LocalSelriTiaDimens
import selritia.ui.theme.LocalSelriTiaTypography
import events.TrackingEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import network.ConfigResult
import recommendation.RecommendationStore
import scorecard.ScoreCardState
import java.util.UUID

class ArticleViewModel(
    savedStateHandle: SavedStateHandle,
    stringDecoder: StringRewriter,
    private val newsSource: NewsSource,
    private val trackingContext: MediaEventSink,
    localConfigDataStorage: LocalConfigDataStorage,
    private val repositoryFactory: RepositoryFactory,
    selriTiaColors: SelriTiaColors,
    selriTiaComposables: SelriTiaComposableFactory,
    selriTiaPadding: SelriTiaPaddingValues,
    selriTiaTypography: SelriTiaTypography,
    val context: Context,
    private val sportsRepository: SportsRepository,
    private val recommendationStore: RecommendationStore,
) : BaseViewModel<ArticleEvent, ArticleState, ArticleUiEffect>() {

    /** The nav argument "articleMetadata" is the URI-encoded JSON of ArticleArgs. */
    private val args: ArticleArgs? = savedStateHandle.get<String>("articleMetadata")
        ?.let { Gson().fromJson(stringDecoder.rewrite(it), ArticleArgs::class.java) }
    private var story: NewsStory? = args?.article
    private var storyId: String? = args?.id ?: story?.id
    private var isSaved = false
    private var isScreenActive = false
    val stories: List<NewsStory?> get() = args?.articles.orEmpty() + story
    val healthStoriesState = MutableStateFlow<List<NewsStory>>(emptyList())
    private var settingsConfig: SettingsConfig? = null
    /** The comments page's terms and guidelines links, from the settings config. */
    val termsConditionUrl: String get() = settingsConfig?.termsConditions.orEmpty()
    val commentGuidelinesUrl: String get() = settingsConfig?.commentGuidelineUrl.orEmpty()
    /** The live-blog tokens of the app module, provided around the live blog of a live article. */
    val articleProvidedValue = LocalSelriTiaColors provides selriTiaColors
    val storyProvidedValue = LocalSelriTiaComposables provides selriTiaComposables
    val settingsProvidedValue = LocalSelriTiaDimens provides selriTiaPadding
    val trackingProvidedValue = LocalSelriTiaTypography provides selriTiaTypography
    private var c3poSavedStories = false
    private var coralRepository: CommentService? = null
    val upgradeConfig = MutableStateFlow<CoralUpgradeConfig?>(null)
    /** False until onboarding reports a subscription from this page (ArticleEvent.UserSubscribed). */
    val isSubscribed = MutableStateFlow(false)
    val commentCounts = mutableMapOf<String, Int>()
    val commentCountState = MutableStateFlow(CommentCountState())
    val articleState: StateFlow<CommentCountState> = commentCountState.asStateFlow()
    private var mrecAdConfig: List<MrecAdsSection>? = null
    private var mrecAdsUnitId = ""
    private var articleAdFrequency: Int? = null
    private var scoreCards: List<ScoreCardConfig>? = null
    private var longFormEnabled: Boolean? = null
    private var linkedKeywords: List<String>? = null
    private var longFormParam: String? = null
    private var halfPages: List<HalfPageConfig> = emptyList()
    private val videoStories = mutableMapOf<String, NewsStory>()

    private val _articleMetaData = MutableStateFlow(ArticleMetaData(ArticleBody(storyId, args?.articleTitle ?: story?.headline)))
    val articleMetaData: StateFlow<ArticleMetaData> = _articleMetaData.asStateFlow()
    private val effects = effect.stateIn(viewModelScope, SharingStarted.Eagerly, ArticleUiEffect.DismissEffect.instance)

    init {
        viewModelScope.launch { localConfigDataStorage.observe(FirebaseConfig::class.java).filterNotNull().collect(FirebaseConfigCollector(this@ArticleViewModel)) }
        viewModelScope.launch { localConfigDataStorage.observe(FirebaseConfig::class.java).collect(ConfigApplier(this@ArticleViewModel)) }
    }

    override fun createInitialState(): ArticleState = ArticleState.EmptyStateE.instance

    /** EmptyEventO is the snackbar's OK: the load is tried again. */
    override fun handleEvent(event: ArticleEvent) {
        if (event is ArticleEvent.EmptyEventO) retry()
        if (event is ArticleEvent.LoadStory) setStory(event.story)
        if (event is ArticleEvent.UserSubscribed) isSubscribed.value = true
        if (event is ArticleEvent.FetchScoreCards) fetchScoreCards(event.newsStory)
        if (event is ArticleEvent.FetchScorecardFixtures) event.run { fetchFixtures(sportsType, series, season, round, scoreCardId, newsStory.id.orEmpty()) }
        if (event is ArticleEvent.FetchHealthCarouselArticleByRoute) viewModelScope.launch {
            newsSource.getNewsByRoute(event.route, false).collect(HealthStoriesCollector(this@ArticleViewModel))
        }
    }

    fun getEffects(): StateFlow<ArticleUiEffect> = effects

    /**
     * A score card for each config entry (article_config.score_cards) one of whose section keywords
     * is a keyword of the story: its series' current season adds the card (SeasonDetailsCollector),
     * then the current round's fixtures fill it.
     */
    private fun fetchScoreCards(newsStory: NewsStory) {
        val articleId = newsStory.id ?: return
        val keywords = newsStory.keywords.orEmpty().split(",").map { it.trim() }
        scoreCards.orEmpty().filter { config -> config.linkedSectionKeywords.any { k -> keywords.any { it.equals(k, true) } } }.forEach { config ->
            val sportsType = config.sportsType ?: return@forEach
            val series = config.series ?: return@forEach
            viewModelScope.launch {
                sportsRepository.fetchCurrentSeason(sportsType, series, scoresApiKey())
                    .collect(SeasonDetailsCollector(config, series, config.position ?: 0, sportsType, this@ArticleViewModel, articleId))
            }
        }
    }

    /** The first enabled half page that lists the opened story's section (its primary section's route) goes to the main screen's recommendation sheet, once for its key (newLaunched) and that section. */
    private fun showHalfPage() = story?.primarySection?.route.let { section -> halfPages.firstOrNull { it.isEnabled == true && section in it.displayInSections }
        ?.takeUnless { SharedPreferencesManager(context).hasShownRecommendationBottomSheet(it.newLaunched, section) }
        ?.let { SharedPreferencesManager(context).markShownRecommendationBottomSheet(it.newLaunched, section); recommendationStore.showRecommendation(it.toRecommendation()) } }

    private fun scoresApiKey() = context.getString(StringIds.scores_apikey)

    /** The fixtures of a round into the score card [uuid] of the article [id] (FixturesCollector). */
    private fun fetchFixtures(sportsType: String, series: Int, season: Int, round: Int, uuid: UUID, id: String) {
        updateScoreState(ScoreCardState.Loading.INSTANCE, uuid, id)
        viewModelScope.launch {
            sportsRepository.fetchFixturesAndResults(sportsType, series, season, round, scoresApiKey())
                .collect(FixturesCollector(this@ArticleViewModel, uuid, id))
        }
    }

    /** The state of the score card [uuid] on the article [id] (the one article, or its page of the route). */
    fun updateScoreState(scoreState: ScoreCardState, uuid: UUID, id: String) = setState {
        when (this) {
            is ArticleState.ArticleDetailWithId -> ScoreCardListKt.updateScoreListState(this, scoreState, uuid)
            is ArticleState.ArticleDetailsRoute -> ScoreCardListKt.updateScoreListInSection(this, scoreState, uuid, id)
            else -> this
        }
    }

    /**
     * A list from the caller opens the pager at its position; one story is shown as is or fetched by
     * id, then its route's stories, when they hold it, open the pager at it, its page the story as
     * fetched, with its body (the pager's other pages load nothing more).
     */
    fun loadArticle(id: String?, link: String) {
        val articles = args?.articles.orEmpty()
        if (articles.size > 1) {
            setState { ArticleState.ArticleDetails(articles.map { listItem(it) }, args?.currentPosition ?: 0, emptyList<String>()) }
            return
        }
        if (uiState.value is ArticleState.ArticleDetailsRoute) return
        if (id == null) return story?.let { onStoryFetched(it) } ?: setState { ArticleState.ArticleError("No article id") }
        viewModelScope.launch {
            val given = FindStoryById(this@ArticleViewModel, id).invoke()
            if (given != null) return@launch onStoryFetched(given)
            try {
                when (val result = newsSource.getSectionNews(id).first()) {
                    is ConfigResult.ConfigSuccess -> onStoryFetched(result.value)
                    is ConfigResult.ConfigError -> setState { ArticleState.ArticleError(result.message ?: "") }
                    is ConfigResult.ConfigFailure -> setState { ArticleState.ArticleError("Network error") }
                }
            } catch (e: Exception) {
                setState(ErrorStateUpdater(e))
            }
        }
    }

    private fun onStoryFetched(fetched: NewsStory) {
        setStory(fetched)
        showHalfPage()
        fetched.id?.let { id -> viewModelScope.launch { coralRepository?.editComment(id, fetched.link.orEmpty(), CommentCountCallback(this@ArticleViewModel, id)) } }
        setState(StateReplacerF(ArticleState.ArticleDetailWithId(listItem(fetched))))
        args?.route?.let { route -> viewModelScope.launch { showRouteStories(route, fetched) } }
    }

    private suspend fun showRouteStories(route: String, opened: NewsStory) {
        val stories = loadRouteStories(route).orEmpty()
        val position = stories.indexOfFirst { it.id == opened.id }
        if (position >= 0 && stories.size > 1) setState { ArticleState.ArticleDetailsRoute(stories.map { listItem(if (it.id == opened.id) opened else it) }, position, emptyList<String>()) }
    }

    /** The stories of a section route (ContentAPI), null when the load fails. */
    suspend fun loadRouteStories(route: String): List<NewsStory>? = try {
        (newsSource.getNewsByRoute(route, true).first() as? ConfigResult.ConfigSuccess)?.value?.results
    } catch (e: Exception) {
        null
    }

    private fun listItem(newsStory: NewsStory) =
        ArticleListItem(newsStory.body.orEmpty().mapNotNull { it.toContentModel(newsStory) }, newsStory, newsStory.id, null, 0, null, false)

    fun retry() = loadArticle(storyId, story?.link.orEmpty())

    /** Back in the foreground, a page that shows nothing yet or an error loads again. */
    fun onResume() {
        if (uiState.value is ArticleState.EmptyStateE || uiState.value is ArticleState.ArticleError) retry()
    }

    fun updateArticleState(newsStory: NewsStory, saved: Boolean) {
        setStory(newsStory)
        isSaved = saved
    }

    fun onPageChanged(newsStory: NewsStory, topBarVisible: Boolean) = setStory(newsStory)

    fun setStory(newsStory: NewsStory) {
        story = newsStory
        storyId = newsStory.id ?: storyId
        _articleMetaData.value = ArticleMetaData(ArticleBody(storyId, newsStory.headline))
    }

    fun setArticleId(id: String) {
        storyId = id
    }

    fun setScreenActive(active: Boolean) {
        isScreenActive = active
    }

    fun onVisibilityChanged(isVisibleToUser: Boolean) = setScreenActive(isVisibleToUser)

    fun getShareUrl(): String = story?.link.orEmpty()

    fun getShareTitle(): String = story?.headline.orEmpty()

    /** The comments page's terms and guidelines links, from the settings config. */
    fun getTermsUrl(): String = settingsConfig?.termsConditions.orEmpty()

    fun getCommentGuidelineUrl(): String = settingsConfig?.commentGuidelineUrl.orEmpty()

    fun getPagingSize(): Int = PAGING_SIZE

    fun getPagingOffset(): Int = args?.articles?.size ?: 0

    /** direction: 1 back to an earlier page, 2 forward (ArticlePagerScreen). */
    fun trackArticleSwipe(section: String, direction: Int, headline: String, newsStory: NewsStory) {
        trackingContext.onEvent(
            TrackingEvent(
                ArticleAnalyticsEvent(
                    action = if (direction == 1) "swipe-previous" else "swipe-next",
                    pageId = newsStory.id,
                    pagePath = section,
                    title = headline,
                )
            )
        )
    }

    /** A story tapped in a carousel of the page (StoryClickHandler): the carousel's title is the page name, the route the section. */
    fun trackStoryClick(articleTitle: String, id: String, position: Int, data: NewsStory, sectionTitle: String) =
        trackingContext.onEvent(TrackingEvent(ArticleAnalyticsEvent.storyLinkEvent(sectionTitle, articleTitle, id, null)))

    /** Comment counts of the page's stories by story id. */
    data class CommentCountState(val commentCounts: Map<String, Int> = emptyMap()) {
        fun withCountMap(counts: Map<String, Int>) = copy(commentCounts = counts.toMap())
    }

    companion object {
        const val PAGING_SIZE = 10
        fun applySettings(model: ArticleViewModel, config: SettingsConfig) { model.settingsConfig = config }
        fun setC3poSavedStories(model: ArticleViewModel, enabled: Boolean) { model.c3poSavedStories = enabled }
        fun coralUpgradeLiveData(model: ArticleViewModel) = model.upgradeConfig
        fun setCoralRepository(model: ArticleViewModel, repository: CommentService) { model.coralRepository = repository }
        fun repositoryFactory(model: ArticleViewModel) = model.repositoryFactory
        fun newsSource(model: ArticleViewModel) = model.newsSource
        fun videoStories(model: ArticleViewModel) = model.videoStories
        fun setMrecAdConfig(model: ArticleViewModel, value: List<MrecAdsSection>?) { model.mrecAdConfig = value }
        fun setMrecAdsUnitId(model: ArticleViewModel, value: String) { model.mrecAdsUnitId = value }
        fun setArticleAdFrequency(model: ArticleViewModel, value: Int?) { model.articleAdFrequency = value }
        fun setScoreCards(model: ArticleViewModel, value: List<ScoreCardConfig>?) { model.scoreCards = value }
        /** Puts [scoreCard] in the items of the article [articleId], in place of an earlier card [uuid]. */
        fun addScoreCard(model: ArticleViewModel, scoreCard: ScoreCardWithHeader, uuid: UUID, articleId: String) = model.setState {
            when (this) {
                is ArticleState.ArticleDetailWithId -> ScoreCardListKt.replaceScoreCardModel(this, scoreCard, uuid)
                is ArticleState.ArticleDetailsRoute -> ScoreCardListKt.replaceScoreCardInSection(this, scoreCard, uuid, articleId)
                else -> this
            }
        }
        /** The card [uniqueId] of the article [articleId] shows the fixtures of its season's current round. */
        fun updateSeasonDetails(model: ArticleViewModel, articleId: String, series: Int, position: Int, seasonId: Int, roundNumber: Int, uniqueId: UUID) {
            val sportsType = model.scoreCards?.firstOrNull { it.uniqueId == uniqueId }?.sportsType ?: return
            model.fetchFixtures(sportsType, series, seasonId, roundNumber, uniqueId, articleId)
        }
        fun setLongFormEnabled(model: ArticleViewModel, value: Boolean?) { model.longFormEnabled = value }
        fun setLinkedKeywords(model: ArticleViewModel, value: List<String>?) { model.linkedKeywords = value }
        fun setLongFormParam(model: ArticleViewModel, value: String?) { model.longFormParam = value }
        fun setHalfPages(model: ArticleViewModel, value: List<HalfPageConfig>) {
            // The store emits its config again on every change of any key: only new half pages show again.
            if (value == model.halfPages) return
            model.halfPages = value
            model.showHalfPage()
        }
    }
}
