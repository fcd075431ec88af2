package app.sports

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.article.body.ScoreCardWithHeader
import app.article.ui2.MatchCenterLauncher
import app.model.ScoreCardTeamUiModel
import app.model.ScoreCardUiModel
import app.res.ViewIds
import app.taus.EnvironmentConfig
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
import standin.server.ConfigServer
import java.io.File
import java.util.UUID

/**
 * Job 7, the match centre from an article's scorecard: a tapped card goes through the article's
 * MatchCenterLauncher to MatchCenterActivity, which loads the fixture from the stand-in scores
 * server and shows its scorecard (teams, scores, final), then the team stats and player stats tabs
 * with the match's stats.
 */
@RunWith(RobolectricTestRunner::class)
class MatchCentreTest {
    private lateinit var server: ConfigServer

    @Before
    fun setUp() {
        server = ConfigServer.start(File(javaClass.getResource("/server/config.json")!!.toURI()).parentFile, 0)
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.url())
    }

    @After
    fun tearDown() {
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY)
        server.stop()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun scorecardOpensMatchCentreWithScoresAndPlayerStats() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The article screen's activity is the launcher's context.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = ScoreCardWithHeader("Round 1", emptyList(), Round(name = "Round 1", number = 1), "afl", 1, 2026, UUID.randomUUID(), ScoreCardState.Loading.INSTANCE, 0)
        MatchCenterLauncher(host, card).invoke(
            ScoreCardUiModel("FULL TIME", ScoreCardTeamUiModel("GEEL", "98", null, null), ScoreCardTeamUiModel("COLL", "86", null, null), false, 1234)
        )
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MatchCenterActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(MatchCenterActivity::class.java, intent).setup().get()
        val content = activity.window.decorView
        waitFor("the fixture") { activity.findViewById<View>(ViewIds.progressBar)!!.visibility == View.GONE }

        val header = texts(activity.findViewById(ViewIds.scorecard)!!)
        assertEquals(listOf("GEEL", "98", "FINAL", "COLL", "86"), header)
        assertTrue(texts(content).containsAll(listOf("Team stats", "Player stats")))

        activity.findViewById<ViewPager>(ViewIds.match_center_pager)!!.currentItem = 1
        waitFor("the player stats") { texts(content).contains("N. Daicos") }
        // Sorted by disposals for AFL, both teams in one list: 34, 31, 14.
        val names = texts(content).filter { it in setOf("N. Daicos", "T. Stewart", "J. Cameron") }
        assertEquals(listOf("N. Daicos", "T. Stewart", "J. Cameron"), names)
    }
}
