/*
 * Drives the match centre and the article scorecard under Robolectric against a local scores
 * server, started from the test resources' server folder before each test and stopped after it.
 * The activity tests either launch MatchCenterActivity through the article's launcher or build its
 * intent by hand. They then poll with waitFor, which advances the main looper while it sleeps,
 * until the progress bar is gone, and read the visible TextView texts in tree order. The article
 * test composes ArticleContentScreen from a view model loaded with one keyword-tagged story and
 * finds the card through Compose semantics. The remaining tests bind list adapters or call a
 * fixture check directly.
 */
package app.sports

import android.app.Activity
import android.app.Application
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import android.os.Looper
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.sports.ui.FixtureUtils
import com.sylavel.api.sports.model.Fixture
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.article.body.ScoreCardWithHeader
import app.analytics2.AuthConfigFactory
import app.article.ui2.ArticleContentScreen
import app.article.ui2.MatchCenterLauncher
import app.comment.RepositoryFactory
import app.content.NewsSource
import app.content.SavedStoriesRepository
import app.di.providers.AppModule
import app.feed.ContentFeed
import app.media.playback.MediaEventSource
import app.metadata.MetaDataHolder
import app.player.ui.ArticleState
import app.videos.viewmodels.VideoPlaybackViewModel
import auth.AuthServiceLocator
import av.TrackingEvent
import c3po.repository.C3poRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.news.c3po.api.model.C3poHost
import com.sylavel.api.content.model.newscontent.ContentResponse
import com.sylavel.api.content.model.newscontent.NewsStory
import com.sylavel.api.content.service.content.ContentAPI
import com.sylavel.api.content.service.savedstories.SaveORDeleteItemAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesInfoAPI
import com.sylavel.article.GiftingViewModel
import com.sylavel.article.testArticleViewModel
import com.sylavel.article.viewmodels.ArticleCustomWebViewModel
import com.sylavel.article.viewmodels.ArticleTikTokWebViewModel
import com.sylavel.article.viewmodels.ArticleTwitterWebViewModel
import com.sylavel.article.viewmodels.ArticleYoutubeEmbedViewModel
import com.sylavel.article.viewmodels.TopBarViewModel
import com.sylavel.article.viewmodels.VideoPlayerViewModel
import com.sylavel.taus.common.ArticleMrecAdsViewModel
import com.sylavel.taus.common.SharedPreferencesManager
import com.sylavel.taus.common.models.config.ArticleConfig
import com.sylavel.taus.common.models.config.FirebaseConfig
import com.sylavel.taus.common.models.config.ScoreCardConfig
import com.sylavel.taus.common.models.config.SettingsConfig
import com.sylavel.theaustralian.start.Chain
import com.sylavel.theaustralian.start.Screens
import config.LocalConfigDataStorage
import gifting2.GiftDetailsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import network.ConfigResult
import retrofit2.Retrofit
import selritia.analytics.MetadataEvent
import web.embed.AdMobManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cricket.FixtureListAdapter
import app.cricket.MatchStatsAdapter
import com.sylavel.api.sports.model.Event
import com.sylavel.api.sports.model.Match
import app.model.ScoreCardTeamUiModel
import app.model.ScoreCardUiModel
import app.res.ViewIds
import com.sylavel.api.sports.v2.models.common.Round
import com.sylavel.garremex.activity.MatchCenterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scorecard.ScoreCardState
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * The match centre from an article's scorecard: a tapped card goes through the article's
 * MatchCenterLauncher to MatchCenterActivity, which loads the fixture from the stand-in scores
 * server and shows its scorecard (teams, scores, final), then the team stats and player stats tabs
 * with the match's stats. And the article's side: a story whose keywords name a score card of the
 * article config shows that card (the season's current round from the scores server), and a tapped
 * match opens the match centre.
 */
@RunWith(RobolectricTestRunner::class)
class MatchCentreTest {
    @Before
    fun setUp() {
        // Serves the folder that holds the bundled config.json, so every server file comes
        // straight from the test resources; the !! fails at once if that file is absent.
        Chain.startServer(File(javaClass.getResource("/server/config.json")!!.toURI()).parentFile)
    }

    /**
     * Stopping after every test lets the next setUp start the server again on the same folder.
     */
    @After
    fun tearDown() = Chain.stopServer()

    /**
     * Collects TextView texts depth first in child order. A view that is not VISIBLE drops its
     * whole subtree, so hidden rows and tabs add nothing, and the header assertions can rely on
     * tree order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls the condition until it holds and fails once ten seconds of wall time have passed. Each
     * round sleeps 20 ms so background loads can progress, then moves the main looper's clock by
     * 20 ms so posted work runs. The condition is checked before the first wait, so one that
     * already holds costs nothing.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            // Advances the clock too, so that Compose draws its frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun scorecardOpensMatchCentreWithScoresAndPlayerStats() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The article screen's activity is the launcher's context.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = ScoreCardWithHeader("Round 1", emptyList(), Round(name = "Round 1", number = 1), "afl", 1, 2026, UUID.randomUUID(), ScoreCardState.Loading.INSTANCE, 0)
        // The tapped match's model says FULL TIME with 98 to 86; the launcher turns it into a
        // start of MatchCenterActivity from the host.
        MatchCenterLauncher(host, card).invoke(
            ScoreCardUiModel("FULL TIME", ScoreCardTeamUiModel("GEEL", "98", null, null), ScoreCardTeamUiModel("COLL", "86", null, null), false, 1234)
        )
        // The start is read from the application's shadow, which records the launch made through
        // the host activity.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MatchCenterActivity::class.java.name, intent.component!!.className)

        // Built from the recorded intent so the activity gets the extras that the launcher set.
        val activity = Robolectric.buildActivity(MatchCenterActivity::class.java, intent).setup().get()
        val content = activity.window.decorView
        // The progress bar going GONE marks the fixture as loaded; the !! fails at once if the
        // layout has no such view.
        waitFor("the fixture") { activity.findViewById<View>(ViewIds.progressBar)!!.visibility == View.GONE }

        val header = texts(activity.findViewById(ViewIds.scorecard)!!)
        // The header reads FINAL where the tapped model said FULL TIME, so it is drawn from the
        // fixture the activity loaded, not from the tapped card.
        assertEquals(listOf("GEEL", "98", "FINAL", "COLL", "86"), header)
        // The tab titles are checked only for presence somewhere on screen, not for order.
        assertTrue(texts(content).containsAll(listOf("Team stats", "Player stats")))

        // Moves the pager to its second page; the player names appear only after the looper has
        // run that page's work.
        activity.findViewById<ViewPager>(ViewIds.match_center_pager)!!.currentItem = 1
        waitFor("the player stats") { texts(content).contains("N. Daicos") }
        // Sorted by disposals for AFL, both teams in one list: 34, 31, 14.
        val names = texts(content).filter { it in setOf("N. Daicos", "T. Stewart", "J. Cameron") }
        // The filter keeps the on-screen order, so this checks the ranking and not just that the
        // names are present.
        assertEquals(listOf("N. Daicos", "T. Stewart", "J. Cameron"), names)
    }

    /**
     * Opens the match centre straight from an intent that carries the fixture id and sport,
     * skipping the launcher, and returns once the progress bar is gone.
     */
    private fun matchCentre(fixtureId: String, sport: String): MatchCenterActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MatchCenterActivity::class.java)
            .putExtra("extra_fixture_id", fixtureId).putExtra("extra_sport", sport)
        val activity = Robolectric.buildActivity(MatchCenterActivity::class.java, intent).setup().get()
        waitFor("the fixture") { activity.findViewById<View>(ViewIds.progressBar)!!.visibility == View.GONE }
        return activity
    }

    @Test
    fun testSeriesScorecardShowsBothInningsOfEachTeam() {
        // A finished Test match: the header is the test layout with two innings a team.
        val activity = matchCentre("5678", "cricket")
        // The header can fill in after the progress bar hides, so its first team code is awaited
        // separately.
        waitFor("the scorecard") { texts(activity.findViewById(ViewIds.scorecard)!!).contains("AUS") }
        // The layout holds empty TextViews; dropping them leaves only the shown codes and scores.
        val header = texts(activity.findViewById(ViewIds.scorecard)!!).filter { it.isNotEmpty() }
        assertEquals(listOf("AUS", "5/230d", "3/112", "ENG", "180", "161"), header)
    }

    @Test
    fun cricketSeriesWithoutACodeShowsTheCommonScorecard() {
        // A one-day series that carries no code: the common layout, one innings a team.
        val activity = matchCentre("5679", "cricket")
        waitFor("the scorecard") { texts(activity.findViewById(ViewIds.scorecard)!!).contains("AUS") }
        val header = texts(activity.findViewById(ViewIds.scorecard)!!).filter { it.isNotEmpty() }
        // One score per team, with the result line between the two teams.
        assertEquals(listOf("AUS", "7/250", "AUS won by 20 runs", "ENG", "230"), header)
    }

    @Test
    fun squadInAParentFragmentShowsTheLineups() {
        // The match centre here only hosts the fragments; the lineups are added on top of its
        // content.
        val activity = matchCentre("1234", "afl")
        // A page that hosts the lineups as its child, as the factory's flag tells.
        val parent = HostFragment()
        // commitNow attaches the parent and builds its view at once, so the CONTAINER frame exists
        // before the child is added into it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, parent).commitNow()
        parent.childFragmentManager.beginTransaction().add(HostFragment.CONTAINER, SquadFragment.Factory.newInstance(true)).commitNow()
        waitFor("the lineups") { texts(parent.requireView()).contains("N. Daicos") }
        // Names and numbers are checked for presence only, not for order or pairing.
        assertTrue(texts(parent.requireView()).containsAll(listOf("T. Stewart", "44", "N. Daicos", "35")))
    }

    /**
     * Holds a child fragment in a bare FrameLayout whose id is CONTAINER.
     */
    class HostFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = CONTAINER }

        companion object {
            /**
             * Generated once when the class loads; generateViewId does not clash with resource
             * ids, so the child can land only in this frame.
             */
            val CONTAINER = View.generateViewId()
        }
    }

    @Test
    fun preMatchFixtureStartingLaterIsUpcoming() {
        // Only the id, sport and status come from the JSON; the start time is set after parsing.
        val fixture = Gson().fromJson("""{ "matchId": "AFL2026-0201", "sport": "afl", "matchStatus": "Pre Match" }""", Fixture::class.java)
        // One hour from now, so the pre-match fixture is still ahead and should count as upcoming.
        fixture.matchStartDateMillis = System.currentTimeMillis() + 3_600_000
        assertTrue(FixtureUtils.isLiveOrUpcoming(fixture))
    }

    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Test
    fun articleScorecardShowsTheRoundAndOpensTheMatchCentre() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Its keyword list, afl, matches the story's keywords below, which is what leads the
        // article to show a score card.
        val firebase = FirebaseConfig(settingsConfig = SettingsConfig(), articleConfig = ArticleConfig(listOf(ScoreCardConfig("afl", 1, 0, listOf("afl")))))
        // Offers this FirebaseConfig for that class and null for any other; saves are dropped.
        val config = object : LocalConfigDataStorage {
            @Suppress("UNCHECKED_CAST")
            override fun <T> observe(clz: Class<T>) = flowOf((if (clz == FirebaseConfig::class.java) firebase else null) as T?)
            override suspend fun save(clz: Any?) {}
        }
        // Parsed from JSON, so only the id, headline, keywords and link are set on the story.
        val story = Gson().fromJson("""{ "id": "sport-1", "headline": "Geelong hold on", "keywords": "afl", "link": "https://www.site.example/sport/1" }""", NewsStory::class.java)
        // Only getSectionNews yields anything, and it answers every route with the one story.
        val stories = object : NewsSource {
            override suspend fun getNewsByRoute(route: String, useInMemoryModelCache: Boolean): Flow<ConfigResult<ContentResponse>> = emptyFlow()
            override suspend fun getSectionNews(route: String): Flow<ConfigResult<NewsStory>> = flowOf(ConfigResult.ConfigSuccess(story))
            override suspend fun getCarouselNews(route: String): Flow<ConfigResult<JsonObject>> = emptyFlow()
            override suspend fun getLatestNews(route: String): Flow<ConfigResult<NewsStory>> = emptyFlow()
        }
        // Ignores every call and hands out new shared flows that never emit.
        val events = object : MediaEventSource {
            override fun onAction(action: MetadataEvent?) {}
            override fun onEvent(event: TrackingEvent?) {}
            override fun onMedia(media: MetaDataHolder?) {}
            override fun onMediaState(media: MetaDataHolder?) {}
            override fun getActionsFlow() = MutableSharedFlow<Any>()
            override fun getEventsFlow() = MutableSharedFlow<Any>()
            override fun getMediaFlow() = MutableSharedFlow<Any>()
        }
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        // One session is shared by the saved stories repository, the gifting model and the top bar
        // model.
        val session = AuthServiceLocator(AuthConfigFactory.INSTANCE.buildConfig(app, 0), app).getAuthSession()
        val saved = SavedStoriesRepository(
            retrofit.create(SavedStoriesInfoAPI::class.java), retrofit.create(SavedStoriesAPI::class.java),
            retrofit.create(SaveORDeleteItemAPI::class.java), ContentFeed(retrofit.create(ContentAPI::class.java)),
            app, session, "key", stories,
        )
        val module = AppModule()
        // Provides the view model store that the composition below sees as
        // LocalViewModelStoreOwner.
        val owner = object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() }
        // Creating the GiftingViewModel now puts it in the owner's store, so a later lookup of
        // that class within the composition gets this instance without needing a factory.
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GiftingViewModel(config, GiftDetailsRepository(null, null), session, events) as T
        })[GiftingViewModel::class.java]
        // The repository factory lambda returns null for whatever it is asked.
        val model = testArticleViewModel(SavedStateHandle(), { it }, stories, events, config, RepositoryFactory { null })
        // Loads sport-1, the story's id; the result reaches the screen through uiState.
        model.loadArticle("sport-1", "")

        // As ArticleScreen shows a fetched story.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Nothing is drawn until the state becomes ArticleDetailWithId, so the waits below also
        // cover the load.
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                val state by model.uiState.collectAsState()
                (state as? ArticleState.ArticleDetailWithId)?.let {
                    // Every callback is a no-op, and each web, ad, video and top bar model is
                    // built by hand from the module, the config and the session above.
                    ArticleContentScreen(
                        uiModel = it.articleModel, articleViewModel = model,
                        windowSize = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)),
                        imageClicked = {}, viewImageGalleryClicked = { _, _ -> }, onNavigationUpClicked = {},
                        commentsClicked = { _, _, _, _, _ -> }, videoViewClicked = {}, onIndexClicked = {},
                        onArticleClicked = { _, _ -> }, onMoreCoverageItemClicked = { _, _, _ -> }, pageName = "sport",
                        onWebViewPreferenceClicked = {}, onBodyButtonClicked = {}, articleViewModel1 = model,
                        customWebViewModel = ArticleCustomWebViewModel(module.netDataStore()),
                        youtubeEmbedViewModel = ArticleYoutubeEmbedViewModel(module.netDataStore()),
                        twitterWebViewModel = ArticleTwitterWebViewModel(module.newContextStore(app)),
                        tikTokWebViewModel = ArticleTikTokWebViewModel(module.netDataStore()),
                        mrecAdsViewModel = ArticleMrecAdsViewModel(config, AdMobManager(app)),
                        videoPlayerViewModel = VideoPlayerViewModel(SharedPreferencesManager(app)),
                        topBarViewModel = TopBarViewModel(saved, session, events, config, C3poRepository(C3poHost("http://127.0.0.1/"), app, "example")),
                        onValsaRaCLick = { _, _ -> }, onNavigateToFullScreen = { _, _, _ -> }, onCtaLinkClick = { _, _, _ -> },
                        videoPlaybackViewModel = VideoPlaybackViewModel(),
                    )
                }
            }
        }
        val root = activity.window.decorView
        // Compose lays out a changed list when it draws, which Robolectric doesn't: done here.
        waitFor("the score card") { layOut(root); Screens.texts(root).contains("GEEL") }
        // The season's name heads the card; the round's first match, finished, shows its score.
        assertTrue(Screens.texts(root).toString(), Screens.texts(root).containsAll(listOf("AFL Premiership", "FULL TIME", "GEEL", "98", "COLL", "86")))

        // Uses this file's own click, which taps a clickable node whose texts hold exactly GEEL,
        // and fails the test if no such node exists.
        assertTrue("no card to tap", click(root, "GEEL"))
        // The tap is expected to start the match centre for the round's first match, fixture 1234,
        // as an AFL match.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MatchCenterActivity::class.java.name, intent.component!!.className)
        assertEquals("1234", intent.getStringExtra("extra_fixture_id"))
        assertEquals("afl", intent.getStringExtra("extra_sport"))
    }

    /** A team stats list with a story on top: the story's row takes none of the tries, and the rows below it keep theirs. */
    @Test
    fun teamStatsWithAStoryBindTheStoryRowAndTheTriesBelowIt() {
        val gson = Gson()
        // The fixture and the match name the same team codes, which are also the keys of the tries
        // and conversions maps.
        val fixture = gson.fromJson("""{ "sport": "nrl", "teamA": { "code": "BRI" }, "teamB": { "code": "MEL" } }""", Fixture::class.java)
        val match = gson.fromJson("""{ "teamA": { "code": "BRI" }, "teamB": { "code": "MEL" } }""", Match::class.java)
        val tryScored = gson.fromJson("""{ "display_time": "12'", "player": { "shortName": "R. Walsh" } }""", Event::class.java)
        // BRI has one try and MEL none; the conversions are empty for both teams.
        val tries = mapOf("BRI" to listOf(tryScored), "MEL" to emptyList<Event>())
        val conversions = mapOf("BRI" to emptyList<Event>(), "MEL" to emptyList<Event>())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The NewsStory argument adds a story row at position 0, which moves every stats row down
        // by one.
        val adapter = MatchStatsAdapter(activity, fixture, conversions, tries, match, false, true, NewsStory(id = "sport-1"))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // Creates a holder for that position's view type and binds it, as the list would when a
        // row scrolls in.
        fun bound(position: Int) = adapter.onCreateViewHolder(list, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }
        val story = bound(0) as MatchStatsAdapter.SummaryViewHolder
        // Both team cells of the story row stay empty, so no try text is bound into them.
        assertEquals(listOf("", ""), listOf(story.bindingSummary.teamAItem.text.toString(), story.bindingSummary.teamBItem.text.toString()))
        // Below the story: the score summary and tries headers, then the first tries row.
        val firstTry = bound(3) as MatchStatsAdapter.SummaryViewHolder
        // A try shows its player's shortName, then its display_time in brackets: R. Walsh and 12'
        // give R. Walsh (12').
        assertEquals("R. Walsh (12')", firstTry.bindingSummary.teamAItem.text.toString())
    }

    /** A recycled fixture row bound to an innings without overs shows none of the row's earlier score. */
    @Test
    fun fixtureRowOfAnInningsWithoutOversDropsTheEarlierScore() {
        // Builds a live AUS first innings of 3 wickets for 120 runs with the given overs, against
        // ENG with no innings.
        fun fixture(overs: Int) = Gson().fromJson("""{ "sport": "cricket", "matchStatus": "Live", "teamA": { "code": "AUS", "firstInning": { "runs": 120, "wickets": 3, "overs": $overs } }, "teamB": { "code": "ENG" } }""", Fixture::class.java)
        // Position 0 has 20 overs, and position 1 has none.
        val adapter = FixtureListAdapter(listOf(fixture(20), fixture(0)))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        // The score shows as wickets/runs: 3 and 120 give 3/120.
        adapter.onBindViewHolder(row, 0)
        assertEquals("3/120", row.teamAScore.text.toString())
        // The same holder is bound again, as a recycled row would be, this time to the innings
        // with 0 overs.
        adapter.onBindViewHolder(row, 1)
        // The earlier 3/120 is replaced by --, so nothing from the first bind remains.
        assertEquals("--", row.teamAScore.text.toString())
    }

    /**
     * Forces measure and layout on every Compose root in the tree, so a list whose content changed
     * is laid out without a draw.
     */
    private fun layOut(view: View) {
        if (view is RootForTest) view.measureAndLayoutForTest()
        if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /** Taps the clickable Compose node whose merged texts hold [text]. */
    private fun click(view: View, text: String): Boolean {
        // Searches this root's semantics tree first, then each child view, and stops at the first
        // tap made.
        if (view is RootForTest && clickNode(view.semanticsOwner.rootSemanticsNode, text)) return true
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
    }

    private fun clickNode(node: SemanticsNode, text: String): Boolean {
        // Only a node with a click action qualifies, and its text must equal one of the node's
        // entries exactly, not merely contain it.
        val action: AccessibilityAction<() -> Boolean>? = node.config.getOrNull(SemanticsActions.OnClick)
        if (action != null && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            // Returns the action's own result, or false when the action carries no lambda.
            return action.action?.invoke() ?: false
        }
        // Otherwise searches the children depth first; any stops at the first child that taps.
        return node.children.any { clickNode(it, text) }
    }
}
